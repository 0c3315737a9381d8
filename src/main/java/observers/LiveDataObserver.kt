/*
 * Adapts a Kotlin function to an Observer. onChanged passes each value on and drops the function's
 * result, and kind is only stored.
 */
package observers

import androidx.lifecycle.Observer

/**
 * The Observer of the screens' LiveData written as lambdas: hands every value to [function].
 * [kind] is the index the shipped build gave the lambda's shape; it doesn't change what runs.
 */
class LiveDataObserver(
    @JvmField val kind: Int,
    @JvmField val function: Function1<Any?, Any?>
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
