/*
 * An edit text that reacts to a back-key release on behalf of a registered key listener. The
 * listener can be set by method or by property; both write keyListener. On release, the listener's
 * owner has a FocusRunnable posted to its bound editText. Click handling delegates to the
 * framework, with NullPointerExceptions turned into a reported success.
 */
package com.cyletix.lasting.legacy.ui.base.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import callbacks.DialogCallback as KeyCallback
import app.session.DialogCallbackBinder
import app.session.FocusRunnable

/**
 * An EditText that notifies its keyboard listener when the back key is
 * released before the keyboard handles it. NullPointerExceptions thrown
 * while handling clicks are swallowed.
 */
class KeyboardEditText : AppCompatEditText {

    private var keyListener: KeyCallback? = null

    fun setOnKeyboardListener(listener: KeyCallback?) {
        keyListener = listener
    }

    @Suppress("unused")
    var listener: KeyCallback?
        get() = keyListener
        set(value) {
            keyListener = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            (keyListener as DialogCallbackBinder?)?.let {
                it.owner.binding.run {
                    // post defers the runnable until after the current key event has been handled
                    // on the UI thread.
                    editText.post(FocusRunnable(it.owner, 0))
                }
            }
        }
        // The back key is never consumed here; the superclass result is always returned, so the
        // keyboard still sees the key.
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    override fun performContextClick(x: Float, y: Float): Boolean {
        return try {
            super.performContextClick(x, y)
        } catch (e: NullPointerException) {
            // Reports the click as handled, so callers see success instead of a crash.
            true
        }
    }

    override fun performClick(): Boolean {
        return try {
            super.performClick()
        } catch (e: NullPointerException) {
            // Reports the click as handled, so callers see success instead of a crash.
            true
        }
    }

    override fun performLongClick(x: Float, y: Float): Boolean {
        return try {
            super.performLongClick(x, y)
        } catch (e: NullPointerException) {
            // Reports the long click as handled, so callers see success instead of a crash.
            true
        }
    }

}
