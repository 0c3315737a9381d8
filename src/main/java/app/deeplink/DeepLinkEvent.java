/*
 * An immutable wrapper around one Uri, which may be null, so callers check getUri's result.
 */
package app.deeplink;

import android.net.Uri;

/**
 * A deep link that arrived while a screen is shown (handed to the screen's observers); the link
 * may be missing.
 */
public final class DeepLinkEvent {
    private final Uri uri;

    public DeepLinkEvent(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
