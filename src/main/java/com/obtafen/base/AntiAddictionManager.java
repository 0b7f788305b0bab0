/*
 * Shows a notice that Back and outside taps cannot dismiss, so its single button is the only way
 * on, and that button runs the caller's callback.
 */
package com.obtafen.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AntiAddictionManager {
    /** Tells the player that real-name certification is needed; the button runs then. */
    public static void certificationDialog(Activity activity, final Runnable then) {
        new AlertDialog.Builder(activity)
                .setTitle("Real-name certification")
                .setMessage("Please complete real-name certification to keep playing.")
                .setCancelable(false)
                .setPositiveButton("Certify", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null then fails only here, on the click, not when the dialog is built.
                        then.run();
                    }
                })
                .show();
    }
}
