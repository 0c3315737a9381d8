/*
 * Serializable coaching session whose completed and opened flags and pages list are vars; their
 * defaults let decoding succeed when those keys are absent.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CoachingSession(
    override val id: Long,
    val type: String?,
    val position: Int?,
    val title: String?,
    var isCompleted: Boolean = false,
    var isOpened: Boolean = false,
    var pages: List<CoachPage>? = null
): BaseModel()
