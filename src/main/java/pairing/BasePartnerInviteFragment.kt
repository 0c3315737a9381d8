/*
 * Shared partner-invite screen that binds the invite view model and subtitle and wires the close
 * and share controls to InviteDialogClickListener. Closing ends either the session activity or the
 * router's invite-sharing flow. The share result launcher closes the screen when the share sheet
 * returns.
 */
package pairing

import app.navigation.PartnerRouter
import androidx.activity.result.contract.ActivityResultContracts
import appbar.AppBarState
import app.ui.binding.PartnerInviteBinding4 as PartnerInviteBinding
import app.ui.invite.BaseInviteFragment
import com.cyletix.lasting.R
import com.garvovel.core.utils.analytics.Values
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel

abstract class BasePartnerInviteFragment : BaseInviteFragment<PartnerInviteViewModel>(PartnerInviteViewModel::class) {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    final override fun getLayoutId(): Int = R.layout.fragment_partner_invite;

    override fun bindViews() {
        // binding must already be inflated and must be the invite binding type, or the !! and the
        // cast throw.
        with(binding!! as PartnerInviteBinding) {
            viewModel = this@BasePartnerInviteFragment.viewModel
            intro.setText(subtitle)
            // Action 0 tracks the close prompt and closes the screen; action 1 shares the invite.
            header.state = AppBarState(closeButtonShown = true, closeButtonClickListener = InviteDialogClickListener(this@BasePartnerInviteFragment, 0))
            with(action){
                this.setOnClickListener(InviteDialogClickListener(this@BasePartnerInviteFragment, 1))
            }
        }
    }

    /**
     * Chooses between the session location and the open-app-popup location in the listener's
     * analytics labels.
     */
    @JvmField
    var fromSession = false


    /** The analytics location of this invite screen. */
    open fun getLocationEvent(): String = Values.LOCATION_OPEN_APP_POPUP.displayName

    /** The invite text under the title; null keeps the layout's own. */
    open val subtitle: String?
        get() = null

    /** Opens the share sheet with the invite; once it closes, so does the invite. */
    val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { closeScreen() }

    final override fun closeScreen() {
        // Inside a SessionActivity the whole activity closes; elsewhere the router is cast to
        // PartnerRouter, which throws if it is another type.
        when(val sessionLike = activity) {
            is SessionActivity -> sessionLike.close()
            else -> (getRouter() as PartnerRouter).finishInviteSharingFlow()
        }
    }

}
