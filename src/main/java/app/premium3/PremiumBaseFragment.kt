/*
 * Base for the premium screens: it attaches the Koin-provided premium view model, sets up the
 * hosting activity on attach, and shows string results from the view model as messages. When the
 * view is ready, it passes the optional location argument and itself as reaction listener to the
 * view model, lets the subclass build its views, and then observes the user result so the
 * subclass's showUser receives each update.
 */
package app.premium3

import android.app.Activity
import android.content.Context
import app.ui.base.ViewModelFragment
import androidx.databinding.ViewDataBinding as ViewBinding
import callbacks3.StringCallback
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import app.ui.navigation.BaseRouter
import app.ui.ToastUtils as BindingAdapters
import common.ActivityUtils
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class PremiumBaseFragment<RouterType : BaseRouter, TDataBinding : ViewBinding> :
    ViewModelFragment<RouterType, TDataBinding, PremiumViewModel>(),
    StringCallback {

    /** The premium view model these screens share (the one the base is built for). */
    private val premiumViewModel: PremiumViewModel by viewModel()

    override fun getViewModel(): BaseViewModelNew = premiumViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            ActivityUtils.setupActivity(context)
        }
    }
    /**
     * A result is shown only when the current context passes the validity check; otherwise it is
     * silently dropped, for example after the fragment has left its activity.
     */
    override fun onResult(result: String) {

        if (com.bumptech.glide.ContextUtils.isContextValid(context)) {
            BindingAdapters.showMessage(context, null, result)

        }
    }

    abstract fun initViews()

    abstract fun showUser(user: User?)

    /**
     * The location and listener are set before initViews and before observing, so subclass setup
     * already sees them; observing with viewLifecycleOwner removes the observer when the view is
     * destroyed.
     */
    override fun onViewReady() {
        arguments?.getString("LOCATION_EXTRA")?.let {
            (getViewModel() as PremiumViewModel).setFromLocation(it)
        }

        (getViewModel() as PremiumViewModel).mReactionListener = this

        initViews()
        (getViewModel() as PremiumViewModel).userResult()

            .observe(viewLifecycleOwner) { user ->
                showUser(user.data)
            }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
