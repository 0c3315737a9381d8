/*
 * Shows the profile names form. The binding gets the view model. Save reads both inputs and sends
 * them to the view model. The update result LiveData is observed for as long as the fragment's
 * view lives.
 */
package com.cyletix.lasting.v2.scenes.names.fragments

import appbar.AppBarState
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import app.ui.binding.ProfileNamesBinding
import extensions.onScreenResumed
import extensions.hideKeyboard
import app.ui.base.BaseFragment
import app.session.ClickHandlerLambda

class ProfileNamesFragment :
    BaseFragment<ProfileNamesViewModel>(ProfileNamesViewModel::class) {

    override fun getLayoutId() = R.layout.fragment_profile_names

    override fun onViewReady() {
        val binding = binding!! as ProfileNamesBinding
        binding.viewModel = viewModel
        binding.header.setState(AppBarState(applyBarPadding = true))

        binding.saveButton.setOnClickListener {
            // Missing text becomes an empty string, so the view model always gets two non-null
            // trimmed names, which may be empty.
            val name = binding.fullNameInput.text?.toString()?.trim() ?: ""
            val secondName = binding.partnerNameInput.text?.toString()?.trim() ?: ""
            viewModel.updateUserDetails(name, secondName)
        }

        // A saved user closes the screen (the router goes on); a failure shows its error and the screen stays.
        viewModel.userUpdateResult().observe(viewLifecycleOwner) {
            ClickHandlerLambda(16, this).invoke(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The base resume runs first, then the shared screen-resumed hook.
        onScreenResumed()
    }

    override fun onPause() {
        // After the base pause, the keyboard is hidden from the focused view of the host activity;
        // nothing happens when there is no activity or no focused view.
        super.onPause()
        (activity as CompatActivity?)?.currentFocus?.let { it.hideKeyboard() }
    }
}
