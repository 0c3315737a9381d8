/*
 * Creates onboarding view models on demand through Koin. An instance is a () -> ViewModel; its
 * invoke uses the selector given at construction to choose which view model class to resolve. The
 * model is resolved into the ViewModelStore of the owner returned by ownerProducer, within the
 * fragment's Koin scope. The owner is produced on each call rather than at construction, so a
 * provider such as requireActivity only runs when a model is requested.
 */
package onboarding

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import org.koin.android.ext.android.getKoinScope

import org.koin.core.annotation.KoinInternalApi

/**
 * The opt-in is required because resolveViewModel is marked as an internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class OnboardingViewModelFactory(
    private val fragment:      Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val selector:      Int,
) : () -> ViewModel {
    
    
    /**
     * Selector 0 resolves OnboardingWebViewModel, 3 resolves PremiumViewModel and 4 resolves
     * OnboardingIntroViewModel. Selectors 1 and 2, and any other value, resolve
     * OnboardingPairedViewModel.
     */
    private fun createViewModel(): ViewModel {
        return when (selector) {
            0 -> {
                val owner: ViewModelStoreOwner = ownerProducer.invoke()
                val store: ViewModelStore      = owner.viewModelStore
                // Creation extras come from the owner when it is a ComponentActivity, and
                // otherwise from the fragment; the elvis on the next line covers the null case.
                var extras: CreationExtras? = if (owner is ComponentActivity) {
                    owner.defaultViewModelCreationExtras
                } else {
                    null
                }
                
                extras = extras ?: fragment.defaultViewModelCreationExtras
                resolveViewModel(
                    OnboardingWebViewModel::class,
                    store,
                    extras = extras,
                    scope = fragment.getKoinScope(),
                    )
                
            }
            
            // Unlike selectors 0 and 3, this branch always uses the fragment's creation extras,
            // even when the owner is an activity.
            1 -> {
                val store:  ViewModelStore = ownerProducer.invoke().viewModelStore
                val extras: CreationExtras = fragment.defaultViewModelCreationExtras
                resolveViewModel(
                    OnboardingPairedViewModel::class,
                    store,
                    extras = extras,
                    scope = fragment.getKoinScope(),
                    )
            }
            
            2 -> {
                val store:  ViewModelStore = ownerProducer.invoke().viewModelStore
                val extras: CreationExtras = fragment.defaultViewModelCreationExtras
                resolveViewModel(
                    OnboardingPairedViewModel::class,
                    store,
                    extras = extras,
                    scope = fragment.getKoinScope(),
                    )
            }
            
            // Same extras rule as selector 0: the activity's extras when the owner is a
            // ComponentActivity, otherwise the fragment's.
            3 -> {
                val owner: ViewModelStoreOwner = ownerProducer.invoke()
                val store: ViewModelStore      = owner.viewModelStore
                var extras: CreationExtras? = if (owner is ComponentActivity) {
                    owner.defaultViewModelCreationExtras
                } else {
                    null
                }
                
                extras = extras ?: fragment.defaultViewModelCreationExtras
                resolveViewModel(
                    PremiumViewModel::class,
                    store,
                    extras = extras,
                    scope = fragment.getKoinScope(),
                    )
                
            }
            
            4 -> {
                val store:  ViewModelStore = ownerProducer.invoke().viewModelStore
                val extras: CreationExtras = fragment.defaultViewModelCreationExtras
                resolveViewModel(
                    OnboardingIntroViewModel::class,
                    store,
                    extras = extras,
                    scope = fragment.getKoinScope(),
                    )
                
            }
            
            else -> {
                val store:  ViewModelStore = ownerProducer.invoke().viewModelStore
                val extras: CreationExtras = fragment.defaultViewModelCreationExtras
                resolveViewModel(
                    OnboardingPairedViewModel::class,
                    store,
                    extras = extras,
                    scope = fragment.getKoinScope(),
                    )
                
                
            }
        }
        
        
    }
    
    /**
     * Every call resolves again; whether a new instance is created depends on what the owner's
     * store already holds.
     */
    override fun invoke(): ViewModel {
        return this.createViewModel()
    }
}
