/*
 * Holds a serializable series record whose identity is its id alone, so equality and hashing
 * ignore every other property.
 */
package com.garvovel.core.domain.model

import kotlinx.datetime.LocalDateTime
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Properties with default values, such as sessionCount, position and seriesCategoryId, may be
 * omitted from serialized input and then take those defaults.
 */
@Serializable
data class Series(
    override val id: Long,
    val headerImageUrl: String?,
    val thumbnailImageUrl: String?,
    val title: String?,
    val description: String?,
    val sessionCount: Int = 0,
    val averageSessionLength: String?,
    val backgroundColorsHex: List<String>,
    val position: Int = 0,
    val seriesCategoryId: Long = 0,
    val cvpBullets: List<String>,
    val libraryCoverUrl: String?,
    val fullScreenUrl: String?,
    val homeCoverUrl: String?,
    val formSelectUrl: String?,
    val learningScreenUrl: String?,
    val seriesCoverCardUrl: String?,
    val seriesRevisions: List<Long>?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val createdAt: LocalDateTime?,
    val topicRecord: List<TopicRecord>?,
) : BaseModel() {

    // Set after construction; serialized but not part of copy() or toString().
    var sessionIds: List<Long>? = null

    var category: SeriesCategory? = null

    var fullDetails: Boolean = false

    /**
     * Compares the exact runtime class, so a subclass instance never equals a Series. Two Series
     * with id 5 but different titles are equal.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class.java == this::class.java && (other as Series).id == id

    /**
     * Hashes only id, matching equals, so hash sets and map keys treat same-id series as
     * duplicates.
     */
    override fun hashCode(): Int = id.hashCode()
}
