/*
 * Ties a quiz item, a session selection button and the session selection fragment together. All
 * three references are set once in the constructor and never change.
 */
package app.comparison;

import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton;
import com.garvovel.core.domain.model.QuizItem;

public final class SelectionBinding {

    public final SessionSelectionFragment fragment;
    public final SessionSelectionButton button;
    public final QuizItem quizItem;

    public SelectionBinding(SessionSelectionFragment baseComparisonFragment, SessionSelectionButton sessionSelectionButton, QuizItem quizItem) {
        this.fragment = baseComparisonFragment;
        this.button = sessionSelectionButton;
        this.quizItem = quizItem;
    }
}
