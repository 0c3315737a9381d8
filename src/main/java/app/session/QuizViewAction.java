/*
 * A Kotlin one-argument callback tied to a QuizFragment, where the mode chosen at construction
 * picks the effect. Mode 0 moves the hosting session activity to its next page. Any other mode
 * hides the completed-session row and sets the fragment's dismissed flag. The argument passed to
 * invoke is never read, and Unit is always returned.
 */
package app.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuizViewAction implements Function1 {
    public final int mode;
    public final QuizFragment owner;

    public QuizViewAction(QuizFragment quizFragment, int i) {
        this.mode = i;
        this.owner = quizFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        QuizFragment owner = this.owner;
        int i = QuizFragment.DEFAULT_FLAG;
        switch (mode) {
            case 0:
                ((BaseSessionActivity) owner.requireActivity()).advancePage();
                return unit;
            case 1:
                owner.getBinding().getRowSessionCompletedContainer().setVisibility( 8);
                owner.dismissed = true;
                return unit;
            // Every mode other than 0 and 1 behaves exactly like mode 1.
            default:
                owner.getBinding().getRowSessionCompletedContainer().setVisibility( 8);
                owner.dismissed = true;
                return unit;
        }
    }
}
