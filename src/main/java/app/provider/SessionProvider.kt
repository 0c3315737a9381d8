/*
 * A no-argument lambda whose every call returns what the AppGraph component's provider yields;
 * INSTANCE is a shared zero-arity instance.
 */
package app.provider

import functions.NoArgLambda
import graph.AppGraph
import kotlin.jvm.internal.Lambda

class SessionProvider(arity: Int) : Lambda<Any>(arity), NoArgLambda {
    override fun invoke(): Any {
        return AppGraph.instance.component().provider.get()
    }

    companion object {
        @JvmField
        val INSTANCE = SessionProvider(0)
    }
}
