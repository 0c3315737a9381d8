package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Checks that a context can still take UI work: an image load or a dialog. An activity (or a
 * wrapper of one) that is finishing or destroyed can't; no context at all can't either.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity) {
                return isContextValid(base);
            }
        }
        return true;
    }
}
