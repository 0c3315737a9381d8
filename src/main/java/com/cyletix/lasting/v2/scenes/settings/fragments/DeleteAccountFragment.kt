package com.cyletix.lasting.v2.scenes.settings.fragments

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import app.reflect.SpanHelper
import app.session.fragments.ActionDispatcher
import app.ui.appbar.AppBarState
import app.ui.base.BaseFragment
import app.ui.binding.DeleteAccountBinding
import app.ui.listeners.TextWatcherAdapter
import app.ui.listeners.TouchListenerAdapter
import app.util.LiveDataUtils
import com.bumptech.glide.c_2
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import session.functions.FunctionAdapter

/**
 * Delete account screen; the fragment itself handles clicks and watches the password text.
 */
class DeleteAccountFragment : BaseFragment(DeleteAccountViewModel::class), View.OnClickListener, TextWatcher {

    override val layoutId: Int
        get() = R.layout.fragment_delete_account

    override fun bindViewModel() {
        (viewBinding!! as DeleteAccountBinding).apply {
            viewModel = this@DeleteAccountFragment.viewModel as DeleteAccountViewModel
            header.bind(
                AppBarState(hideSettingsButton = true)
            )
            val title = getString(R.string.request_to_delete_subtitle)
            val link = getString(R.string.here)

            // Turns the "here" text inside the subtitle into a link.
            val spannableText = SpanHelper.link(SpannableString(title), link)
            subtitleText.text = spannableText

            cancelButton.setOnClickListener(this@DeleteAccountFragment)
            errorText.setOnClickListener(this@DeleteAccountFragment)
            confirmButton.setOnClickListener(this@DeleteAccountFragment)
            // The password field has two text watchers: the adapter and this fragment's
            // onTextChanged.
            passwordInput.addTextChangedListener(TextWatcherAdapter(0, passwordInput))
            passwordInput.setOnTouchListener(TouchListenerAdapter(passwordInput, null))
            passwordInput.addTextChangedListener(this@DeleteAccountFragment)
            titleText.setOnClickListener(this@DeleteAccountFragment)

            (this@DeleteAccountFragment.viewModel as DeleteAccountViewModel).userDeletedResult()
                .observe(viewLifecycleOwner, FunctionAdapter(23, ActionDispatcher(3, this@DeleteAccountFragment)))
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Cancel, error and title all open the same help page.
            R.id.error_text, R.id.cancel_button, R.id.title_text -> {
                context?.let { c_2.o(it, HELP_CANCEL_URL) }
            }
            // Only the delete_button id deletes the account. The confirm button goes through this
            // handler too, so what it does depends on its id in the layout.
            R.id.delete_button -> {
                // The account is deleted only when this check on the activity passes; the keyboard
                // is hidden first.
                if (c_2.w0(activity)) {
                    LiveDataUtils.hideKeyboard(this)
                    (viewModel as DeleteAccountViewModel).deleteAccount()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        (viewBinding!! as DeleteAccountBinding).isLoading = s.isNotEmpty() && s.toString().trim().equals("delete")
    }

    override fun afterTextChanged(s: Editable) { }

    companion object {
        private const val HELP_CANCEL_URL = "https://www.couples-app.example/help#cancel"
    }

}
