// RestrictedContinuationImpl is internal to the standard library; this copy of its restricted
// lambda base reaches it as the standard library's own code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package kotlin.coroutines.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * A lambda built with no completion is only a template and renders as its lambda signature; a
 * running instance defers to the continuation's own text.
 */
abstract class SuspendLambdaWithArity(
    final override val arity: Int, completion: Continuation<Any?>?
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
