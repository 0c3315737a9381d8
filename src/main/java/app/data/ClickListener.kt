/*
 * Routes account-screen clicks by a numeric kind, casting the stored target to the fragment that
 * kind expects; a mismatched target throws ClassCastException and an unknown kind does nothing.
 * Dialogs go through showDialog, which skips them when the fragment has no activity or that
 * activity is finishing.
 */
package app.data

import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialogs.DialogHost
import app.dialogs.LogoutDialogFragment
import app.dialogs.UnpairDialogFragment
import app.navigation.HomeModule
import app.settings.AccountSettingsFragment
import app.settings.NameSettingsFragment
import app.settings.PartnerSettingsFragment
import app.ui.binding.EditNameBinding
import com.bumptech.glide.ContextUtils
import com.garvovel.core.utils.analytics.Values
import app.util.LiveDataUtils

/**
 * The account screens' button clicks, by [kind] (the number the shipped build gave each of the
 * click lambdas it merged into one class), on [target], the screen that set the listener:
 * 11 the account screen's log-out button (asks in LogoutDialogFragment first), 12 the names
 * screen's save button, 13 the account screen's partner button (unpair, asked in
 * UnpairDialogFragment, when paired; the pairing screen when not).
 */
class ClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            11 -> {
                val fragment = target as AccountSettingsFragment
                showDialog(fragment, LogoutDialogFragment(fragment as DialogHost), LogoutDialogFragment.TAG)
            }
            12 -> {
                val fragment = target as NameSettingsFragment<*>
                val binding = fragment.viewBinding as EditNameBinding
                // The first name becomes an empty string when the field has no text, while the
                // last name stays null; both are trimmed.
                fragment.viewModel.updateUserNames(
                    binding.firstNameInput.text?.toString().orEmpty().trim(),
                    binding.lastNameInput.text?.toString()?.trim()
                )
            }
            13 -> {
                val fragment = target as PartnerSettingsFragment
                val user = LiveDataUtils.currentData(fragment.viewModel.userResult())
                // A null user counts as unpaired, so the pairing screen opens instead of the
                // dialog.
                if (user?.isPaired == true) {
                    showDialog(fragment, UnpairDialogFragment(fragment), UnpairDialogFragment.TAG)
                } else {
                    (fragment.router as HomeModule).startPairing(Values.LOCATION_SETTINGS.displayName)
                }
            }
        }
    }

    /** As the settings screen shows its dialogs: not cancelable, and not on a finishing activity. */
    private fun showDialog(fragment: androidx.fragment.app.Fragment, dialog: DialogFragment, tag: String?) {
        // A fragment that is not attached returns null here, and nothing is shown.
        val activity = fragment.activity ?: return
        if (ContextUtils.isContextValid(activity) && !activity.isFinishing) {
            // Not cancelable, so neither back nor a tap outside dismisses it without a choice.
            dialog.isCancelable = false
            // The child fragment manager ties the dialog to this fragment's lifecycle.
            dialog.show(fragment.childFragmentManager, tag)
        }
    }
}
