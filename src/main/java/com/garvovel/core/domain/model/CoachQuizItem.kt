/*
 * Serializable quiz entry linking a coaching page to its next page; every property except id is
 * nullable, so readers must handle missing values.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import app.enums.CoachPageType
import kotlinx.serialization.Serializable

@Serializable
data class CoachQuizItem(
    override val id: Long,
    val type: CoachPageType?,
    val title: String?,
    val coachingPageId: Long?,
    val position: Int?,
    val nextPageId: Long?
) : BaseModel()
