package com.obtafen.base.common;

/** What a callback tells the game. */
public enum Event {
    Success, Expose, Close, Complete, Reward
}
