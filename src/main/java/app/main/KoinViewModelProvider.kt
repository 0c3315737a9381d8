/*
 * Resolves a ViewModel for an activity through Koin, packaged as a zero-argument function for use
 * as a lazy factory. Variant 0 yields MainViewModel and every other variant yields
 * PremiumViewModel. invoke forwards each call to createViewModel, where the choice is made.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.cyletix.lasting.v2.scenes.main.MainViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.annotation.KoinInternalApi

class KoinViewModelProvider(
    val activity: ComponentActivity,
    val variant: Int,
) : Lambda<ViewModel>(0), () -> ViewModel {

    @OptIn(KoinInternalApi::class)
    fun createViewModel(): ViewModel {
        val variant = this.variant
        val activity = this.activity
        // Example: variant 0 returns MainViewModel, while variant 1, 2 or any other value such as
        // 7 returns PremiumViewModel.
        when (variant) {
            0 -> {
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                // Koin's getViewModel goes through the activity's ViewModelStore, so repeated
                // calls on the same activity return the instance already stored there instead of
                // building a new one.
                return activity.getViewModel<MainViewModel>()
            }
            1 -> {
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return activity.getViewModel<PremiumViewModel>()
            }
            2 -> {
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return activity.getViewModel<PremiumViewModel>()
            }
            else -> {
                val viewModelStore = activity.viewModelStore
                val extras = activity.defaultViewModelCreationExtras
                val scope = activity.getKoinScope()
                return activity.getViewModel<PremiumViewModel>()
            }
        }
    }

    /**
     * Every branch makes the same call, so the variant only matters inside createViewModel.
     */
    override fun invoke(): ViewModel {
        return when (variant) {
            0 -> createViewModel()
            1 -> createViewModel()
            2 -> createViewModel()
            else -> createViewModel()
        }
    }
}
