/*
 * Decodes a workshop list reply in which either list may be absent or null. Each list element goes
 * through a named object that delegates to a generated serializer, exposing it under the element's
 * Kotlin type.
 */
package app.workshop3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Reply of GET workshops: {"data": [workshops resources], "included": [their reviews, hosts, categories, topic records, events]}. */
@Serializable
class WorkshopListResponse(
    val data: List<@Serializable(with = WorkshopDataSerializer::class) WorkshopData>? = null,
    val included: List<@Serializable(with = WorkshopIncludedSerializer::class) WorkshopIncludedResponse>? = null,
)

/** The generated serializers of the workshop resources, typed for use on Kotlin properties. */
@Suppress("UNCHECKED_CAST")
object WorkshopDataSerializer : KSerializer<WorkshopData> by (WorkshopDataResponseSerializer.INSTANCE as KSerializer<WorkshopData>)

/**
 * The unchecked cast only changes the type; it checks nothing. A mismatch would therefore surface
 * as a ClassCastException where the decoded items are used.
 */
@Suppress("UNCHECKED_CAST")
object WorkshopIncludedSerializer : KSerializer<WorkshopIncludedResponse> by (WorkshopRelationshipItem.INSTANCE as KSerializer<WorkshopIncludedResponse>)
