// ContinuationImpl is internal to the standard library; this copy of its arity subclass reaches it as
// the standard library's own code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package kotlin.coroutines.lambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Same rule as the suspend variant: a null completion means a lambda template, so toString renders
 * the lambda shape instead of the continuation.
 */
abstract class ContinuationLambdaWithArity(
    final override val arity: Int, completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
