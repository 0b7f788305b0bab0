// Stand-in for the ad SDK (not the vendor's code): what every loader and ad of the stand-in shares.
// Nothing is fetched: ads are made from the request, and everything answers on the main looper.
package com.xiaomi.ad.mediation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class MMAdLoader {
    /** Set by MiMoNewSdk.init: true after an init with an app id. */
    public static boolean initialised;

    protected final String posId;

    protected MMAdLoader(Context context, String posId) {
        this.posId = posId;
    }

    public void onCreate() {
    }

    /** Runs the answer on the main looper, or hands the error to it while the SDK is not initialised. */
    protected void answer(final Answer answer) {
        post(new Runnable() {
            @Override
            public void run() {
                if (initialised) {
                    answer.loaded();
                } else {
                    answer.failed(new MMAdError(-1, "SDK not initialised"));
                }
            }
        });
    }

    protected interface Answer {
        void loaded();

        void failed(MMAdError error);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Puts the plain view that stands for an ad in the container: its text on a solid colour. */
    public static TextView view(ViewGroup container, String text, int width, int height) {
        TextView view = new TextView(container.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0, 90, 160));
        container.addView(view, width, height);
        return view;
    }

    /** The plain dialog that stands for a full-screen ad; its Close button runs close. */
    public static AlertDialog dialog(Context context, String text, final Runnable close) {
        return new AlertDialog.Builder(context).setMessage(text).setCancelable(false)
                .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        close.run();
                    }
                }).show();
    }
}
