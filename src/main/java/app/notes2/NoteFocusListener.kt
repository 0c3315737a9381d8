/*
 * Reacts to the note field gaining or losing focus. On gain it posts a delayed step to the field.
 * On loss it hides the keyboard, makes the field non-focusable and hands focus to emptyText. In
 * both cases it then pushes the current note text to the fragment's view model and asks the
 * fragment to refresh.
 */
package app.notes2

import android.view.View
import app.comparison.FragmentHolder
import app.lambdas.DelayedRunnable
import app.ui.binding.ExploreSearchBinding
import com.cyletix.lasting.session.vm.SessionComparisonViewModel
import extensions.hideKeyboard

class NoteFocusListener(private val binding: ExploreSearchBinding,
                        private val fragmentHolder: FragmentHolder?,
                        private val viewModel: ComparisonViewModel) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val inputField = binding.noteText
            inputField.post(DelayedRunnable(21, binding))
        } else {
            // Clear focus when not in focus
            val inputField = binding.noteText
            inputField.hideKeyboard()
            inputField.clearFocus()
            // The field stays unfocusable until NoteTouchListener re-enables focusable in touch
            // mode on the next tap.
            inputField.isFocusable = false
            inputField.clearFocus()

            // Move system focus to another view
            val dummyView = binding.emptyText
            // Focus goes to emptyText, so no other input picks it up.
            dummyView.requestFocus()
        }


        // Runs after either branch; nothing is synced when there is no holder.
        fragmentHolder?.let {
            val fragment = it.fragment
            fragment.boundBindings.add(viewModel)
            fragment.noteBinding = viewModel
            val model = fragment.getViewModel() as SessionComparisonViewModel
            // A null note text is stored as an empty string.
            model.noteText = viewModel.noteText ?: ""
            fragment.onRefreshRequested(hasFocus)
        }
    }
}
