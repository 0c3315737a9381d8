/*
 * A callable reference to ListClickAction.loadResource bound to a receiver. Name, owner and JVM
 * signature describe the target, and invoke casts the receiver and forwards the string argument,
 * so the receiver must be a ListClickAction.
 */
package app.resources2

import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KClass

class LoadResourceReference(
    arity: Int,
    receiver: Any?,
) : FunctionReference(arity, receiver), (String) -> InputStream {

    override val name: String
        get() = "loadResource"

    override fun getOwner(): KClass<*> = ListClickAction::class

    override fun getSignature(): String = "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    override fun invoke(s: String): InputStream = (receiver as ListClickAction).loadResource(s)
}
