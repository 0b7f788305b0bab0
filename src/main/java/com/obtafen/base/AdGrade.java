package com.obtafen.base;

/** The kinds of ad the game asks for: banner, interstitial (normal) and rewarded video. */
public enum AdGrade {
    banner, normal, reward
}
