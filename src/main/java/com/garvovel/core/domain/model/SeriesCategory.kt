/*
 * A serializable series category with title and description always present, and type and ordering
 * position optional.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class SeriesCategory(
    override val id: Long,
    val type: String?,
    val title: String,
    val description: String,
    val position: Int?,
) : BaseModel()
