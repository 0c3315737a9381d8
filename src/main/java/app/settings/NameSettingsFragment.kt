/*
 * Sets up the name-editing screen: binds the view model, wires the header and the error text,
 * focuses the last-name input and hands user and update results to UserObserver. Subclasses supply
 * renderUser.
 */
package app.settings

import app.ui.base.BaseFragment
import app.ui.binding.EditNameBinding
import app.data.ClickListener
import app.data.RequestFocusRunnable
import appbar.AppBarState
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.garvovel.core.domain.model.User

abstract class NameSettingsFragment<VM : NameViewModel> : BaseFragment<NameViewModel>(NameViewModel::class)
{
    final override fun getLayoutId() = R.layout.fragment_name

    override fun setupViews()
    {
        (binding as EditNameBinding).apply {
            viewModel = (this@NameSettingsFragment).viewModel

            header.setAppBarState(AppBarState(saveButton = true))
            errorText.setOnClickListener(ClickListener(12, this@NameSettingsFragment))

            // Posting the focus request defers it until the input has been laid out, rather than
            // focusing it during setup.
            lastNameInput.post(RequestFocusRunnable(lastNameInput, 2))
        }

        // A new UserObserver is built for each emission; mode 0 receives the loaded user and mode
        // 1 the update result.
        viewModel.userResult().observe(viewLifecycleOwner) { user ->
            UserObserver(this, 0).invoke(user)
        }

        // finish fragment when successful
        viewModel.userUpdateResult().observe(viewLifecycleOwner) { success ->
            UserObserver(this, 1).invoke(success)
        }
    }

    abstract fun renderUser( user: User)

    companion object {
        /** The flags the state observers read (UserObserver). */
        const val initialFlags = 0
    }
}
