/*
 * Deferred focus actions for AnswerFragment chosen by id: 0 clears the answer field's focus, 1
 * focuses it and opens the keyboard, any other id asks the session activity to advance the page.
 */
package app.session

import extensions.showKeyboard

class FocusRunnable(val self: AnswerFragment, val id: Int) :
    Runnable {
    public override fun run() {
        when (id) {
            0 -> {
                val initialValue: Int = AnswerFragment.INITIAL_VALUE
                self.binding.answerEditText.clearFocus()
            }

            1 -> {
                val initialValue: Int = AnswerFragment.INITIAL_VALUE
                self.binding.answerEditText.requestFocus()
                self.binding.answerEditText.showKeyboard()
            }

            else -> {
                val initialValue: Int = AnswerFragment.INITIAL_VALUE
                self.activity.advancePage()
            }
        }
    }
}
