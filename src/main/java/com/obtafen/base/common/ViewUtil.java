/*
 * Lays a view over an activity's content and takes it off again.
 */
package com.obtafen.base.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /** Lays the view over the activity's content. */
    public static void AddContentView(Activity activity, View view, ViewGroup.LayoutParams params) {
        activity.addContentView(view, params);
    }

    /**
     * Takes the view from whichever parent holds it; a view with no parent is left alone, so a
     * second removal does nothing.
     */
    public static void RemoveContentView(Activity activity, View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
