package com.obtafen.base;

import android.os.Bundle;

/** A package's activity-start part ("Activity"), run by MainActivity.onCreate. */
public class IActivity {
    public android.app.Activity act;

    public void onCreate(Bundle savedInstanceState) {
    }
}
