/*
 * Builds a plain-text send intent around the text, wraps it in a chooser and starts the chooser
 * from the given context.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a plain text through the system share sheet (the session pairing row shares the partner
 * invite this way): an ACTION_SEND of type text/plain, offered through a chooser with the given
 * title (none when null).
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void shareText(Context context, String text, String chooserTitle) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, chooserTitle);
        if (!(context instanceof android.app.Activity)) {
            // A non-activity context has no task to start into, so the chooser needs a new task of
            // its own.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
