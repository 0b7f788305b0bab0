package com.obtafen.base;

/** A component kept by DevGOManager: doInit runs DoInit, whose default runs onInit. */
public class IComponent {
    public android.app.Activity activity;

    public void doInit() {
        DoInit();
    }

    public void DoInit() {
        onInit();
    }

    public void onInit() {
    }
}
