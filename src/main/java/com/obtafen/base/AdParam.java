package com.obtafen.base;

import com.obtafen.base.common.CallbackInfo;

/** What the game gives with an ad request: where a banner sits (a Gravity) and where results go. */
public class AdParam {
    public int place;
    public CallbackInfo cbi;
}
