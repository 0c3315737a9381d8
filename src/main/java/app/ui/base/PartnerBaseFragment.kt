package app.ui.base

import androidx.databinding.ViewDataBinding
import app.ui.host.ComparisonHost
import app.ui.navigation.BaseNavigator
import app.ui.navigation.BaseRouter

abstract class PartnerBaseFragment<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : BaseFragment2<TRouter, TDataBinding>() {

    /**
     * Final so partner fragments always resolve the router from these two hosts.
     */
    final override fun getPartnerRouter(): BaseNavigator {
        // The partner flows' hosts (pairing, profile names) name their navigator through
        // ComparisonHost.getRouter; any other host is an error.
        return (activity as? ComparisonHost)?.getRouter() as? BaseNavigator ?: throw IllegalArgumentException()
    }

}
