package com.obtafen.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.obtafen.base.common.CallbackInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The game's side for tests and the example: starts the launcher from the manifest and records what it receives. */
public class Game {
    public final List<String> events = new ArrayList<>();
    public final Activity activity;

    public Game() throws ClassNotFoundException {
        CallbackInfo.receiver = (name, event, data) -> {
            String line = name + " " + event + (data == null ? "" : " " + data);
            System.out.println("game receives: " + line);
            events.add(line);
        };
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** An ad request as the game makes it, its results bound to the name. */
    public static AdParam param(String name, int place) {
        AdParam ap = new AdParam();
        ap.place = place;
        ap.cbi = new CallbackInfo();
        ap.cbi.Bind(name);
        return ap;
    }

    public static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Presses a button of the latest dialog and lets the main looper run. */
    public static void press(int button) {
        dialog().getButton(button).performClick();
        idle(0);
    }
}
