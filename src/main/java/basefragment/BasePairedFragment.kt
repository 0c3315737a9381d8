/*
 * Work starts once the view is ready: the view model joins the fragment lifecycle, and its user
 * result is observed for the view's lifetime. Every emission whose data is a User, whatever the
 * Resource's status, reaches showCurrentPlan. Other emissions are dropped.
 */
package basefragment

import androidx.databinding.ViewDataBinding
import app.ui.base.RouterBindingFragment
import app.ui.navigation.BaseRouter
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.garvovel.core.domain.model.User
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the "you are paired" screen of the partner flow (layout fragment_partner_paired, the
 * PairedBindingBase): it owns the PartnerPairedViewModel, which refreshes the user on each resume,
 * and hands every loaded user to [showCurrentPlan], where the screen decides what its plan allows.
 */
abstract class BasePairedFragment<TRouter : BaseRouter, TDataBinding : ViewDataBinding> :
    RouterBindingFragment<TRouter, TDataBinding>() {

    /**
     * A Koin-provided view model, created on first access and scoped to this fragment.
     */
    val viewModel: PartnerPairedViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.fragment_partner_paired

    override fun onViewReady() {
        super.onViewReady()
        lifecycle.addObserver(viewModel)
        // The view model posts the user fetch's Resource; a loaded user goes to showCurrentPlan.
        viewModel.userResult().observe(viewLifecycleOwner) { result ->
            ((result as? app.resource.Resource<*>)?.data as? User)?.let(::showCurrentPlan)
        }
    }

    /**
     * Called on the main thread for each loaded user, possibly many times for one view, so it
     * should redraw rather than add to what it drew.
     */
    abstract fun showCurrentPlan(user: User)
}
