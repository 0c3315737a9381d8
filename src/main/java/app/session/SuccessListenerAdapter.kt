/*
 * Adapts a Kotlin function to a Play services OnSuccessListener, handing each task result to it
 * unchanged.
 */
package app.session

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to a function (kind 0: the dynamic-link lookup of the session screen). */
class SuccessListenerAdapter<T>(val kind: Int, val handler: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        handler(result)
    }
}
