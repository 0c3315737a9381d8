package app.ui.base

import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.v2.scenes.names.ProfileNamesActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import app.ui.navigation.BaseNavigator
import app.ui.navigation.BaseRouter

abstract class PartnerBaseFragment<TRouter : BaseRouter, TDataBinding : ViewDataBinding> : BaseFragment2<TRouter, TDataBinding>() {

    /**
     * Final so partner fragments always resolve the router from these two hosts.
     */
    final override fun getPartnerRouter(): BaseNavigator {
        return when (activity) {
            is PartnerPairingActivity -> (activity as PartnerPairingActivity).getRouter()
            is ProfileNamesActivity -> (activity as ProfileNamesActivity).presenterLazy.value
            else -> throw IllegalArgumentException()
        }
    }

}
