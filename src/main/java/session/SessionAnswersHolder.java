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

    // The three answers under the names the results screen fills them by (ClickHandlerLambda case 3).
    public String getTitle() { return firstAnswer; }

    public void setTitle(String title) { firstAnswer = title; }

    public String getSubtitle() { return secondAnswer; }

    public void setSubtitle(String subtitle) { secondAnswer = subtitle; }

    public String getContent() { return thirdAnswer; }

    public void setContent(String content) { thirdAnswer = content; }
}
