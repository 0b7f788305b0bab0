package com.obtafen.base;

import android.app.Application;

/** A package's application-start part ("App"), run by MainApplication.onCreate. */
public class IApplication {
    public Application app;

    public void onCreate() {
    }
}
