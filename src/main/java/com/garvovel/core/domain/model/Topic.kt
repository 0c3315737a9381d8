/*
 * Serializable domain model of a topic with its title, optional thumbnail URL and records, which
 * default to an empty list when none are supplied.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class Topic(
    override val id: Long,
    val title: String,
    val thumbnailUrl: String?,
    val records: List<TopicRecord> = emptyList()
) : BaseModel()
