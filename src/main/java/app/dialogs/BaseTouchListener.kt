/*
 * Stores a context for subclasses; the default onTouch returns false, so the view still handles
 * every touch itself.
 */
package app.dialogs

import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * Base of the touch listeners of the note fields: subclasses act on the touch, then hand it on
 * here, which leaves it to the view (the touch is not consumed).
 */
open class BaseTouchListener(protected val context: Context) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
