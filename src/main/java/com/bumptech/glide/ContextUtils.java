/*
 * Static helpers for screens: a liveness check on a context, kept under several names that all run
 * the same test, plus clearing an empty tag flow and opening the store listing. Only an activity,
 * held directly or behind one wrapper, can fail the check; any other context passes.
 */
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
            // An activity that is finishing but not yet destroyed already fails here.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        if (context instanceof ContextWrapper) {
            // Only one wrapper level is unwrapped. A wrapper around another wrapper around an
            // activity skips this branch and reaches the final true.
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity) {
                return isContextValid(base);
            }
        }
        // Application and service contexts, wrappers of non-activities, and deeper wrappers all
        // count as valid.
        return true;
    }

    /** The same check under the name the session-completed rows use before calling their screen. */
    public static boolean isValid(Context context) {
        return isContextValid(context);
    }

    /** The same check under the name the onboarding session intros use before navigating. */
    public static boolean isAlive(Context context) {
        return isContextValid(context);
    }

    /** The same check under the name the explore screens' observers use. */
    public static boolean isValidContext(Context context) {
        return isContextValid(context);
    }

    /**
     * The empty state of a tag flow that has no tags to show (SessionTagsBinding): the flow is
     * left without children.
     */
    public static void bindEmpty(android.view.ViewGroup flow) {
        // Only the children are removed; the flow's own size and visibility are left to its
        // layout.
        flow.removeAllViews();
    }

    /**
     * Opens the app's store listing for a rating (the home screen's rate-app card), through the
     * screen's launcher so the screen hears when the user comes back.
     */
    public static void launchAppRating(Context context,
            androidx.activity.result.ActivityResultLauncher<android.content.Intent> launcher) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + context.getPackageName()));
        try {
            launcher.launch(intent);
        } catch (android.content.ActivityNotFoundException e) {
            launcher.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
