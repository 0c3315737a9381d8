package app.premium3

import android.app.Activity
import android.content.Context
import base.ViewModelFragment
import binding.ViewBinding
import callbacks3.StringCallback
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.garvovel.core.domain.model.User
import router.BaseRouter
import ui.BindingAdapters
import util.ActivityUtils

abstract class PremiumBaseFragment<RouterType : BaseRouter, TDataBinding : ViewBinding> :
    ViewModelFragment<RouterType, TDataBinding>(PremiumViewModel::class),
    StringCallback {

    /**
     * An Activity host is set up as soon as the fragment attaches, before any view work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            ActivityUtils.setupActivity(context)
        }
    }
    override fun onResult(result: String) {

        // The result message is shown only when this check on the current context passes;
        // otherwise it is dropped.
        if (com.bumptech.glide.c_2.w0(context)) {
            BindingAdapters.showMessage(context, null, result)

        }
    }

    abstract fun initViews()

    abstract fun showUser(user: User)

    /**
     * The location is stored and the listener set before initViews runs, and user updates are
     * observed only after initViews, so showUser always finds its views in place.
     */
    override fun onViewReady() {
        arguments?.getString("LOCATION_EXTRA")?.let {
            (getViewModel() as PremiumViewModel).setFromLocation(it)
        }

        (getViewModel() as PremiumViewModel).setMReactionListener(this)

        initViews()
        (getViewModel() as PremiumViewModel).userResult()

            .observe(viewLifecycleOwner) { user ->
                showUser(user)
            }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
