package app.comparison

import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import app.quiz.QuizDataCache
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.handleCommonErrors
import quizanswer.response.QuizAnswersResponse

/**
 * The answers of one session of ComparisonFragment have loaded (or failed). Mode 0 is the own
 * session: its quiz data is taken and the partner side loads next; mode 1 is the partner session:
 * its quiz data is taken and the sections are built.
 */
class LoadCallback(
    private val fragment: ComparisonFragment,
    private val sessionId: Long,
    private val mode: Int,
) : WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        fragment.adjustPendingCount(false)
        if (response is QuizAnswersResponse) {
            val quizData = QuizDataCache.getInstance().getQuizData(sessionId)
            if (mode == 0) {
                fragment.quizData = quizData
                fragment.loadPartnerSelections()
            } else {
                fragment.otherQuizData = quizData
                fragment.populateSections()
            }
        } else {
            fragment.context?.let { error.handleCommonErrors(it) }
        }
    }
}
