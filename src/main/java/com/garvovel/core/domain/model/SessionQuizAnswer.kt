package com.garvovel.core.domain.model

import app.enums.QuizType
import kotlinx.serialization.Serializable

/**
 * A user's answer to one quiz page of a session: the option ids selected and any free-form text
 * answers.
 */
@Serializable
data class SessionQuizAnswer(
    val sessionId: Long,
    val type: QuizType?,
    val pageId: Long,
    val selections: Set<Long> = emptySet(),
    val answers: Set<String> = emptySet(),
)
