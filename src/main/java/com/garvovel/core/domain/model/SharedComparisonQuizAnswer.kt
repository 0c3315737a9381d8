package com.garvovel.core.domain.model

import kotlinx.serialization.Serializable
import app.enums.TagType

/**
 * The user's and the partner's answers, selections and tags for one quiz page,
 * placed side by side.
 */
@Serializable
data class SharedComparisonQuizAnswer(
    val pageId: Long,
    val pageTitle: String,
    val userAnswer: List<String>,
    val partnerAnswer: List<String>,
    val userSelections: List<String>,
    val partnerSelections: List<String>,
    val userTags: List<TagType>,
    val partnerTags: List<TagType>,
)
