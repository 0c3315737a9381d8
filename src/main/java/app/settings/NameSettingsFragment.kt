package app.settings

import app.ui.base.BaseFragment
import app.ui.binding.EditNameBinding
import app.data.ClickListener
import app.data.RequestFocusRunnable
import appbar.AppBarState
import com.cyletix.lasting.R
import app.navigation.AppRouter
import app.resource.Resource
import app.resource.Status
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.garvovel.core.domain.model.User

/**
 * Base name-edit screen; subclasses decide how the user's names are shown.
 */
abstract class NameSettingsFragment<VM : NameViewModel> : BaseFragment<NameViewModel>(NameViewModel::class)
{
    final override fun getLayoutId() = R.layout.fragment_name

    override fun setupViews()
    {
        (binding as EditNameBinding).apply {
            viewModel = (this@NameSettingsFragment).viewModel

            header.setAppBarState(AppBarState(saveButton = true))
            // The click listener on the error text is created with code 12.
            errorText.setOnClickListener(ClickListener(12, this@NameSettingsFragment))

            // Posted so focus moves to the last-name field only after the view is laid out.
            lastNameInput.post(RequestFocusRunnable(lastNameInput, 2))
        }

        // Each user emission goes to the abstract renderUser.
        viewModel.userResult().observe(viewLifecycleOwner) { user ->
            renderUser(user)
        }

        // finish fragment when successful
        viewModel.userUpdateResult().observe(viewLifecycleOwner) { success ->
            if ((success as Resource<*>?)?.status == Status.SUCCESS) (router as AppRouter).navigateBack()
        }
    }

    /**
     * Called on every userResult emission, not only the first.
     */
    abstract fun renderUser( user: User)

    /** A user result as the view model posts it (a Resource): its loaded user, if any, is rendered. */
    fun renderUser(result: Any?) {
        ((result as Resource<*>?)?.data as User?)?.let { renderUser(it) }
    }
}
