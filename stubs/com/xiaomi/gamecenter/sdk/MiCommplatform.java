// Stand-in for the game-center SDK (not the vendor's code): init answers from the app info given;
// login and exit are plain dialogs. Nothing reaches a server.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.Collections;

public class MiCommplatform {
    static final MiCommplatform instance = new MiCommplatform();

    /** The last login's listener, kept so that a test's own call can answer it. */
    public OnLoginProcessListener loginListener;

    public static MiCommplatform getInstance() {
        return instance;
    }

    /** Answers 0 when the app id and key are given, -1 otherwise. */
    public static void Init(Context context, final MiAppInfo appInfo, final OnInitProcessListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean given = !TextUtils.isEmpty(appInfo.appId) && !TextUtils.isEmpty(appInfo.appKey);
                listener.finishInitProcess(Collections.<String>emptyList(), given ? 0 : -1);
            }
        });
    }

    public void onUserAgreed(Activity activity) {
    }

    /** A name field with Log in (0, an account made from the name) and Cancel (-12). */
    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        loginListener = listener;
        final EditText name = new EditText(activity);
        name.setHint("Name");
        new AlertDialog.Builder(activity).setTitle("Log in").setView(name).setCancelable(false)
                .setPositiveButton("Log in", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String nikename = name.getText().toString();
                        listener.finishLoginProcess(0, new MiAccountInfo(Integer.toString(nikename.hashCode() & 0x7fffffff), nikename));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.finishLoginProcess(-12, null);
                    }
                }).show();
    }

    /** Exit answers 10001, Cancel 10002. */
    public void miAppExit(Activity activity, final OnExitListner listener) {
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onExit(which == DialogInterface.BUTTON_POSITIVE ? 10001 : 10002);
            }
        };
        new AlertDialog.Builder(activity).setMessage("Exit the game?").setCancelable(false)
                .setPositiveButton("Exit", answer).setNegativeButton("Cancel", answer).show();
    }
}
