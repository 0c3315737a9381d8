/*
 * A postal address as the server sends it.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Every field except the inherited id may be null.
 */
@Serializable
data class Address(
    override val id: Long,
    val street: String?,
    val city: String?,
    val zipCode: String?,
    val country: String?,
    val state: String?,
) : BaseModel()
