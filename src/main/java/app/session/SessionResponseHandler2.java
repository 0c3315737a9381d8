/*
 * Handles webservice callbacks for a session screen, where the action code fixed at construction
 * decides how a reply drives the shared BaseSessionActivity. Codes 0, 1 and the default branch
 * parse a SessionDetailResponse into the activity's session, then hand off to handleIntent, the
 * results page or showSessionPage, and finish the activity or fall back when the reply has another
 * type. Code 2 restores progress: it searches backward for the furthest page with saved answers,
 * builds page fragments up to it and updates currentPageIndex. Code 3 only warns the user when
 * saving an answer failed. Every branch reads or writes the activity's session, currentPage and
 * currentPageIndex fields directly, so the activity owns all of that state.
 */
package app.session;

import android.util.SparseArray;
import android.widget.Toast;

import app.quiz.QuizDataCache;
import app.enums.PageType;
import app.main.MainHostActivity;
import app.session3.SessionMapper;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;
import app.notes.QuizAnswerCache;
import app.session.dto.SessionDetailResponse;

import com.cyletix.lasting.legacy.model.QuizData;
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponseExtensionsKt;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.garvovel.core.domain.model.Page;
import com.garvovel.core.domain.model.QuizItem;
import com.garvovel.core.domain.model.Session;

import java.util.ArrayList;
import java.util.List;

public final class SessionResponseHandler2 implements WebserviceCoreResponseHandler {
    /**
     * Selects the branch in handleResponse; any value other than 0 to 3 takes the default branch.
     */
    public final int action;
    /**
     * Case 3 is the only branch that checks this for null; every other branch dereferences it
     * directly.
     */
    public final BaseSessionActivity activity;

    public SessionResponseHandler2(BaseSessionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
    public final void handleResponse(NetworkError response, ErrorResponse errorResponse) {
        switch (this.action) {
            case 0:
                BaseSessionActivity baseSessionActivity = this.activity;
                // Dismissed before the type check, so progress closes on both success and failure.
                baseSessionActivity.dismissProgress();
                if (response instanceof SessionDetailResponse) {
                    BaseSessionActivity baseSessionActivity2 = this.activity;
                    // Stored before handleIntent is called, so that call sees the newly parsed
                    // session.
                    baseSessionActivity2.session = SessionMapper.parseSessionResponse((SessionDetailResponse) response);
                    this.activity.handleIntent();
                    return;
                }
                // Any other response, including null, closes the screen.
                this.activity.finish();
                return;
            case 1:
                BaseSessionActivity baseSessionActivity3 = this.activity;
                baseSessionActivity3.dismissProgress();
                if (!(response instanceof SessionDetailResponse)) {
                    this.activity.finish();
                    return;
                }
                BaseSessionActivity baseSessionActivity4 = this.activity;
                Session session = SessionMapper.parseSessionResponse((SessionDetailResponse) response);
                baseSessionActivity4.session = session;
                List<Page> pages = session.getPages();
                if (pages != null && pages.size() > 0) {
                    // The index left over from before this reload is not reset; it is only checked
                    // against the new page count.
                    int currentPageIndex = this.activity.currentPageIndex;

                    Session session1 = this.activity.session;
                    // Guards against an index past the end of a shorter page list; an out-of-range
                    // index skips this block and reaches showResultsPage below.
                    if (currentPageIndex < (session1 == null || session1.getPages() == null ? 0 : session1.getPages().size())) {
                        BaseSessionActivity baseSessionActivity5 = this.activity;
                        Session session2 = baseSessionActivity5.session;
                        List<Page> pages2 = session2 == null ? null : session2.getPages();
                        baseSessionActivity5.currentPage = pages2 == null ? null : pages2.get(this.activity.currentPageIndex);
                        PageType type = null;
                        if (this.activity.currentPage != null) {
                            Page page = this.activity.currentPage;
                            type = page.getType();
                        }
                        if (type != null) {
                            Page page2 = this.activity.currentPage;
                            // Only a QUIZ_RESULTS page shows the results view; any other page
                            // type, or a null type, returns without changing the screen.
                            if ((page2 != null ? page2.getType() : null) == PageType.QUIZ_RESULTS) {
                                this.activity.showResultsPage();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }

                // Reached when the new session has no pages or the saved index is past the last
                // page, for example index 5 with 3 pages.
                this.activity.showResultsPage();
                return;
            case 2:
                // A non-null response of any type counts as success; its contents are never read,
                // only the session already stored on the activity.
                if (response != null) {
                    BaseSessionActivity baseSessionActivity6 = this.activity;

                    // Stays 0 for media sessions, for a null page list, or when no page qualifies;
                    // a value of 0 also leaves currentPageIndex unchanged at the end.
                    int targetPageIndex = 0;

                    Session session4 = baseSessionActivity6.session;
                    // Media sessions, and activities with no session, skip the answer search
                    // entirely.
                    if (session4 != null && !session4.isMediaSession()) {
                        Session session5 = baseSessionActivity6.session;
                        List<Page> sessionPages = session5 == null ? null : session5.getPages();
                        if (sessionPages != null) {
                            // Walk back from the last page to find the latest page that already has answers.
                            int i = sessionPages.size() - 1;
                            // An empty list gives i = -1 and skips the walk.
                            if (i >= 0) {
                                while (true) {
                                    int previousIndex = i - 1;
                                    Page page = sessionPages.get(i);
                                    // Pages without a session id are passed over.
                                    Long pageSessionId = page.getSessionId();
                                    if (pageSessionId != null) {
                                        long sessionId = pageSessionId.longValue();
                                        if (QuizDataCache.getInstance().getQuizData(sessionId) != null) {

                                            QuizData quizData2 = QuizDataCache.getInstance().getQuizData(sessionId);
                                            SparseArray<List<String>> textResponsesPerPage = null;
                                            if (quizData2 != null) {
                                                textResponsesPerPage = quizData2.textResponsesPerPage;
                                            }

                                            QuizData quizData3 = QuizDataCache.getInstance().getQuizData(sessionId);
                                            SparseArray<ArrayList<QuizItem>> selectionsPerPage = null;
                                            if (quizData3 != null) {
                                                selectionsPerPage = quizData3.selectionsPerPage;
                                            }

                                            // Answers are keyed by the page id narrowed to int;
                                            // text responses are checked first, and selections
                                            // only when no text is present.
                                            List<String> textResponses = textResponsesPerPage == null ? null
                                                    : textResponsesPerPage.get((int) page.getId());
                                            boolean hasResponses = textResponses != null && !textResponses.isEmpty();
                                            if (!hasResponses && selectionsPerPage != null) {
                                                ArrayList<QuizItem> selections = selectionsPerPage.get((int) page.getId());
                                                hasResponses = selections != null && !selections.isEmpty();
                                            }

                                            if (hasResponses) {
                                                QuizAnswerCache quizAnswerCache = QuizDataCache.getInstance();
                                                long id = page.getId();

                                                Long answerSessionIdLong = page.getSessionId();
                                                Integer answerSessionId = answerSessionIdLong != null
                                                        ? Integer.valueOf((int) answerSessionIdLong.longValue()) : null;
                                                // Intro and results pages never count as answered,
                                                // even when responses are stored for them.
                                                if (answerSessionId != null && page.getType() != PageType.INTRO_PAGE && page.getType() != PageType.QUIZ_RESULTS) {

                                                    // copiedAnswers is keyed by session id and
                                                    // pendingAnswers by page id; a page qualifies only
                                                    // if the copied data reports answers for it and its
                                                    // pending list is non-empty.
                                                    QuizData quizData4 = (QuizData) quizAnswerCache.copiedAnswers.get(answerSessionId.intValue());
                                                    if (quizData4 != null) {

                                                        List pageAnswers = (List) quizAnswerCache.pendingAnswers.get((int) id);
                                                        if (quizData4.hasPageAnswers(id) && pageAnswers != null && !pageAnswers.isEmpty()) {
                                                            // The walk runs from the end, so the first match is
                                                            // the highest-indexed qualifying page.
                                                            targetPageIndex = i;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // After index 0 is checked the walk stops, with
                                    // targetPageIndex still 0 if nothing matched.
                                    if (previousIndex < 0) {
                                        break;
                                    }
                                    i = previousIndex;
                                }
                            }
                        }
                        // Moves one page past the answered page, except when the match is page 0
                        // or the last page. For example, with 5 pages a match at 2 gives 3, a
                        // match at 4 stays 4 and a match at 0 stays 0. With a null page list the
                        // target is 0, and short-circuiting keeps size() from being called.
                        if (targetPageIndex > 0 && targetPageIndex < sessionPages.size() - 1) {
                            targetPageIndex++;
                        }
                    }

                    // Forward case: each page from currentPageIndex through targetPageIndex
                    // inclusive gets a fragment in order. For example, current 1 and target 3
                    // builds pages 1, 2 and 3, so currentPage ends on page 3.
                    if (targetPageIndex >= baseSessionActivity6.currentPageIndex) {
                        int i2 = baseSessionActivity6.currentPageIndex;
                        if (i2 <= targetPageIndex) {
                            while (true) {
                                int i3 = i2 + 1;
                                Session session6 = baseSessionActivity6.session;
                                // The target stays within the page list; a match on the last page
                                // is not advanced past it.
                                Page sessionPagePage = (session6 == null || session6.getPages() == null) ? null : session6.getPages().get(i2);
                                if (sessionPagePage != null) {
                                    Page sessionPage = sessionPagePage;
                                    // createPageFragment may return null; no fragment is then
                                    // shown, but currentPage still moves to this page.
                                    SessionPageFragment createPageFragment = baseSessionActivity6.createPageFragment(sessionPage);
                                    if (createPageFragment != null) {
                                        SessionPageFragment pageFragment = createPageFragment;
                                        pageFragment.page = sessionPage;
                                        // The first fragment goes through showFragmentOrQueue only
                                        // when no page is current yet. Because currentPage is set
                                        // at the end of each pass, every later fragment in the
                                        // loop is committed directly.
                                        if (baseSessionActivity6.currentPage != null) {
                                            baseSessionActivity6.commitFragment(pageFragment, true, null, false, false);
                                        } else {
                                            baseSessionActivity6.showFragmentOrQueue(pageFragment);
                                        }
                                    }
                                    baseSessionActivity6.currentPage = sessionPage;
                                }
                                // The loop ends after the target page itself has been handled.
                                if (i2 == targetPageIndex) {
                                    break;
                                } else {
                                    i2 = i3;
                                }
                            }
                        }
                    } else {
                        // Backward case, when the saved index is past the target: only the page at
                        // currentPageIndex is rebuilt, and only if the list reaches that index.
                        Session session7 = baseSessionActivity6.session;
                        Page currentSessionPage = null;
                        if (session7 != null) {
                            List<Page> pages3 = session7.getPages();
                            if (pages3 != null && !pages3.isEmpty() && baseSessionActivity6.currentPageIndex < pages3.size()) {
                                currentSessionPage = pages3.get(baseSessionActivity6.currentPageIndex);
                            }
                        }
                        if (currentSessionPage != null) {
                            Page sessionPage2 = currentSessionPage;
                            SessionPageFragment createPageFragment2 = baseSessionActivity6.createPageFragment(sessionPage2);
                            if (createPageFragment2 != null) {
                                SessionPageFragment pageFragment2 = createPageFragment2;
                                pageFragment2.page = sessionPage2;
                                // The same choice as in the forward loop applies: commit when a
                                // page is already current, otherwise show or queue.
                                if (baseSessionActivity6.currentPage != null) {
                                    baseSessionActivity6.commitFragment(pageFragment2, true, null, false, false);
                                } else {
                                    baseSessionActivity6.showFragmentOrQueue(pageFragment2);
                                }
                            }
                            baseSessionActivity6.currentPage = sessionPage2;
                        }
                    }
                    // A target of 0 keeps the existing index, so a match at page 0 ends the same
                    // way as no match.
                    if (targetPageIndex > 0) {
                        baseSessionActivity6.currentPageIndex = targetPageIndex;
                    }
                    // Progress is dismissed only after the fragments have been committed or
                    // queued.
                    baseSessionActivity6.dismissProgress();
                    return;
                } else if (errorResponse != null) {
                    this.activity.dismissProgress();
                    ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, this.activity);
                    return;
                } else {
                    return;
                }
            case 3:
                // Only failures are reported; a successful save produces no message.
                if (errorResponse != null && this.activity != null) {
                    Toast.makeText(this.activity, "There was a problem saving your previous answer. Please re-save answer", 0).show();
                    return;
                } else {
                    return;
                }
            // Default branch: on success the parsed session is stored before showSessionPage runs.
            // On any other reply, errors are reported through the current activity only if it is a
            // MainHostActivity.
            default:
                BaseSessionActivity baseSessionActivity7 = this.activity;
                baseSessionActivity7.dismissProgress();
                if (!(response instanceof SessionDetailResponse)) {
                    // The current activity comes from the application object; when it is not a
                    // MainHostActivity, the error is not shown at all.
                    MainHostActivity mainHostActivity = this.activity.getMainApplication().getCurrentActivity() instanceof MainHostActivity main ? main : null;
                    if (mainHostActivity != null) {
                        ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, mainHostActivity);
                    }
                    // Called whether or not an error was shown, so the activity moves on to its
                    // next action after a failed load.
                    this.activity.runNextAction();
                    return;
                }
                BaseSessionActivity baseSessionActivity8 = this.activity;
                baseSessionActivity8.session = SessionMapper.parseSessionResponse((SessionDetailResponse) response);
                this.activity.showSessionPage();
                return;
        }
    }
}
