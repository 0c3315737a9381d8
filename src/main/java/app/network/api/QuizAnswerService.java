/*
 * Submits one page of a quiz's answers. It reads the cached QuizData for the quiz, builds a
 * request from that page's chosen items or typed text, and enqueues it with ApiCallback reporting
 * to the handler. Nothing is sent, and the handler is never called, when the cache has no data for
 * the quiz or the page has neither selections nor text.
 */
package app.network.api;

import app.quiz.QuizDataCache;

import android.util.SparseArray;

import com.cyletix.lasting.legacy.model.QuizData;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.garvovel.core.domain.model.QuizItem;

import app.quizanswer.dto.QuizAnswer;
import app.quizanswer.dto.QuizAnswerRequest;
import app.enums.QuizType;

import app.network.api2.QuizAnswersApi;

import java.util.ArrayList;
import java.util.List;

public final class QuizAnswerService extends BaseApiService {
    public static final QuizAnswerService INSTANCE = new QuizAnswerService();

    /** The same instance under the name Kotlin callers read (SessionComparisonViewModel: QuizAnswerService.service). */
    public static final QuizAnswerService service = INSTANCE;
    /** The same instance under the name the pairing loader reads (QuizAnswerService.instance). */
    public static final QuizAnswerService instance = INSTANCE;

    public static final void submitAnswers(long quizID, long page, final WebserviceCoreResponseHandler responseHandler) {
        Object service = INSTANCE.createService(QuizAnswersApi.class);

        QuizData quizData = QuizDataCache.getInstance().getQuizData(quizID);
        QuizAnswerRequest request = null;

        if (quizData != null) {
            SparseArray<ArrayList<QuizItem>> selectionsPerPage = quizData.selectionsPerPage;

            // The long page number is narrowed to int to key the per-page caches, while the full
            // long value is what goes into the request and the URL call.
            ArrayList<QuizItem> questionSelections = selectionsPerPage.get((int) page);
            List<String> questionTextResponses = quizData.textResponsesPerPage.get((int) page);

            List<Long> selectionIds = new ArrayList<>();
            List<String> textResponses = new ArrayList<>();

            // Selections take priority: a page that has both selections and text is sent as a
            // selection answer, and its text is dropped.
            if ((questionSelections != null && !questionSelections.isEmpty())
                    || (questionTextResponses != null && !questionTextResponses.isEmpty())) {
                String questionType;

                // If selection
                if (questionSelections != null && !questionSelections.isEmpty()) {
                    // Map selections to ids, converting List<QuizItem> to List<Long>.
                    for (QuizItem item : questionSelections) {
                        // Only item ids are sent: for selected items with ids 4 and 9 the answer
                        // carries [4, 9] and an empty text list.
                        selectionIds.add(item.getId());
                    }

                    questionType = QuizType.SELECTION.value();
                    // If text
                } else {
                    // Reached only when selections are empty, so the outer condition guarantees
                    // the text list is non-empty here.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(questionTextResponses);

                    textResponses.addAll(questionTextResponses);

                    questionType = QuizType.TEXT.value();
                }

                // Both lists are always present with one of them empty, and the type string
                // matches whichever list is filled.
                QuizAnswer answer = new QuizAnswer(page, questionType, selectionIds, textResponses);

                request = new QuizAnswerRequest(answer);
            }
        }

        if (request != null) {
            ((QuizAnswersApi) service).updateUserQuizAnswer(page, request).enqueue(new ApiCallback(responseHandler, INSTANCE));
        }
    }
}
