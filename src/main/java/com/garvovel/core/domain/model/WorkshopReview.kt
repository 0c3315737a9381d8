/*
 * A review shown with a workshop, in which every field but id may be absent.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Instances are held in Workshop.reviews.
 */
@Serializable
data class WorkshopReview(
    override val id: Long,
    val name: String? = null,
    val description: String? = null,
    val reviewerLocation: String? = null,
    val thumbnailImageUrl: String? = null,
) : BaseModel()
