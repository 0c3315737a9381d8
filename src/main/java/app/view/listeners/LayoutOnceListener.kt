/*
 * Waits for a view's first layout, reports its initial isKeyboardShown() state once, then hands
 * ongoing tracking to a GlobalLayoutWatcher that shares the same flag.
 */
package app.view.listeners

import android.view.View
import kotlin.jvm.internal.Ref

class LayoutOnceListener(
    private val view: View,
    private val onVisibilityChangedListener: (Boolean) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so this one-time setup does not run again on later layouts.
        v.removeOnLayoutChangeListener(this)
        // Boxed so the watcher can update the same flag this initial report set.
        val isVisible = Ref.BooleanRef()
        isVisible.element = view.isKeyboardShown()
        onVisibilityChangedListener.invoke(isVisible.element)
        view.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutWatcher(
                view = view,
                isVisible = isVisible,
                onVisibilityChangedListener
            )
        )
    }
}
