/*
 * Builds on Material's BaseTransientBottomBar, which calls its ContentViewCallback as the bar
 * slides in and out; Callback relays those calls to the listener.
 */
package snackbar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

/**
 * The "copied" bar of the pair screen: a bottom bar over [parent] whose content is [content]
 * (a CopiedSnackBarView); [listener] hears when the bar shows its content, so the view can
 * animate it in.
 */
class CopiedSnackBar(context: Context, parent: ViewGroup, content: View, listener: SnackBarListener) :
    BaseTransientBottomBar<CopiedSnackBar>(context, parent, content, Callback(listener)) {

    private class Callback(private val listener: SnackBarListener) : ContentViewCallback {
        /**
         * The in-animation's delay and duration go on as onShown's two arguments.
         */
        override fun animateContentIn(delay: Int, duration: Int) = listener.onShown(delay, duration)

        /**
         * Only the delay reaches onPositionChanged; the out-animation's duration is dropped.
         */
        override fun animateContentOut(delay: Int, duration: Int) = listener.onPositionChanged(delay)
    }
}
