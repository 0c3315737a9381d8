/*
 * Shows the user's account settings as a list of tappable rows and routes taps to the settings
 * navigator. setupViews binds the view model, shows an optional message passed in the arguments
 * and observes the user result. Each emitted user is drawn by renderUser, which subclasses can
 * extend.
 */
package app.settings

import com.bumptech.glide.ContextUtils
import app.ui.base.BaseFragment
import app.ui.binding.MyAccountBinding
import listeners.SettingsItemListener as ItemClickAction
import menu.SettingsItemKind
import ui.settings.SettingsItemCell
import app.navigation.SettingsNavigator
import app.views.BulletView
import appbar.AppBarState
import themes.ColorTheme as AppBarStyle
import com.cyletix.lasting.R
import messages.showMessage
import app.data.ClickListener
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import com.garvovel.core.domain.model.User

/**
 * Abstract, so a concrete subclass supplies the remaining BaseFragment members; the layout is
 * fixed by the final getLayoutId.
 */
abstract class AccountSettingsFragment : BaseFragment<MyAccountViewModel>(MyAccountViewModel::class), ItemClickAction
{
    final override fun getLayoutId() = R.layout.fragment_my_account

    // Null items and kinds other than the three listed are ignored, since the when has no else
    // branch.
    override fun onItemClick(item: Enum<*>?) {
        item?.let {
            when (it) {
                SettingsItemKind.MY_NAME -> {
                    (getRouter() as SettingsNavigator).showUpdateNames(false)
                }
                SettingsItemKind.MY_EMAIL -> {
                    (getRouter() as SettingsNavigator).showUpdateEmail()
                }
                SettingsItemKind.MY_PASSWORD -> {
                    (getRouter() as SettingsNavigator).showChangePassword()
                }
            }
        }
    }

    override fun setupViews()
    {
        // An optional message handed in through the arguments is shown during view setup; blank
        // text is skipped.
        arguments?.getString("SHOW_MESSAGE")?.let { message ->
            if (!message.isBlank() && ContextUtils.isContextValid(context)) {
                context?.showMessage(null, message)
            }
        }

        (binding as MyAccountBinding).apply {

            // The layout's viewModel variable is set from the fragment's own view model so the
            // layout bindings can read it.
            viewModel = (this@AccountSettingsFragment).viewModel

            header.setAppBarState(AppBarState(AppBarStyle.TRANSPARENT, saveButton = true))
        }

        // listen for updated user response
        viewModel.userResult().observe(viewLifecycleOwner) { it?.data?.let(::renderUser) }
    }

    /** The loaded user, as the shared user-result observer hands it over. */
    fun showUser(user: User) = renderUser(user)

    // Rebuilds the rows from scratch on every call: name, email and a password row with no display
    // text, each wrapped in a BulletView and reporting taps back to onItemClick.
    open fun renderUser( user: User )
    {
        // When the context is not valid the method does nothing, so the previously drawn rows stay
        // in place.
        if (ContextUtils.isContextValid(context))
        {
            (binding as MyAccountBinding).settingsContainer.removeAllViews() // clear existing settings to redraw anew
            user.userFullName.let { fullName ->
                listOf(

                    SettingsItemCell (
                        kind = SettingsItemKind.MY_NAME,
                        headerText = getString(R.string.profile_my_name),
                        displayText = fullName,
                        actionListener = this@AccountSettingsFragment
                    ),

                    SettingsItemCell (
                        kind = SettingsItemKind.MY_EMAIL,
                        headerText = getString(R.string.profile_my_email),
                        displayText = user.email,
                        actionListener = this@AccountSettingsFragment
                    ),

                    SettingsItemCell (
                        kind = SettingsItemKind.MY_PASSWORD,
                        headerText = getString(R.string.profile_change_password),
                        actionListener = this@AccountSettingsFragment
                    )
                )
            }.forEach { cellItem ->
                (binding as MyAccountBinding).settingsContainer.addView(BulletView(context = requireContext(), bindingInterface = 6).apply { bind(cellItem) })
            }

            // attach the click listener only once
            if (!(binding as MyAccountBinding).actionButton.hasOnClickListeners())
            {
                (binding as MyAccountBinding).actionButton.setOnClickListener(ClickListener(11, this))
            }
        }
    }
}
