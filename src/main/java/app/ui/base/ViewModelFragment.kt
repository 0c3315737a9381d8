/*
 * Extends the binding base with a view model. View creation reuses the parent's inflation. It then
 * registers the view model as a lifecycle observer, except in OnboardingPremiumFragment, and sets
 * this fragment as the binding's lifecycle owner. handleResult turns an error detail into either a
 * logout and redirect or an error dialog.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.scenes.premium.fragments.onboarding.OnboardingPremiumFragment
import app.util2.logoutAndRedirect
import app.resource.ErrorDetail
import app.resource.ErrorResource
import app.ui.navigation.BaseRouter

abstract class ViewModelFragment<RouterType : BaseRouter, TDataBinding : ViewDataBinding, TViewModel : BaseViewModelNew> : RouterBindingFragment<RouterType, TDataBinding>() {

    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        super.onCreateView(inflater, group, bundle)
        if (this !is OnboardingPremiumFragment) {
            lifecycle.addObserver(getViewModel())
        }
        // super.onCreateView has just set the binding, so the non-null assertion holds.
        return binding!!.run {
            lifecycleOwner = this@ViewModelFragment
            root
        }
    }


    /**
     * A null detail does nothing. Only an ErrorResource with code 401 logs out; anything else
     * shows its message without a title.
     */
    fun handleResult(detail: ErrorDetail?) {
        detail?.also {
            if (detail is ErrorResource) {
                // 401: the session is no longer valid
                if (detail.code == 401) {
                    getViewModel().logout(false)
                    getRouter().logoutAndRedirect(7)
                } else {
                    handleError(null, detail.message)
                }
            } else {
                handleError(null, detail.message)
            }

        }
    }

    abstract fun getViewModel(): BaseViewModelNew

}
