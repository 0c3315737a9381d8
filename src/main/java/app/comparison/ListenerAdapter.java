/*
 * Forwards comparison callbacks to the owning comparison fragment. One constructor sets owner and
 * leaves page null, and the other does the reverse. The forwarding methods use owner, so they
 * apply to adapters built with the first constructor.
 */
package app.comparison;

import app.session2.ComparisonListener;

public final class ListenerAdapter implements ComparisonListener, app.ui.LoadCallback {

    public final BaseComparisonFragment owner;

    /** The quiz page whose free-text answer button this listens to (the LoadCallback use). */
    public final SessionSelectionFragment page;

    public ListenerAdapter(BaseComparisonFragment owner) {
        this.owner = owner;
        this.page = null;
    }

    public ListenerAdapter(SessionSelectionFragment page) {
        this.owner = null;
        this.page = page;
    }

    @Override
    public void showAnswers(java.util.List<com.garvovel.core.domain.model.SharedComparisonQuizAnswer> answers) {
        this.owner.showAnswers(answers);
    }

    @Override
    public void showNextSession() {
        this.owner.showNextSession();
    }
}
