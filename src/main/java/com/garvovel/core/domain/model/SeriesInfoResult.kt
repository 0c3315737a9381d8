package com.garvovel.core.domain.model

import kotlinx.serialization.Serializable

/** A series with the sessions its detail response includes. */
@Serializable
data class SeriesInfoResult(
    val series: Series,
    val sessions: List<Session>,
)
