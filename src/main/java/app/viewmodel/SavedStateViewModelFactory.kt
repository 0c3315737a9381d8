/*
 * Builds a producer that resolves a ViewModel of class vmFactory through Koin. Each invoke asks
 * viewModelStoreOwnerProducer for the owner, derives CreationExtras from the default arguments,
 * and passes the owner's store, key, extras, the modelType qualifier, the fragment's Koin scope
 * and defaultViewModelCreationExtras to resolveViewModel.
 */
package app.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SavedStateViewModelFactory<T : ViewModel>(
    private val fragment: Fragment,
    private val key: String,
    private val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    private val defaultArgsProducer: (() -> Bundle?)?,
    private val defaultViewModelCreationExtras: ParametersDefinition?,
    private val vmFactory: KClass<T>,
    private val modelType: Qualifier?
) : () -> Any {
    override fun invoke(): Any {
        val owner = viewModelStoreOwnerProducer()
        val store = owner.viewModelStore
        val defaultArgs = defaultArgsProducer?.invoke()

        // Extras are filled only when a default-args Bundle exists and has at least one key; a
        // null or empty bundle yields CreationExtras.Empty.
        val extras = when {
            defaultArgs == null -> CreationExtras.Empty
            defaultArgs.keySet().isEmpty() -> CreationExtras.Empty
            else -> {
                // runCatching is included because we have no
                // way to gauge if this cast is going to fail
                runCatching {
                    MutableCreationExtras().also {
                        it[DEFAULT_ARGS_KEY] = defaultArgs
                        it[VIEW_MODEL_STORE_OWNER_KEY] = owner
                        // If the owner is not a SavedStateRegistryOwner this cast throws, and the
                        // fallback drops the default args and owner entries as well, not only this
                        // one.
                        it[SAVED_STATE_REGISTRY_OWNER_KEY] = owner as SavedStateRegistryOwner
                    }
                }.getOrNull() ?: CreationExtras.Empty
            }
        }

        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmFactory,
            store,
            key,
            extras,
            modelType,
            scope,
            defaultViewModelCreationExtras
        )
    }
}
