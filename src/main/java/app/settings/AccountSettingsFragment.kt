package app.settings

import app.ui.base.BaseFragment
import app.ui.binding.MyAccountBinding
import app.data.ItemClickAction
import app.data.SettingsItemKind
import ui.settings.SettingsItemCell
import app.data.SettingsRouter
import app.data.BulletView
import app.data.AppBarState
import app.data.AppBarStyle
import app.data.ClickListener
import app.data.showMessage
import com.bumptech.glide.c_2
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import com.garvovel.core.domain.model.User

/**
 * Base account screen; listeners are attached and the user cells are built against
 * MyAccountBinding.
 */
abstract class AccountSettingsFragment : BaseFragment<MyAccountViewModel, MyAccountBinding>(MyAccountViewModel::class), ItemClickAction
{
    final override val layoutId = R.layout.fragment_settings_base

    // Null items and kinds not listed here are ignored, so subclasses handle their own kinds
    // first.
    override fun onItemClick(item: Enum<*>?) {
        item?.let {
            when (it) {
                SettingsItemKind.MY_NAME -> {
                    (router as SettingsRouter).showUpdateNames(isMyPartner = false)
                }
                SettingsItemKind.MY_EMAIL -> {
                    (router as SettingsRouter).showUpdateEmail()
                }
                SettingsItemKind.MY_PASSWORD -> {
                    (router as SettingsRouter).showChangePassword()
                }
            }
        }
    }

    // A blank SHOW_MESSAGE argument shows nothing; the message is shown only when c_2.w0 accepts
    // the context.
    override fun setupViews()
    {
        arguments?.getString("SHOW_MESSAGE")?.let { message ->
            if (!message.isBlank() && c_2.w0(context)) {
                showMessage(context, null, message)
            }
        }

        (binding as MyAccountBinding).apply {

            viewModel = (this@AccountSettingsFragment).viewModel

            header.setAppBarState(AppBarState(AppBarStyle.TRANSPARENT, saveButton = true))
        }

        // listen for updated user response
        viewModel.userResult().observe(viewLifecycleOwner, ::renderUser)
    }

    // Called again on every user update, so the container is cleared first to avoid duplicate
    // cells; it does nothing when c_2.w0 rejects the context.
    open fun renderUser( user: User )
    {
        if (c_2.w0(context))
        {
            (binding as MyAccountBinding).settingsContainer.removeAllViews() // clear existing settings to redraw anew
            // Three cells are built in a fixed order: name, email, password. The password cell has
            // no display text.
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
