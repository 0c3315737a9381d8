/*
 * A workshop host's profile, in which every field but id may be absent.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * With firstName "Ana" and lastName null, fullName is "Ana"; with both null it is an empty string.
 */
@Serializable
data class WorkshopHost(
    override val id: Long,
    val title: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val bio: String? = null,
    val acceptingNewClients: Boolean? = null,
    val heroImageUrl: String? = null,
    val thumbnailImageUrl: String? = null,
) : BaseModel() {
    /** First and last name joined by a space, leaving out a missing part. */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
