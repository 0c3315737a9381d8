package requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST coaching_sessions/{id}/save_answers: the session and the quiz items the user picked. */
@Serializable
class CoachingAnswersRequest(
    @SerialName("coaching_session_id") val sessionId: Long,
    @SerialName("answers") val answers: List<Long>?,
)
