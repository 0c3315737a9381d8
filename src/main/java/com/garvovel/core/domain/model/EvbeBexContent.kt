package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * A content block of a key concept (text, image or video); position orders the blocks.
 */
@Serializable
data class EvbeBexContent(
    override val id: Long,
    val type: String?,
    val title: String?,
    val body: String?,
    val position: Int,
    val imageUrl: String?,
    val videoUrl: String?,
) : BaseModel()
