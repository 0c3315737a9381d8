/*
 * Adapts a Kotlin function to a Play services task success listener.
 */
package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * The OnSuccessListener of a task written as a lambda: hands the task's result to [function].
 * [kind] is the index the shipped build gave the lambda's shape; it doesn't change what runs.
 */
class FunctionListener(
    @JvmField val kind: Int,
    @JvmField val function: Function1<Any?, Any?>
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // The function's return value is discarded.
        function.invoke(result)
    }
}
