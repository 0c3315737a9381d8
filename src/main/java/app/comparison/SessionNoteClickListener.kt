/*
 * Routes the two note buttons of ComparisonSessionFragment. Both paths end by turning refreshing
 * off and calling resetNoteInput on the owning fragment, but only the save path adds a note
 * through SessionComparisonViewModel.
 */
package app.comparison

import android.view.View
import app.dialog.AlertDialogs
import app.keyboard.KeyboardUtils
import app.ui.binding.CellAnswerSectionBinding
import app.ui.binding.ListScreenBinding
import com.cyletix.lasting.session.vm.SessionComparisonViewModel

/**
 * Click handler for the note buttons: action 0 saves the note, any other action cancels it.
 */
class SessionNoteClickListener(
    private val action: Int,
    private val owner: ComparisonSessionFragment,
) : View.OnClickListener

{
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val context = owner.context
                if (context != null) {
                    // Saving goes ahead only when c_2.z0 passes for the context. Otherwise an
                    // alert is shown and the note input is left as it is. With a null context,
                    // nothing happens.
                    if (com.bumptech.glide.c_2.z0(context)) {
                        KeyboardUtils.hideKeyboard(owner)
                        // The answer id comes from the answer section cell's binding. With no id,
                        // no note is added, but refreshing still stops and the input is still
                        // reset.
                        val filterSectionCell = (owner.answerSectionCell?.mBinding
                                as CellAnswerSectionBinding).classFilter
                        val questionId = filterSectionCell?.answerId
                        if (questionId != null) {
                            (owner.requireViewModel() as SessionComparisonViewModel).addNote(questionId)
                        }
                        (owner.requireBinding() as ListScreenBinding).setRefreshing(false)
                        owner.resetNoteInput()
                    } else {
                        AlertDialogs.showAlertDialog(
                            owner.context,
                            null,
                            owner.getString(2132017643),
                            null,
                            null,
                            owner.getString(2132017656),
                            null
                        )
                    }
                }
            }
            else -> {
                // Fails when the answer section binding is missing
                owner.answerSectionCell?.mBinding as CellAnswerSectionBinding
                (owner.requireBinding() as ListScreenBinding).setRefreshing(false)
                owner.resetNoteInput()
            }
        }
    }
}
