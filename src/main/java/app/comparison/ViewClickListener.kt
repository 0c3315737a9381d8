/*
 * Handles clicks on ComparisonFragment2's error view buttons by code. Code 0 checks the network,
 * adds a note to the answer in the fragment's bound CellAnswerSectionBinding, then stops the
 * refresh and clears the note input, or shows a no-network alert when offline. Any other code only
 * stops the refresh and clears the input.
 */
package app.comparison

import android.view.View
import app.dialog.AlertDialogs
import app.ui.binding.ExploreSearchBinding as CellAnswerSectionBinding
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import app.util.LiveDataUtils

internal class ViewClickListener(val fragment: ComparisonFragment2, val code: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                val context = fragment.context
                if (context != null) {
                    // first test the internet
                    if (app.network.Connectivity.isNetworkAvailable(context)) {
                        LiveDataUtils.hideKeyboard(fragment)
                        // Casts the bound view's binding; the answer and its answerId must both be
                        // present for a note to be added.
                        val binding = fragment.bindableView?.mBinding as CellAnswerSectionBinding
                        val answer = binding.answer
                        if (answer != null) {
                            val answerId = answer.answerId
                            if (answerId != null) {
                                val viewModel = fragment.viewModel as SessionComparisonViewModel
                                viewModel.addNote(answerId)
                            }
                        }
                        // Runs whether or not a note was added, so an answer without an id still
                        // ends the refresh.
                        fragment.binding.setRefreshing(false)
                        fragment.resetNoteInput()
                    } else {
                        // show internet error
                        AlertDialogs.showAlertDialog(fragment.context, null, fragment.getString(R.string.no_network_please_check_your_internet_connection), null, null, fragment.getString(R.string.close), null)
                    }
                }
                return
            }
            else -> {
                // The cast result is unused; it only checks the binding type before the reset.
                fragment.bindableView?.mBinding as CellAnswerSectionBinding
                fragment.binding.setRefreshing(false)
                fragment.resetNoteInput()
                return
            }
        }
    }
}
