package session.functions

import androidx.lifecycle.Observer

// Lets a plain function act as a LiveData observer; equality follows the wrapped function.
class FunctionAdapter(val kind: Int, val function: Function1<Any?, Any?>) :
    Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any observer exposing the same delegate counts as equal, so removing an observer by a fresh
     * wrapper around the same function still matches.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.getFunctionDelegate()

    /**
     * Hashes only the function, consistent with equals; kind takes no part.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function1<Any?, Any?> = function
}
