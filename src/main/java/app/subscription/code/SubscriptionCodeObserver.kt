/*
 * Observes a Resource<User> for SubscriptionCodeFragment, with behaviour picked by ordinal: 0
 * (INITIAL_VALUE) or any other value. LOADING and unlisted statuses are ignored, and ERROR shows
 * the resource message on the fragment. SUCCESS acts only when the fragment's context is valid and
 * the user is present. With ordinal 0, a premium user closes the screen and a non-premium user has
 * the typed code validated in the view model's scope. With any other ordinal, a premium user is
 * shown the premium-bought screen and a non-premium user closes it.
 */
package app.subscription.code

import android.os.Handler
import android.os.Looper
import app.lambdas.DelayedRunnable
import app.navigation.AppRouter
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.binding.OrganisationCodeBinding
import com.cyletix.lasting.v2.scenes.code.fragments.SubscriptionCodeFragment
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Values
import kotlin.jvm.functions.Function1
import extensions.getTextString
import app.resource.message
import com.bumptech.glide.ContextUtils
import app.organisation.validateOrganisationCodeLauncher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubscriptionCodeObserver(
    val fragment: SubscriptionCodeFragment,
    val ordinal: Int
) : Function1<Resource<User>?, Unit> {

    /**
     * A null resource is ignored in both branches.
     */
    override fun invoke(it: Resource<User>?) {
        when(ordinal) {
            INITIAL_VALUE -> {
                it?.let {
                    when (it.status) {
                        ResourceStatus.LOADING -> Unit
                        ResourceStatus.SUCCESS -> {
                            if (ContextUtils.isContextValid(fragment.context)) {
                                it.data?.let { user ->
                                    if (user.premium) {
                                        (fragment.router() as AppRouter).close()
                                    } else {
                                        val b = fragment.binding<OrganisationCodeBinding>()
                                        val activationCode = b.editText.getTextString()
                                        val vm = fragment.viewModel<OrganisationCodeViewModel>()
                                        // validateOrganisationCodeLauncher is a suspend function,
                                        // so it is launched in viewModelScope, which ties it to
                                        // the view model's lifetime rather than the fragment's.
                                        vm.viewModelScope.launch { vm.validateOrganisationCodeLauncher(activationCode, user) }
                                    }
                                }
                            }
                        }
                        ResourceStatus.ERROR -> {
                            fragment.showError(it.message)
                        }
                        else -> Unit
                    }
                }
            }
            else -> {
                it?.let {
                    when (it.status) {
                        ResourceStatus.LOADING -> Unit
                        ResourceStatus.SUCCESS -> {
                            if (ContextUtils.isContextValid(fragment.context)) {
                                it.data?.let { user ->
                                    if (user.premium) {
                                        (fragment.router() as AppRouter).showPremiumBought(
                                            Values.LOCATION_SUBSCRIPTION_CODE.displayName
                                        )
                                        // Posting to the main looper runs the DelayedRunnable on
                                        // the UI thread 450 ms after the premium-bought screen is
                                        // shown.
                                        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(22, fragment), 450L)
                                    } else {
                                        (fragment.router() as AppRouter).close()
                                    }
                                }
                            }
                        }
                        ResourceStatus.ERROR -> {
                            fragment.showError(it.message)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only 0 selects the first branch; every other ordinal takes the else branch.
         */
        private const val INITIAL_VALUE = 0.toInt()
    }
}
