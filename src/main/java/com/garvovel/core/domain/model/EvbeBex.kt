/*
 * Models a serializable item with optional descriptive fields, an unlock flag and a list of
 * contents. Equality and hashing rest only on id and type, so instances differing in name or
 * contents still count as equal, while sorting puts unlocked items first, then orders by name.
 */
package com.garvovel.core.domain.model

import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class EvbeBex(

    override val id: Long,
    val type: String? = null,
    val name: String? = null,
    val category: String? = null,
    val tagName: String? = null,
    val tagColour: String? = null,
    val imageURL: String? = null,
    val thumbnailURL: String? = null,
    val isUnlocked: Boolean = false,
    val contents: List<EvbeBexContent> = emptyList()

) : BaseModel(), Comparable<EvbeBex> {

    /**
     * Mutable flag declared outside the constructor, so it plays no part in equals, hashCode or
     * toString.
     */
    var fullDetails : Boolean = false

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // Exact class match, so a subclass instance is never equal to a EvbeBex.
        if (other == null || javaClass != other.javaClass) return false

        other as EvbeBex

        // For example, id 5 with a null type equals id 5 with a null type, but not id 5 with type
        // "a".
        return when {
            ( id != other.id ) -> false
            ( type != other.type ) -> false
            else -> true
        }

    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Hashes the same two fields that equals compares, with a null type adding 0, so equal
        // instances always hash alike.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "EvbeBex(id=$id, " +
                "type=$type, " +
                "name=$name, " +
                "category=$category, " +
                "tagName=$tagName, " +
                "tagColour=$tagColour, " +
                "imageURL=$imageURL, " +
                "thumbnailURL=$thumbnailURL, " +
                "isUnlocked=$isUnlocked, " +
                "contents=$contents)"
    }


    // Unlocked concepts come first, then ordered by name
    override fun compareTo( other : EvbeBex ) : Int = when {

        ( isUnlocked && !other.isUnlocked ) -> -1
        ( !isUnlocked && other.isUnlocked ) -> 1
        else -> ( name ?: "" ).compareTo( other.name ?: "")

    }

}
