package com.garvovel.core.domain.model

import app.enums.CoachPageType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * One page of a coaching session; quizItems are the answer options that lead on to nextPageId.
 */
@Serializable
data class CoachPage(
    override val id: Long,
    val coachingSessionId: Long? = null,
    val type: CoachPageType? = null,
    val title: String? = null,
    val content: String? = null,
    val cta: String? = null,
    val position: Int? = null,
    val nextPageId: Long? = null,
    val quizItems: List<CoachQuizItem> = emptyList(),
) : BaseModel()
