// Stand-in for androidx.emoji2:emoji2-bundled (not served by the registry): the bundled emoji font is not
// shipped here, so loading its metadata fails and EmojiCompat stays in its "load failed" state, where
// text is shown with the system emoji as it is.
package androidx.emoji2.bundled;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji2.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(@NonNull Context context) {
        super(new EmojiCompat.MetadataRepoLoader() {
            @Override
            public void load(@NonNull EmojiCompat.MetadataRepoLoaderCallback loaderCallback) {
                // Fails at once, on the caller's thread, and ignores the context, while the
                // library's loader reads its bundled font on a background thread.
                loaderCallback.onFailed(new IllegalStateException("no bundled emoji font in this build"));
            }
        });
    }
}
