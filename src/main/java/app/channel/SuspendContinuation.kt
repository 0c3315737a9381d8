/*
 * Continuation that stores each resumed result, sets the top bit of label, and calls F_2.e again
 * with itself to continue the suspended work.
 */
package app.channel

import kotlin.jvm.internal.F_2
import nd.e_2
import kotlin.coroutines.lambda.c_2
import vd.a_2

internal class SuspendContinuation(
    completion: e_2<Any?>?,
) : c_2(completion) {
    var label = 0
    var channel: a_2<*>? = null
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return F_2.e(null, null, this)
    }

}
