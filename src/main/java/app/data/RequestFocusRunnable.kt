/*
 * A Runnable that, when its view's message queue runs it, calls requestFocus on that view and does
 * nothing else.
 */
package app.data

import android.view.View

/**
 * Posted to [view] so that it takes the focus once it is laid out (the names screen's field).
 * [kind] is the number the shipped build gave this runnable among the ones it merged; the names
 * screen posts kind 2, the focus request.
 */
class RequestFocusRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        view.requestFocus()
    }
}
