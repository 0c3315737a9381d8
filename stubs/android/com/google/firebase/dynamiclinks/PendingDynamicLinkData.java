// Stand-in for the Firebase Dynamic Links SDK's resolved link (see FirebaseDynamicLinks).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    /** The deep link the dynamic link points at. */
    public Uri getLink() {
        return link;
    }
}
