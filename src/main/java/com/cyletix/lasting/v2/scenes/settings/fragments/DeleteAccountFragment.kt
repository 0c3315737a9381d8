/*
 * Delete-account screen. The user must type the word delete before the confirming view turns on,
 * and a click on it hides the keyboard and asks the view model to delete the account. Cancel, the
 * error text and the subtitle link all open the same help page. The fragment itself is the click
 * listener and a text watcher on the input, and the deletion result is observed through an
 * ActionDispatcher.
 */
package com.cyletix.lasting.v2.scenes.settings.fragments

import com.bumptech.glide.ContextUtils
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import views.setClickableText
import app.session.fragments.ActionDispatcher
import appbar.AppBarState
import app.ui.base.BaseFragment
import app.ui.binding.DeleteAccountBinding
import app.ui.listeners.TextWatcherAdapter
import app.ui.listeners.TouchListenerAdapter
import app.organisation.hideKeyboard
import app.util.openLink
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import session.functions.FunctionAdapter

class DeleteAccountFragment : BaseFragment<DeleteAccountViewModel>(DeleteAccountViewModel::class), View.OnClickListener, TextWatcher {

    override fun getLayoutId(): Int = R.layout.fragment_delete_account

    override fun bindViewModel() {
        (viewBinding!! as DeleteAccountBinding).apply {
            viewModel = this@DeleteAccountFragment.viewModel as DeleteAccountViewModel
            header.bind(
                AppBarState(hideSettingsButton = true)
            )
            val title = getString(R.string.request_to_delete_subtitle)
            val link = getString(R.string.here)

            // Only the link part of the subtitle is clickable. openLink is skipped when the
            // fragment has no context.
            subtitleText.setClickableText(title, link, true) { context?.openLink(HELP_CANCEL_URL) }

            cancelButton.setOnClickListener(this@DeleteAccountFragment)
            errorText.setOnClickListener(this@DeleteAccountFragment)
            confirmButton.setOnClickListener(this@DeleteAccountFragment)
            // The input gets an adapter watcher and a touch adapter as well as the fragment's own
            // watcher. TextWatchers run in the order they are added, so the fragment's watcher
            // runs last.
            inputText.addTextChangedListener(TextWatcherAdapter(0, inputText))
            inputText.setOnTouchListener(TouchListenerAdapter(inputText, null))
            inputText.addTextChangedListener(this@DeleteAccountFragment)
            titleText.setOnClickListener(this@DeleteAccountFragment)

            (this@DeleteAccountFragment.viewModel as DeleteAccountViewModel).userDeletedResult()
                .observe(viewLifecycleOwner, FunctionAdapter(23, ActionDispatcher(3, this@DeleteAccountFragment)))
        }
    }

    /**
     * One listener serves four views, chosen by view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Cancel and error open the same help page.
            R.id.error_text, R.id.cancel_button -> {
                context?.let { it.openLink(HELP_CANCEL_URL) }
            }
            // The delete button (title_text, enabled once "delete" is typed) deletes the account.
            R.id.delete_button, R.id.title_text -> {
                // Deletion goes ahead only while the activity is still valid, so a tap during
                // teardown does nothing.
                if (ContextUtils.isContextValid(activity)) {
                    activity?.hideKeyboard()
                    (viewModel as DeleteAccountViewModel).deleteAccount()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    /**
     * isLoading becomes true only when the trimmed text is exactly delete, case included. " delete
     * " gives true, while "Delete" or "deleted" gives false.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        (viewBinding!! as DeleteAccountBinding).isLoading = s.isNotEmpty() && s.toString().trim().equals("delete")
    }

    override fun afterTextChanged(s: Editable) { }

    companion object {
        /**
         * The help page opened by the subtitle link, the cancel button and the error text.
         */
        private const val HELP_CANCEL_URL = "https://www.couples-app.example/help#cancel"
    }

}
