package app.comparison

import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import app.quiz.QuizDataCache
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.handleCommonErrors
import quizanswer.response.QuizAnswersResponse

/**
 * The answers of one session of SessionComparisonFragment have loaded (or failed). Index 0 is the
 * partner session's side (loadSessionQuizData): its data is taken and the other side loads next;
 * index 1 is the own session's side (loadPartnerQuizData): its data is taken and the comparison
 * goes on to fetchPartnerQuizData.
 */
class QuizAnswersCallback(
    private val fragment: SessionComparisonFragment,
    private val sessionId: Long,
    private val index: Int,
) : WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        fragment.adjustPendingCount(false)
        if (response is QuizAnswersResponse) {
            val quizData = QuizDataCache.getInstance().getQuizData(sessionId)
            if (index == 0) {
                fragment.sessionQuizData = quizData
                fragment.loadPartnerQuizData()
            } else {
                fragment.partnerQuizData = quizData
                fragment.fetchPartnerQuizData()
            }
        } else {
            fragment.context?.let { error.handleCommonErrors(it) }
        }
    }
}
