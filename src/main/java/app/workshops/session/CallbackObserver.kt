/*
 * Wraps a plain callback as a LiveData Observer whose equality follows the wrapped function, so
 * removing an observer built around the same callback finds the registered one.
 */
package app.workshops.session

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T>(
    private val kind: Int,
    val callback: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(data: T?) {
        callback(data)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            callback == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the callback so the hash agrees with equals.
     */
    override fun hashCode(): Int = callback.hashCode()
}
