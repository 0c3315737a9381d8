/*
 * Callbacks for a comparison screen: show shared quiz answers, or move on to the next session.
 */
package app.session2;

import java.util.List;

public interface ComparisonListener {
    void showAnswers(List<com.garvovel.core.domain.model.SharedComparisonQuizAnswer> answers);
    void showNextSession();

}
