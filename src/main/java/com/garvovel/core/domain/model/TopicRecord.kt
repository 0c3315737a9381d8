/*
 * Serializable entry linking the topic given by topicId to one item, identified by topicalId and
 * typed by topicalType.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import app.enums.TopicRecordType
import kotlinx.serialization.Serializable

/**
 * position is nullable, so a record may have no position.
 */
@Serializable
data class TopicRecord(
    override val id: Long,
    val topicId: Long,
    val topicalId: Long,
    val topicalType: TopicRecordType,
    val position: Int?
) : BaseModel()
