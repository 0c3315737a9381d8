package session;

import com.cyletix.lasting.legacy.model.SessionAnswers;

/**
 * Plain mutable holder for a session's answers object and three answer strings; it does no
 * checking, so any field may be null.
 */
public final class SessionAnswersHolder {
    public SessionAnswers sessionAnswers;
    public String firstAnswer;
    public String secondAnswer;
    public String thirdAnswer;
}
