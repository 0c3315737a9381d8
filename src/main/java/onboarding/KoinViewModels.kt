/*
 * Gets a view model out of a bare ViewModelStore through Koin. It wraps the store in a store
 * owner, asks Koin for a factory bound to the given scope, qualifier and parameters, and lets
 * ViewModelProvider reuse any instance the store already holds.
 */
package onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The view model of class [vmClass] kept in [viewModelStore], made by Koin from [scope] the first
 * time (the form Koin 3.4 names resolveViewModel, written with the Koin 3.1.6 the build serves;
 * the creation extras are not used by its factories).
 */
@KoinInternalApi
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null,
): T {
    // getViewModelFactory needs an owner, and this anonymous one only exposes the given store.
    val storeOwner = object : ViewModelStoreOwner {
        override val viewModelStore: ViewModelStore = viewModelStore
    }
    val factory = getViewModelFactory({ ViewModelOwner(storeOwner, null) }, vmClass, qualifier, parameters, null, scope)
    val provider = ViewModelProvider(viewModelStore, factory)
    // With a key, instances of one class are kept apart per key. Without one, the provider's
    // default key for the class is used.
    return if (key != null) provider.get(key, vmClass.java) else provider.get(vmClass.java)
}
