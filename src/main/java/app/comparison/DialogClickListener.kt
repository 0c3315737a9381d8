package app.comparison

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import app.navigation.HomeFlow
import app.subscription.code.BaseOrganisationCodeFragment
import app.ui.binding.OrganisationCodeBinding
import com.bumptech.glide.c_2
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import app.livedata.LiveDataUtils
import app.util.DateUtils

/**
 * code picks the action and also fixes the fragment type; a cast to the wrong type throws
 * ClassCastException.
 */
internal class DialogClickListener(val code: Int, val fragment: Fragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, position: Int) {
        when (code) {
            0 -> {
                fragment as ComparisonFragment2
                dialog?.dismiss()
                // Sets finishRequested before onBackPressed so that SessionActivity sees it when
                // handling back; other activities are left alone.
                if (fragment.activity is SessionActivity) {
                    (fragment.activity as SessionActivity).finishRequested = true
                    fragment.activity?.onBackPressed()
                }
                return
            }
            1 -> {
                fragment as RetreatFullPriceDetailsSerializer
                dialog?.dismiss()
                // go back
                if (fragment.activity is SessionActivity) {
                    (fragment.activity as SessionActivity).finishRequested = true
                    fragment.activity?.onBackPressed()
                }
                return
            }
            2 -> {
                fragment as BaseOrganisationCodeFragment
                val binding = fragment.binding!! as OrganisationCodeBinding
                // Reads the entered code before the context check, so it is read even when no
                // email is sent.
                val code = kotlin.jvm.internal.i_2.k(binding.editText)
                val context = fragment.getContext()
                if (context != null) {
                    val subject = context.getString(R.string.subscription_code_email)
                    val body = context.getString(R.string.request_an_organization_code_body)
                    val token = LiveDataUtils.valueOrNull((fragment.viewModel as OrganisationCodeViewModel).firebaseTokenResult()) as String?
                    c_2.D(context, subject, body, c_2.E(context, null, token, DateUtils.wrapText("Subscription Code: " + code), 1))
                }
                return
            }
            3 -> {
                fragment as ForgotPasswordFragment
                // Navigation only happens when c_2.w0 accepts the fragment's context.
                if (c_2.w0(fragment.getContext())) {
                    (fragment.getNavigator() as HomeFlow).showSignIn()
                }
                return
            }
            else -> {
                (fragment as WorkshopDetailFragment)
                dialog?.dismiss()

                fragment.updateInfoCellTitle()
                return
            }
        }
    }
}
