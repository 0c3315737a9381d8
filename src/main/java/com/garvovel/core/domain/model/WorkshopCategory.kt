package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * A workshop's place in a category: position orders the categories, workshopPosition orders the
 * workshop inside its category.
 */
@Serializable
data class WorkshopCategory(
    override val id: Long,
    val categoryId: Long,
    val title: String,
    val position: Int? = null,
    val workshopPosition: Int? = null,
) : BaseModel()
