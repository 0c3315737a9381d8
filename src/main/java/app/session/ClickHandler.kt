/*
 * Click listener for the answer screen: id 0 focuses the field and opens the keyboard; any other
 * id, when text exists, hides the keyboard, saves the answer and advances after 100 ms.
 */
package app.session

import android.view.View
import extensions.hideKeyboard

class ClickHandler(val self: AnswerFragment, val id: Int) :
    View.OnClickListener {
    public override fun onClick(view: View) {
        when (id) {
            0 -> {
                self.binding.answerEditText.post(FocusRunnable(self, 1))
            }

            else -> if (self.updateSubmitButton()) {
                self.binding.answerEditText.hideKeyboard()
                self.saveAnswer()
                self.binding.answerEditText.postDelayed(FocusRunnable(self, 2), 100)
            }
        }
    }
}
