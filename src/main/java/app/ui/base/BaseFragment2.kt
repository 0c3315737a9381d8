package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.login.LoginActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingActivity
import com.cyletix.lasting.v2.scenes.onboarding.OnboardingWebActivity
import com.cyletix.lasting.v2.scenes.placeholder.PlaceholderActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.reset_password.ResetPasswordActivity
import com.cyletix.lasting.v2.scenes.series.SeriesActivity
import com.cyletix.lasting.v2.scenes.session.PostSessionActivity
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.session.SessionIntroActivity
import com.cyletix.lasting.v2.scenes.splash.SplashActivity
import com.cyletix.lasting.v2.scenes.workshops.WorkshopActivity
import app.onboarding.pairing.PartnerInviteWebFlowFragment
import binding.BindingAdapters
import app.ui.navigation.BaseNavigator
import app.ui.navigation.BaseRouter

/**
 * Base fragment that inflates a data binding once per view and resolves its router from the host
 * activity.
 */
abstract class BaseFragment2<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : Fragment() {

    /**
     * Null before the view is created and after onDestroyView, so access outside that window must
     * handle null.
     */
    var binding: TDataBinding? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getPartnerRouter(): BaseNavigator

    // Resolves the router from the hosting activity
    @Suppress("UNCHECKED_CAST")
    fun getRouter(): TRouter {
        // Each known host activity exposes its router under a different member; the unchecked cast
        // fails at use if the type does not match TRouter.
        return when (activity) {
            is SplashActivity -> (activity as SplashActivity).viewModel.value as TRouter
            is LoginActivity -> (activity as LoginActivity).viewModel.value as TRouter
            is OnboardingActivity -> (activity as OnboardingActivity).presenterLazy.value as TRouter
            is MainActivity -> (activity as MainActivity).viewModel.value as TRouter
            is SessionActivity -> (activity as SessionActivity).viewModel.value as TRouter
            is PremiumActivity -> (activity as PremiumActivity).getRouter() as TRouter
            is ResetPasswordActivity -> (activity as ResetPasswordActivity).viewModel.value as TRouter
            is SeriesActivity -> (activity as SeriesActivity).presenter.value as TRouter

            is OnboardingWebActivity -> (activity as OnboardingWebActivity).presenterLazy.value as TRouter
            is SessionIntroActivity -> (activity as SessionIntroActivity).lazyPresenter.value as TRouter
            is SessionAutoPlayActivity -> (activity as SessionAutoPlayActivity).lazyPresenter.value as TRouter
            is PostSessionActivity -> (activity as PostSessionActivity).lazyPresenter.value as TRouter
            is WorkshopActivity -> (activity as WorkshopActivity).viewModel.value as TRouter
            is PlaceholderActivity -> (activity as PlaceholderActivity).getRouter() as TRouter

            else -> getPartnerRouter() as TRouter
        }


    }

    open fun isPartnerFragment(): Boolean {
        return this is PartnerInviteWebFlowFragment
    }

    open fun onViewReady() {}


    fun handleError(title: String?, message: String?) {
        // The alert is skipped entirely when this check on the context fails, so errors can be
        // silently dropped.
        if (c_2.w0(context)) {
            val context = this.context
            // A null message falls back to the generic unknown error string.
            val msg = message ?: getString(R.string.unknown_error)
            BindingAdapters.showAlert(context, title, msg)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {

        // Reuses an existing binding so a second call before onDestroyView does not inflate again.
        if (binding == null) {
            val viewId = getLayoutId()
            @Suppress("UNCHECKED_CAST")
            val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewId, group, false) as TDataBinding
            binding = inflated
            inflated.lifecycleOwner = this
        }
        return binding!!.root


    }

    /**
     * Does not call super; subclasses get their setup hook through onViewReady instead.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the old view hierarchy after it is destroyed.
        binding = null
    }
}
