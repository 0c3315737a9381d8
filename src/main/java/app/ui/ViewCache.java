/*
 * Backports unhandled-key listeners below API 28. dispatchUnhandledKeyEvent reads
 * ViewKeyTag.trackedViews and each view's listener tag to offer a key event that nothing consumed.
 */
package app.ui;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;
import com.cyletix.lasting.R;

/**
 * Views known to the unhandled-key dispatch in view.utils.BindingAdapters, held weakly, and the
 * step that offers an unhandled key event to them.
 */
public final class ViewCache {

    /**
     * Keys are weak, so a view that nothing else references drops out of the map.
     */
    public static final WeakHashMap<View, Boolean> cache = new WeakHashMap<>();

    private ViewCache() {
    }

    /**
     * Offers a key event that nothing handled to the attached views in root's window that
     * registered unhandled-key listeners (ViewKeyTag.trackedViews, listeners in the view's
     * tag_unhandled_key_listeners tag), last registered first. True if one of them took it. From
     * API 28 the platform does this itself.
     */
    public static boolean dispatchUnhandledKeyEvent(View root, KeyEvent event) {
        // From API 28, returning false leaves the event to the platform's own dispatch.
        if (root == null || Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        ArrayList<WeakReference<View>> tracked = ViewKeyTag.trackedViews;
        for (int i = tracked.size() - 1; i >= 0; i--) {
            View view = tracked.get(i).get();
            // Skips collected, detached and other-window views, e.g. a dialog's view when root is
            // in the activity's window.
            if (view == null || !view.isAttachedToWindow() || view.getRootView() != root.getRootView()) {
                continue;
            }
            ArrayList<?> listeners = (ArrayList<?>) view.getTag(R.id.tag_unhandled_key_listeners);
            if (listeners == null) {
                continue;
            }
            // Listeners are tried newest first too, and the first to return true ends the whole
            // search.
            for (int j = listeners.size() - 1; j >= 0; j--) {
                if (((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(j)).onUnhandledKeyEvent(view, event)) {
                    return true;
                }
            }
        }
        return false;
    }
}
