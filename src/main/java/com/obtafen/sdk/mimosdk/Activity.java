/*
 * On activity creation, after the base setup, adds the OAds component and starts its
 * initialization.
 */
package com.obtafen.sdk.mimosdk;

import android.os.Bundle;

import com.obtafen.base.DevGOManager;
import com.obtafen.base.IActivity;

public class Activity extends IActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         DevGOManager.AddComponent(OAds.class).doInit();
    }
}
