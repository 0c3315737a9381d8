/*
 * Pre-draw listener with two modes chosen by its constructor. Mode 0 makes a coordinator layout
 * re-run its child update pass before every frame. Mode 1 waits until a size target's view has a
 * usable size, then notifies that target's pending callbacks once and unregisters the target's
 * stored listener. Both branches return true, so drawing is never cancelled.
 */
package coordinatorlayout;

import request.SizeReadyCallback;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object target;

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.mode = 0;
        this.target = coordinatorLayout;
    }

    public ViewTargetPreDrawListener(viewtarget.SizeTarget sizeTarget) {
        this.mode = 1;
        // Held weakly so a registered listener does not keep the target alive; once the target is
        // collected, pre-draw does nothing.
        this.target = new WeakReference(sizeTarget);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i;
        int i2 = 0;
        int i3 = this.mode;
        Object obj = this.target;
        switch (i3) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
                coordinatorLayout.onChildViewsChanged(0);
                return true;
            default:
                // Level 2 is Log.VERBOSE, so this line appears only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                viewtarget.SizeTarget sizeTarget = (viewtarget.SizeTarget) ((WeakReference) obj).get();
                if (sizeTarget != null) {
                    ArrayList arrayList = sizeTarget.callbacks;
                    if (!arrayList.isEmpty()) {
                        View view = sizeTarget.view;
                        int paddingLeft = view.getPaddingLeft() + view.getPaddingRight();
                        // Missing layout params count as a requested size of 0 for that dimension.
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            i = layoutParams.width;
                        } else {
                            i = 0;
                        }
                        int resolveSize = sizeTarget.resolveSize(view.getWidth(), i, paddingLeft);
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        if (layoutParams2 != null) {
                            i2 = layoutParams2.height;
                        }
                        int resolveSize2 = sizeTarget.resolveSize(view.getHeight(), i2, paddingBottom);
                        // Callbacks fire only when both dimensions are positive or equal
                        // Integer.MIN_VALUE; for example a resolved width of 0 leaves everything
                        // pending until a later pre-draw.
                        if ((resolveSize > 0 || resolveSize == Integer.MIN_VALUE) && (resolveSize2 > 0 || resolveSize2 == Integer.MIN_VALUE)) {
                            // Iterates a copy so callbacks may add or remove entries without
                            // breaking the loop.
                            Iterator it = new ArrayList(arrayList).iterator();
                            while (it.hasNext()) {
                                SizeReadyCallback sizeReadyCallback = (SizeReadyCallback) ((viewtarget.SizeCallback) it.next());
                                sizeReadyCallback.onSizeReady(resolveSize, resolveSize2);
                            }
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            // removeOnPreDrawListener throws on a dead observer, hence the isAlive
                            // check; the field and list are cleared either way, so the size is
                            // delivered only once.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(sizeTarget.preDrawListener);
                            }
                            sizeTarget.preDrawListener = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
        }
    }
}
