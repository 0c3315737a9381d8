package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * A user's booking (purchase) of a workshop event.
 */
@Serializable
data class PurchasedWorkshopEvent(
    override val id: Long,
    val workshopEventId: Long,
    val userId: Long,
    val purchasedAt: LocalDateTime? = null,
    val refundedAt: LocalDateTime? = null,
    val price: String? = null,
    val stripeChargeId: String? = null,
    val liveLink: String? = null,
    val recordingLink: String? = null,
) : BaseModel()
