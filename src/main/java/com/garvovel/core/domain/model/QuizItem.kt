package com.garvovel.core.domain.model

import app.enums.TagType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * One answer option of a quiz page; tag sorts it for comparisons (agreement, growth, discussion).
 */
@Serializable
data class QuizItem(
    override val id: Long,
    val pageId: Long?,
    val title: String?,
    val position: Int?,
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val tag: TagType?,
    val count: Int = 0,
) : BaseModel()
