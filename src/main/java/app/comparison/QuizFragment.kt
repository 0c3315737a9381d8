/*
 * Binds one answer button and its quiz item to the selection page, so every click calls the page's
 * toggle with that pair; the clicked view is ignored.
 */
package app.comparison

import android.view.View
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton
import com.garvovel.core.domain.model.QuizItem

/** The tap on one answer button of the quiz page: the page toggles that answer. */
class QuizFragment(
    private val fragment: SessionSelectionFragment,
    private val button: SessionSelectionButton,
    private val quizItem: QuizItem,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.onSelectionToggled(button, quizItem)
    }
}
