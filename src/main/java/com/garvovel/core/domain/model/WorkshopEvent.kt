package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * One date of a workshop. An event without a start time is the on-demand (recorded) one.
 */
@Serializable
data class WorkshopEvent(
    override val id: Long,
    val workshopId: Long,
    val startTime: LocalDateTime? = null,
    val endTime: LocalDateTime? = null,
    val canceledAt: LocalDateTime? = null,
    val liveLink: String? = null,
    val recordingLink: String? = null,
    val createdAt: LocalDateTime? = null,
    val updatedAt: LocalDateTime? = null,
    val refunded: Boolean? = null,
    val fullPriceAmount: Long? = null,
    val reducedPriceAmount: Long? = null,
    val workshopHostIds: List<Long> = emptyList(),
) : BaseModel()
