package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Singleton context instance factory.
 * Kind 0 provides the context as [Application], any other kind provides it as is.
 */
class ContextSingletonFactory<T>(private val context: Context, private val kind: Int) : (Scope, ParametersHolder) -> T {

    /**
     * The cast to T is unchecked; T must match the kind, Application for 0 and Context otherwise.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): T = when (kind) {
        // Kind 0 throws ClassCastException if the context is not an Application.
        0 -> context as Application
        else -> context
    } as T
}
