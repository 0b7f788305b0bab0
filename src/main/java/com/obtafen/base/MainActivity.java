/*
 * Starts the game's screen. For every package listed in the config it runs that package's optional
 * Activity part, then builds its optional Permission part with this activity. It then requests, in
 * one call, whatever PermissionManager holds by then. Back goes to a kept IQuit component, or to
 * the default when there is none.
 */
package com.obtafen.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;

/** The launcher: runs each configured package's Activity and Permission, then asks for the permissions. */
public class MainActivity extends Activity {
    static MainActivity instance;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the package parts run, so any DevGOManager.AddComponent call they make gets
        // this activity rather than null.
        instance = this;
        for (String pkg : ComponentManager.Packages()) {
            IActivity activity = (IActivity) MainApplication.create(pkg + ".Activity", null, null);
            if (activity != null) {
                activity.act = this;
                activity.onCreate(savedInstanceState);
            }
            MainApplication.create(pkg + ".Permission", Context.class, this);
        }
        String[] permissions = PermissionManager.infos.keySet().toArray(new String[0]);
        Log.i("hay", "requestPermissions " + Arrays.toString(permissions));
        requestPermissions(permissions, 1);
    }

    @Override
    public void onBackPressed() {
        IQuit quit = DevGOManager.GetComponent(IQuit.class);
        if (quit != null) {
            quit.quit();
        } else {
            super.onBackPressed();
        }
    }
}
