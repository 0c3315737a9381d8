/*
 * Reports changes of view.isKeyboardShown() on each global layout pass, invoking the callback only
 * when the value differs from the shared flag.
 */
package app.view.listeners

import android.view.View
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class GlobalLayoutWatcher(
    private val view: View,
    private val isVisible: Ref.BooleanRef,
    private val onVisibilityChangedListener: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val currentVisibility = view.isKeyboardShown()
        if (currentVisibility != isVisible.element) {
            onVisibilityChangedListener.invoke(currentVisibility)
            // Stored after the callback so the next pass compares against the last reported value.
            isVisible.element = currentVisibility
        }
    }
}
