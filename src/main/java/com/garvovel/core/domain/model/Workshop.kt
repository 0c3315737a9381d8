package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * A workshop (class) with the hosts, reviews, categories and topic records that the server
 * includes with it.
 */
@Serializable
data class Workshop(
    override val id: Long,
    val heroImageUrl: String? = null,
    val thumbnailImageUrl: String? = null,
    val title: String,
    val duration: String? = null,
    val description: String? = null,
    val previewText: String? = null,
    val attendeeLimit: Int? = null,
    val stripeProductId: String? = null,
    val stripeFullPriceId: String? = null,
    val stripeReducedPriceId: String? = null,
    val status: String? = null,
    val hosts: List<WorkshopHost> = emptyList(),
    val reviews: List<WorkshopReview> = emptyList(),
    val categories: List<WorkshopCategory> = emptyList(),
    val topicRecords: List<TopicRecord> = emptyList(),
) : BaseModel() {
    /** Set once the workshop was fetched on its own (GET workshops/{id}), not as part of the list. */
    var fullDetails: Boolean = false
}
