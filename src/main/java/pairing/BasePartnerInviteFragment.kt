package pairing

import app.navigation.PartnerRouter
import app.ui.appbar.AppBarState
import app.ui.binding.PartnerInviteBinding
import app.ui.invite.BaseInviteFragment
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel

abstract class BasePartnerInviteFragment : BaseInviteFragment<PartnerInviteViewModel>(PartnerInviteViewModel::class) {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    final override val layoutId: Int  get() = R.layout.fragment_partner_invite;

    /**
     * The app bar close button uses action 0 (close), while closeButton uses action 1, which
     * shares the invite.
     */
    override fun bindViews() {
        with(binding!! as PartnerInviteBinding) {
            viewModel = this@BasePartnerInviteFragment.viewModel
            subtitleView.setText(subtitle)
            header.state = AppBarState(closeButtonShown = true, closeButtonClickListener = InviteDialogClickListener(this@BasePartnerInviteFragment, 0))
            with(closeButton){
                this.setOnClickListener(InviteDialogClickListener(this@BasePartnerInviteFragment, 1))
            }
        }
    }

    var fromSession = false

    /**
     * Inside a session the session Activity closes; otherwise router must be a PartnerRouter or
     * the cast throws.
     */
    final override fun closeScreen() {
        when(val sessionLike = activity) {
            is SessionActivity -> sessionLike.close()
            else -> (router as PartnerRouter).finishInviteSharingFlow()
        }
    }

}
