/*
 * Collects static helpers for data-bound views: asynchronous text precomputation, Glide image
 * loading with an http-to-https rewrite, setters for visibility, tint, margin and styled text,
 * dialog creation, and a key-event fallback for API levels below 28. Many thin methods only
 * forward to another adapter under a second name. The key-event path keeps per-view state in a
 * ViewKeyTag stored as a view tag. It caches reflective lookups in four static fields that are
 * filled on first use. The class also declares abstract view-drag callbacks that a subclass must
 * implement.
 */
package view.utils;

import app.dialog.DelayedDismissTask;
import app.dialog.DialogDismissRemover;
import app.dialog.ThemedAlertDialog;

import androidx.core.text.PrecomputedTextCompat;
import androidx.core.widget.TextViewCompat;

import app.ui.host.FragmentHostActivity;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;


import androidx.core.view.KeyEventDispatcher;
import androidx.core.view.ViewCompat;
import app.ui.ViewCache;
import app.ui.ViewKeyTag;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.text.HtmlCompat;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.ContextUtils;

import binding.LoadTextTask;


import timber.log.Timber;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;
import com.cyletix.lasting.R;

public abstract class BindingAdapters {

    /**
     * Reads the view's text metrics on the calling thread, then launches LoadTextTask in
     * GlobalScope on the default dispatcher, so the coroutine is tied to no lifecycle. The view is
     * held only through a WeakReference, so the running task does not keep a discarded view alive.
     */
    public static void loadTextAsync(AppCompatTextView uiThread, String textView) {
        Intrinsics.checkNotNullParameter(uiThread, "textView");
        Intrinsics.checkNotNullParameter(textView, "text");
        PrecomputedTextCompat.Params owner = TextViewCompat.getTextMetricsParams(uiThread);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadTextTask(textView, owner, new WeakReference<>(uiThread)));
    }

    public static boolean dispatchObserver(View modifier, KeyEvent event) {
        WeakHashMap viewCache = ViewCache.cache;
        boolean dispatched = false;
        // From API 28, which has View.addOnUnhandledKeyEventListener, this returns false at once
        // and leaves the view's tags untouched.
        if (Build.VERSION.SDK_INT >= 28) return dispatched;
        ArrayList trackedViews = ViewKeyTag.trackedViews;
        // Per-view state lives in a ViewKeyTag under a fixed tag id. A view seen for the first
        // time gets a fresh tag with all fields null.
        ViewKeyTag tag = (ViewKeyTag) modifier.getTag(2131362796);
        if (tag == null) {
            tag = new ViewKeyTag();
            tag.lastView = null;
            tag.pendingViews = null;
            tag.lastEvent = null;
            modifier.setTag(2131362796, tag);
        }
        // A repeat call with the identical KeyEvent object returns false here instead of being
        // handled twice. The last event is held weakly so the tag does not keep it alive.
        Reference tracker = tag.lastEvent;
        if (tracker != null && tracker.get() == event) {
            return false;
        }
        tag.lastEvent = new WeakReference(event);
        if (tag.pendingViews == null) {
            tag.pendingViews = new SparseArray();
        }
        SparseArray pending = tag.pendingViews;
        int idx;
        WeakReference winner = null;
        // Action 1 is KeyEvent.ACTION_UP. On key up, a pending entry for this key code is removed
        // so it is used once; on other actions it is only read below and left in place. For
        // example, ACTION_DOWN then ACTION_UP for the same key code read the same entry, and only
        // the up event removes it.
        if (event.getAction() == 1 && (idx = pending.indexOfKey(event.getKeyCode())) >= 0) {
            winner = (WeakReference) pending.valueAt(idx);
            pending.removeAt(idx);
        }
        if (winner == null) {
            winner = (WeakReference) pending.get(event.getKeyCode());
        }
        // An entry whose view has been collected or is detached from the window still makes this
        // return true.
        if (winner != null) {
            View dispatcher = (View) winner.get();
            if (dispatcher != null && dispatcher.isAttachedToWindow()) {
                ArrayList relevant = (ArrayList) dispatcher.getTag(2131362797);
                if (relevant != null) {
                    int last = relevant.size() - 1;
                    if (last >= 0) {
                        ViewCompat.OnUnhandledKeyEventListenerCompat listener = (ViewCompat.OnUnhandledKeyEventListenerCompat) relevant.get(last);
                        throw null;
                    }
                }
            }
            return true;
        }
        return dispatched;
    }

    /**
     * On API levels below 28, dispatches the event by hand and picks a path by the window
     * callback's type: Activity, Dialog, or anything else. Each path tries its handlers in order
     * and returns true at the first one that consumes the event, so moving a step changes which
     * handler wins.
     */
    public static boolean dispatchKeyEventFallback(KeyEventDispatcher.Component handler, View inflater, Window.Callback container, KeyEvent props) {
        boolean capturedDispatch = true;
        if (handler == null) return false;
        // A null handler returns false. From API 28 the event goes straight to
        // handler.superDispatchKeyEvent.
        if (Build.VERSION.SDK_INT >= 28) return handler.superDispatchKeyEvent(props);
        if (container instanceof Activity) {
            Activity host = (Activity) container;
            host.onUserInteraction();
            Window activeWindow = host.getWindow();
            // Feature 8 is Window.FEATURE_ACTION_BAR and key code 82 is KEYCODE_MENU. Only that
            // combination, with a non-null action bar, gives the action bar the first look at the
            // event.
            if (activeWindow.hasFeature(8)) {
                ActionBar actionBar = host.getActionBar();

                if (props.getKeyCode() == 82 && actionBar != null) {

                    // The reflective lookup runs once per process. The flag is set even when the
                    // method is missing, and a null method then skips this step on every later
                    // call.
                    if (!onMenuKeyEventChecked) {
                        try {
                            onMenuKeyEventMethod = actionBar.getClass().getMethod("onMenuKeyEvent", new Class[]{KeyEvent.class});
                        } catch (NoSuchMethodException noSuchMethodException) {
                        }
                        onMenuKeyEventChecked = true;
                    }
                    if (onMenuKeyEventMethod != null) {
                        try {
                            Object handledEventResult = onMenuKeyEventMethod.invoke(actionBar, new Object[]{props});
                            Boolean result = (Boolean) handledEventResult;

                            // A null or false result falls through to the window. Reflective
                            // access failures are swallowed and fall through the same way.
                            if (result != null ? result.booleanValue() : false) {
                                return capturedDispatch;
                            }
                        } catch (IllegalAccessException illegalAccessException) {
                        } catch (InvocationTargetException invocationTargetException) {
                        }
                    }
                }
            }

            if (activeWindow.superDispatchKeyEvent(props)) {
                return capturedDispatch;
            }
            View decorView = activeWindow.getDecorView();

            // After the window comes the decor view's unhandled-key dispatch, then
            // KeyEvent.dispatch with the host as receiver and the decor view's dispatcher state,
            // or null when there is no decor view.
            if (ViewCache.dispatchUnhandledKeyEvent(decorView, props)) {
                return capturedDispatch;
            }
            KeyEvent.DispatcherState decorViewState = decorView != null ? decorView.getKeyDispatcherState() : null;
            return props.dispatch(host, decorViewState, host);
        }
        if (container instanceof Dialog) {
            Dialog receiver = (Dialog) container;

            // The dialog's private mOnKeyListener field is looked up only once, like the menu
            // method. If the field is missing or unreadable, the listener step is skipped and
            // dispatch goes straight to the dialog window.
            if (!dialogListenerChecked) {
                try {
                    dialogKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogKeyListenerField.setAccessible(true);
                } catch (NoSuchFieldException ex) {
                }
                dialogListenerChecked = true;
            }

            DialogInterface.OnKeyListener announcer;
            if (dialogKeyListenerField != null) {
                try {
                    announcer = (DialogInterface.OnKeyListener) dialogKeyListenerField.get(receiver);
                } catch (IllegalAccessException ex) {
                    announcer = null;
                }
            } else {
                announcer = null;
            }
            // The dialog's own key listener gets the event before the window does.
            if (announcer != null && announcer.onKey(receiver, props.getKeyCode(), props)) return capturedDispatch;

            Window dialogWindow = receiver.getWindow();

            if (dialogWindow.superDispatchKeyEvent(props)) {
                return capturedDispatch;
            }
            View decorView = dialogWindow.getDecorView();

            if (ViewCache.dispatchUnhandledKeyEvent(decorView, props)) {
                return capturedDispatch;
            }
            KeyEvent.DispatcherState decorViewState = decorView != null ? decorView.getKeyDispatcherState() : null;
            return props.dispatch(receiver, decorViewState, receiver);
        }
        // For any other callback, the given view's unhandled-key dispatch runs when a view is
        // passed. If there is no view or that dispatch returns false, the handler's own
        // superDispatchKeyEvent decides.
        return ((inflater != null) && ViewCache.dispatchUnhandledKeyEvent(inflater, props))
                || handler.superDispatchKeyEvent(props);
    }

    /**
     * Lookup cache for dispatchKeyEventFallback. Each flag records that its lookup was tried, and
     * the paired member holds the result or stays null when the lookup failed.
     */
    public static boolean dialogListenerChecked;
    public static boolean onMenuKeyEventChecked;
    public static Field dialogKeyListenerField;
    public static Method onMenuKeyEventMethod;

    /** Returns true if the HTTP method is not safe (not GET/HEAD). */
    public static boolean isNonSafeMethod(String method) {
        // The comparison is exact and case-sensitive, so "get" or "Head" count as non-safe and
        // return true. Only "GET" and "HEAD" return false.
        Intrinsics.checkNotNullParameter(method, "method");
        return !Intrinsics.areEqual(method, "GET") && !Intrinsics.areEqual(method, "HEAD");
    }

    public static void loadImageWithPlaceholder(AppCompatImageView urlString, String drawable, Drawable resourceHandler) {
        Intrinsics.checkNotNullParameter(urlString, "imageView");
        Intrinsics.checkNotNullParameter(resourceHandler, "placeholder");
        // A null or blank URL shows the placeholder directly. When ContextUtils.isContextValid returns false, nothing
        // is loaded and the current image stays.
        if (drawable != null) {
            boolean segment = StringsKt.isBlank(drawable);
            if (segment) {
                urlString.setImageDrawable(resourceHandler);
            } else {
                Context segment2 = urlString.getContext();
                boolean http = !ContextUtils.isContextValid(segment2);
                if (!http) {
                    Context context = urlString.getContext();
                    // The same drawable is shown while loading and on error, and the loaded image
                    // is center-cropped into the view.
                    RequestBuilder<Drawable> traceMonitor = Glide.with(context).load(toSecureUrl(drawable)).placeholder(resourceHandler);
                    traceMonitor.error(resourceHandler).transform(new CenterCrop()).into(urlString);
                }
            }
        } else {
            urlString.setImageDrawable(resourceHandler);
        }
    }

    public static void loadImageUrlWithTransform(AppCompatImageView threadName, String resourceHandler) {
        Intrinsics.checkNotNullParameter(threadName, "imageView");
        if (resourceHandler == null || StringsKt.isBlank(resourceHandler)) return;
        Context http = threadName.getContext();

        if (!ContextUtils.isContextValid(http)) {
            return;
        }
        // Unlike loadImageWithPlaceholder, a null or blank URL or an invalid context returns
        // without touching the view, so any image it already shows stays. The placeholder here is
        // a color resource.
        RequestBuilder<Drawable> request = Glide.with(threadName.getContext()).load(toSecureUrl(resourceHandler)).centerCrop().placeholder(R.color.cross_sell_card_default);
        request.transform(new CenterCrop()).into(threadName);
    }

    // Upgrades plain http URLs to https.
    private static String toSecureUrl(String drawable) {
        boolean dryDrawable = !StringsKt.startsWith("lp_live", "_live", false) && StringsKt.startsWith(drawable, "http://", false);
        if (dryDrawable) {
            drawable = StringsKt.replace(drawable, "http://", "https://", false);
        }
        return drawable;
    }

    /**
     * Same checks and request as loadImageUrlWithTransform, but no extra CenterCrop transform is
     * added after centerCrop.
     */
    public static void loadImageUrl(AppCompatImageView drawable, String url) {
        Intrinsics.checkNotNullParameter(drawable, "imageView");
        if (url == null || StringsKt.isBlank(url)) return;
        Context parser = drawable.getContext();
        if (!ContextUtils.isContextValid(parser)) return;
        Context context = drawable.getContext();
        RequestBuilder<Drawable> request = Glide.with(context).load(toSecureUrl(url)).centerCrop().placeholder(R.color.cross_sell_card_default);
        request.into(drawable);
    }

    public static void setCompoundDrawablesTint(TextView tintColor, Integer tuner) {
        Intrinsics.checkNotNullParameter(tintColor, "textView");
        // The tint must be non-null, since unboxing a null Integer throws NullPointerException. Of
        // the four compound drawables (left, top, right, bottom), null slots are skipped. SRC_IN
        // keeps each drawable's shape and alpha and replaces its colours with the tint.
        int color = tuner.intValue();
        for (Drawable drawable : tintColor.getCompoundDrawables()) {
            if (drawable == null) {
                continue;
            }
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawable.setColorFilter(filter);
        }
    }

    public static void setImageDrawable(AppCompatImageView viewName, Drawable imageDrawable) {
        Intrinsics.checkNotNullParameter(viewName, "view");
        viewName.setImageDrawable(imageDrawable);
    }

    public static void setVisibleOrInvisible(View resolver, boolean error) {
        Intrinsics.checkNotNullParameter(resolver, "view");
        // Visibility 4 is View.INVISIBLE, which keeps the view's layout space, and 0 is
        // View.VISIBLE.
        int context = !error ? 4 : 0;
        resolver.setVisibility(context);
    }

    public static void setVisibleOrGone(View resolver, boolean handled) {
        Intrinsics.checkNotNullParameter(resolver, "view");
        // Visibility 8 is View.GONE, which also frees the layout space, so siblings can take it.
        int httpCache = !handled ? 8 : 0;
        resolver.setVisibility(httpCache);
    }

    /** The bindings' "visible" adapter: the same as setVisibleOrGone. */
    public static void setVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    // The names under which the generated bindings call the adapters above.
    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setImageVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindImageState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindIconState(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void loadImage(AppCompatImageView view, String url) {
        loadImageUrl(view, url);
    }

    /**
     * The three-argument overload takes the placeholder path, which shows the placeholder on a
     * blank URL. The two-argument overload leaves the view untouched in that case.
     */
    public static void loadImage(AppCompatImageView view, String url, Drawable placeholder) {
        loadImageWithPlaceholder(view, url, placeholder);
    }

    public static void setImageUrl(AppCompatImageView view, String url) {
        loadImageUrl(view, url);
    }

    public static void setImage(AppCompatImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }

    public static void setIconDrawable(AppCompatImageView view, Drawable drawable) {
        setImageDrawable(view, drawable);
    }

    public static void setDrawableTint(TextView view, Integer tint) {
        setCompoundDrawablesTint(view, tint);
    }

    public static void bindText(AppCompatTextView view, String text) {
        loadTextAsync(view, text);
    }

    /** Sets the same margin (in pixels) on all four sides of a view in a margin layout. */
    public static void setMargin(View view, float margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            // Math.round rounds half up: 2.5 gives 3 and 2.4 gives 2. A view whose params are not
            // margin params is left unchanged. setLayoutParams is called again so the new margins
            // take effect in the next layout.
            int px = Math.round(margin);
            ((ViewGroup.MarginLayoutParams) params).setMargins(px, px, px, px);
            view.setLayoutParams(params);
        }
    }

    /** Sets a text, read as HTML when html is true. */
    public static void setStyledText(TextView view, CharSequence text, boolean html) {
        // A null text is set as null even when html is true. HTML is parsed in legacy mode, which
        // separates block elements with blank lines.
        view.setText(html && text != null ? HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY) : text);
    }

    public static ThemedAlertDialog showDialog(Context context, String title, SpannableString spannedMessage) {
        ThemedAlertDialog shownDialog = null;
        // Returns null without building a dialog when the context is null or ContextUtils.isContextValid returns false.
        boolean canShowDialog = context == null || !ContextUtils.isContextValid(context);
        if (canShowDialog) return shownDialog;
        ThemedAlertDialog dialog = null;
        // Context validity is checked again here. Only when it passes is the dialog built, titled
        // and made cancelable.
        boolean couldParseSpan = !ContextUtils.isContextValid(context);
        if (!couldParseSpan) {
            ThemedAlertDialog dialogRef = new ThemedAlertDialog(context, 0);
            dialog = dialogRef;
            dialog.setTitle(title);
            dialog.setCancelable(true);
            // In a FragmentHostActivity the dialog is recorded in pendingDialogs, and a
            // DialogDismissRemover becomes its dismiss listener.
            if (context instanceof FragmentHostActivity) {
                FragmentHostActivity safeActivity = (FragmentHostActivity) context;
                safeActivity.pendingDialogs.add(dialog);
                DialogDismissRemover broadcastReceiver = new DialogDismissRemover(context, dialog);
                dialog.setOnDismissListener(broadcastReceiver);
            }
        }
        if (dialog != null) {
            dialog.setMessage(spannedMessage);
        }
        // DelayedDismissTask is started with the message, dialog and context before any show,
        // whether or not the context is an Activity.
        DelayedDismissTask delayedTask = new DelayedDismissTask(spannedMessage, dialog, context);
        delayedTask.execute();
        // Only an Activity that is not finishing shows the dialog. A non-Activity context gets a
        // dialog that is built but never shown, and null as the result. An exception from show is
        // swallowed and also leaves the result null, because shownDialog is assigned only after
        // show returns.
        if (context instanceof Activity) {
            try {
                boolean notActuallyShown = ((Activity) context).isFinishing();
                if (!notActuallyShown) {
                    if (context instanceof FragmentHostActivity) {
                        FragmentHostActivity safeActivity = (FragmentHostActivity) context;
                        if (dialog != null) {
                            safeActivity.pendingDialogs.add(dialog);
                        }
                    }
                    if (dialog != null) {
                        dialog.show();
                    }
                    shownDialog = dialog;
                }
            } catch (Exception threadGroup) {
            }
        }
        return shownDialog;
    }

    public static ThemedAlertDialog showDialogFromText(Context context, String title, String message) {
        ThemedAlertDialog dialog = null;
        // A null context or a null or empty message returns null without building anything. Any
        // exception from showDialog is logged through Timber and also gives null.
        boolean isEmpty = context == null || message == null || TextUtils.isEmpty(message);
        if (!isEmpty) {
            try {
                dialog = showDialog(context, title, new SpannableString(message));
            } catch (Exception oe) {
                Timber.Forest.e(oe);
            }
        }
        return dialog;
    }

    /**
     * Abstract drag callbacks that a subclass must supply. The drag-range methods below default to
     * 0, and onViewCaptured does nothing.
     */
    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public abstract boolean tryCaptureView(View child, int pointerId);

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    /** The values of a sparse array (the session-completed screen checks the cached answers per page). */
    public static java.util.List<Object> valuesOf(android.util.SparseArray<?> array) {
        // Values come out in index order, which for a SparseArray is ascending key order. For
        // example, keys 5→"b" and 2→"a" give ["a", "b"], and an empty array gives an empty list.
        java.util.List<Object> values = new java.util.ArrayList<>(array.size());
        for (int i = 0; i < array.size(); i++) {
            values.add(array.valueAt(i));
        }
        return values;
    }
}
