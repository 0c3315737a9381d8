// Stand-in for the Firebase Dynamic Links SDK (com.google.firebase:firebase-dynamic-links, which the
// registry doesn't serve). Only the members the app calls. Resolving a dynamic link needs Google's
// servers, so here every lookup completes at once with no link (null), as the real SDK does for an
// intent that carries no dynamic link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        // Made without any FirebaseApp, while the SDK's getInstance() uses the default FirebaseApp
        // and throws IllegalStateException when none has been initialized.
        if (instance == null) {
            instance = new FirebaseDynamicLinks() {};
        }
        return instance;
    }

    /** The dynamic link the intent was opened with; null when there is none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }

    /** The dynamic link behind a short or long link uri; null when there is none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLinkUri) {
        return Tasks.forResult(null);
    }
}
