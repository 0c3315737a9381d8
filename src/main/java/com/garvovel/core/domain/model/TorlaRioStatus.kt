package com.garvovel.core.domain.model

import kotlinx.serialization.Serializable

/** Today's daily prompt: its date and text, and whether the user has opened and completed it. */
@Serializable
data class TorlaRioStatus(
    val date: String,
    val text: String?,
    val isOpened: Boolean?,
    val isComplete: Boolean?,
)
