package app.ui;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Per-root state of the unhandled-key dispatch in view.utils.BindingAdapters (kept in the view's
 * tag_unhandled_key_event_manager tag): the keys captured by a view and the last event seen.
 */
public final class ViewKeyTag {

    /** Views that registered unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> trackedViews = new ArrayList<>();

    /** Views under this root that hold listeners. */
    public WeakHashMap<View, Boolean> lastView;

    /** Key code to the view that captured its key-down. */
    public SparseArray<WeakReference<View>> pendingViews;

    /** The last event handled, so the same event is handled once. */
    public WeakReference<KeyEvent> lastEvent;
}
