/*
 * Attach-state listener whose action is chosen by the integer kind given at construction, with
 * target holding the object that kind acts on. Kinds 0 and 1 act only on detach: they remove a
 * popup's global layout listener and then unregister themselves. Kind 2 registers a
 * touch-exploration listener with the layout's accessibility manager on attach, and removes one on
 * detach. Any other kind adds target as a draw listener on attach, then unregisters itself from
 * the view on that attach or on detach.
 */
package app.data;

import app.session.TouchExplorationHandler;
import app.ui.ViewRegistry;

import access.TouchExplorationWrapper;
import textfield.EndIconLayout;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class AttachListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in both callbacks: 0 and 1 cast target to the two popup types, 2 to
     * EndIconLayout, and anything else to a draw listener, so a mismatched target fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AttachListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2: {
                EndIconLayout layout = (EndIconLayout) this.target;
                int style = EndIconLayout.STYLE;
                // Registration needs a touch handler, an accessibility manager and a layout that
                // is currently attached; if any is missing, attaching does nothing.
                if (layout.touchHandler != null) {
                    AccessibilityManager am = layout.accessibilityManager;
                    if (am != null) {
                        WeakHashMap weakHashMap = ViewRegistry.views;
                        if (!layout.isAttachedToWindow()) return;
                        TouchExplorationHandler handler = layout.touchHandler;
                        // Detach builds a second wrapper around the same handler to remove it, so
                        // the handler field must still hold that handler at detach time.
                        am.addTouchExplorationStateChangeListener(new TouchExplorationWrapper(handler));
                        return;
                    }
                }
                return;
            }
            default:
                view.getViewTreeObserver().addOnDrawListener(
                        (com.google.firebase.perf.util.d_2) this.target);
                // Removing itself right after adding the draw listener means it is added once per
                // listener instance, even if the view attaches again.
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0: {
                CascadingPopup popup = (CascadingPopup) this.target;
                ViewTreeObserver vto = popup.treeObserver;
                if (vto != null) {
                    // A ViewTreeObserver obtained earlier can die when the view moves to another
                    // tree, and calling it then throws IllegalStateException, so the view's
                    // current observer is taken before removing the listener.
                    if (!vto.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                // Unregisters even when no observer was stored, so this popup listener runs at
                // most once.
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 1: {
                StandardPopup popup = (StandardPopup) this.target;
                ViewTreeObserver vto = popup.treeObserver;
                if (vto != null) {
                    // Same dead-observer swap as kind 0, applied to the other popup type.
                    if (!vto.isAlive()) popup.treeObserver = view.getViewTreeObserver();
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.layoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 2: {
                EndIconLayout layout = (EndIconLayout) this.target;
                int style = EndIconLayout.STYLE;
                TouchExplorationHandler handler = layout.touchHandler;
                if (handler == null) return;
                AccessibilityManager am = layout.accessibilityManager;
                if (am != null) {
                    am.removeTouchExplorationStateChangeListener(new TouchExplorationWrapper(handler));
                    return;
                }
                return;
            }
            default:
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
