/*
 * Base fragment that inflates a data-binding layout, gives subclasses a typed router from the host
 * activity, and shows error dialogs. onCreateView inflates getLayoutId only while no binding is
 * held. onViewCreated then calls setupViews followed by onViewReady. onDestroyView clears the
 * binding, so the next view creation inflates again. getRouter prefers a ComparisonHost activity's
 * router, falls back to getPartnerRouter, and casts the result to TRouter without a check.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import app.onboarding.pairing.PartnerInviteWebFlowFragment
import view.utils.BindingAdapters
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseNavigator
import app.ui.navigation.BaseRouter

abstract class BaseFragment2<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so code reading it outside that window
     * sees null.
     */
    var binding: TDataBinding? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getPartnerRouter(): BaseNavigator

    // Resolves the router from the hosting activity
    @Suppress("UNCHECKED_CAST")
    fun getRouter(): TRouter {
        // Each host activity names its router (ComparisonHost.getRouter); the partner flows'
        // hosts are resolved by getPartnerRouter.
        return ((activity as? ComparisonHost)?.getRouter() ?: getPartnerRouter()) as TRouter


    }

    open fun isPartnerFragment(): Boolean {
        return this is PartnerInviteWebFlowFragment
    }

    open fun onViewReady() {}

    /** Sets up the screen's views once they exist (before onViewReady). */
    open fun setupViews() {}


    fun handleError(title: String?, message: String?) {
        // Shows nothing when the context is not valid; a null message is replaced by the
        // unknown-error string.
        if (ContextUtils.isContextValid(context)) {
            val context = this.context
            val msg = message ?: getString(R.string.unknown_error)
            BindingAdapters.showDialogFromText(context, title, msg)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {

        if (binding == null) {
            val viewId = getLayoutId()
            @Suppress("UNCHECKED_CAST")
            val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewId, group, false) as TDataBinding
            binding = inflated
            inflated.lifecycleOwner = this
        }
        // The branch above guarantees a binding here, so the non-null assertion holds.
        return binding!!.root


    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
        onViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy it holds.
        binding = null
    }
}
