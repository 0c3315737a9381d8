/*
 * Serializable pairing of a workshop list with event lists keyed by Long.
 */
package com.garvovel.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WorkshopsInfoResult(
    val workshops: List<Workshop>,
    val workshopEvents: Map<Long, List<WorkshopEvent>>
)
