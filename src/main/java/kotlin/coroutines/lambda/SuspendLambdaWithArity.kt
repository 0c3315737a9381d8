package kotlin.coroutines.lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * A lambda built with no completion is only a template and renders as its lambda signature; a
 * running instance defers to the continuation's own text.
 */
abstract class SuspendLambdaWithArity(
    final override val arity: Int, completion: Continuation<Any?>?
) : SuspendLambda(completion), FunctionBase<Any?> {
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
