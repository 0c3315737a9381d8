/*
 * Wraps an HttpClient to book, cancel and load workshops and their events, turning each response's
 * data list and typed "included" side records into domain models. Every call hands the client to
 * executeRequest, which runs one request extension on it. Workshop mappers match each relationship
 * id against the included entries of one type string, and the included workshop-events records are
 * grouped by their workshop id. Timestamps become LocalDateTime in the current system default time
 * zone at the moment of mapping. Booking and cancelling report only whether the HTTP status was a
 * success.
 */
package app.workshop2

import app.net.safeRequest as executeRequest
import app.booking.BookWorkshopRequest
import app.workshop3.WorkshopIncludedResponse
import app.workshop3.WorkshopListResponse
import io.ktor.http.isSuccess
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.TimeZone
import io.ktor.client.statement.HttpResponse
import mappers.ReviewMapper
import io.ktor.client.HttpClient

/**
 * Holds no state besides the client, so each method is an independent request and mapping pass.
 */
class WorkshopRepository(
    val client: HttpClient
) {

    /**
     * Only the status is inspected: any 2xx gives true, and everything else gives false without
     * the body being read.
     */
    suspend fun bookWorkshopEvent(request: BookWorkshopRequest): Boolean {
        val response: HttpResponse = executeRequest(client) { httpClient -> httpClient.bookWorkshop(request) }
        return response.status.isSuccess()
    }

    /**
     * fetchWorkshopEvents is forwarded as includeEvents. The event map below is built only from
     * included entries typed workshop-events, so it is empty when the response carries none.
     */
    suspend fun getWorkshopsInfo(fetchWorkshopEvents: Boolean): WorkshopsInfoResult {
        val responsePayload: WorkshopListResponse =
            executeRequest(client) { httpClient -> httpClient.workshopsInfo(includeEvents = fetchWorkshopEvents) }

        // A null data list yields an empty workshop list. A workshop record with a null id throws
        // on the id assertion.
        val workshops = responsePayload.data?.map { workshopRes ->
            val included = responsePayload.included.orEmpty()
            val reviews = included.filter { it.type == "workshop-reviews" }
            val hosts = included.filter { it.type == "workshop-hosts" }
            val categories = included.filter { it.type == "workshop-workshop-categories" }
            val topicRecords = included.filter { it.type == "topic-records" }

            // Each relation list follows the order of the workshop's relationship ids. An id with
            // no included entry of the right type is dropped by mapNotNull rather than failing.
            // With duplicate ids, firstOrNull uses the earliest entry. A missing relationship
            // block gives an empty list.
            Workshop(
                id = workshopRes.id!!,
                heroImageUrl = workshopRes.attributes.heroImageUrl,
                thumbnailImageUrl = workshopRes.attributes.thumbnailImageUrl,
                description = workshopRes.attributes.description,
                duration = workshopRes.attributes.duration,
                previewText = workshopRes.attributes.previewText,
                attendeeLimit = workshopRes.attributes.attendeeLimit,
                stripeProductId = workshopRes.attributes.stripeProductId,
                title = workshopRes.attributes.title,
                stripeFullPriceId = workshopRes.attributes.stripeFullPriceId,
                stripeReducedPriceId = workshopRes.attributes.stripeReducedPriceId,
                status = workshopRes.attributes.status,
                reviews = workshopRes.relationships.workshopReviews?.data?.mapNotNull { relationshipEntry ->
                    reviews.firstOrNull { it.id == relationshipEntry.id }
                        ?.let {
                            // Converts a matched workshop-reviews entry into the review model.
                            ReviewMapper.getReviewsInfo(it)
                        }
                }.orEmpty(),
                hosts = workshopRes.relationships.workshopHosts?.data?.mapNotNull { relationshipEntry ->
                    hosts.firstOrNull { it.id == relationshipEntry.id }
                        ?.let {
                            // Same lookup for hosts. A host id absent from included leaves the
                            // hosts list shorter.
                            ReviewMapper.getHostsInfo(it)
                        }
                }.orEmpty(),
                categories = workshopRes.relationships.workshopCategories?.data?.mapNotNull { relationshipEntry ->
                    categories.firstOrNull { it.id == relationshipEntry.id }
                        ?.let {
                            ReviewMapper.getCategoriesInfo(it)
                        }
                }.orEmpty(),
                topicRecords = workshopRes.relationships.topicRecords?.data?.mapNotNull { relationshipEntry ->
                    topicRecords.firstOrNull { it.id == relationshipEntry.id }
                        ?.let {
                            ReviewMapper.getTopicsInfo(it)
                        }
                }.orEmpty()
            )
        } ?: emptyList()

        // Events are keyed by the workshopId attribute, not by the workshops parsed above, so
        // events for a workshop missing from data still appear. For example, events a, b and c
        // with workshopIds 7, 7 and 9 become {7: [a, b], 9: [c]}.
        val eventsMap: Map<Long, List<WorkshopEvent>> =
            responsePayload.included?.let { secondaryObjs ->
                // 1) filter only workshop-events
                val events = secondaryObjs.filter { it.type == "workshop-events" }

                // 2) group by workshop ID
                val grouped: Map<Long?, List<WorkshopIncludedResponse>> =
                    events.groupBy { it.attributes.workshopId }

                // 3) map each group down to its domain objects
                val eventsByWorkshop = LinkedHashMap<Long, List<WorkshopEvent>>()
                // groupBy places events lacking a workshopId under a null key, and the assertion
                // here throws for that group. The LinkedHashMap keeps the order in which each
                // workshop id first appears.
                grouped.forEach { (workshopId, eventList) ->
                    eventsByWorkshop[workshopId!!] = eventList.map { entry ->
                        WorkshopEvent(
                            id           = entry.id!!,
                            workshopId   = entry.attributes.workshopId!!,
                            startTime    = entry.attributes.startTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                            endTime      = entry.attributes.endTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                            canceledAt   = entry.attributes.canceledAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                            liveLink     = entry.attributes.liveLink,
                            recordingLink = entry.attributes.recordingLink,
                            createdAt    = entry.attributes.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                            updatedAt    = entry.attributes.updatedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                            refunded     = entry.attributes.refunded,
                            fullPriceAmount = entry.attributes.fullPriceAmount,
                            reducedPriceAmount = entry.attributes.reducedPriceAmount,
                            workshopHostIds =
                                entry.relationships?.workshopHosts?.data?.map { it.id!! } ?: emptyList()
                        )
                    }
                }
                // A null included list skips this block and gives an empty map.
                eventsByWorkshop
            } ?: emptyMap()

        // The workshops and their events are returned side by side; callers join them through the
        // map key.
        return WorkshopsInfoResult(
            workshops    = workshops,
            workshopEvents = eventsMap
        )
    }

    /**
     * A null data list gives an empty result. A record with a null id throws.
     */
    suspend fun getPurchasedWorkshopEvents(): List<PurchasedWorkshopEvent> {
        val purchasedWorkshopData = executeRequest(client) { httpClient -> httpClient.purchasedWorkshopEvents() }
        // The let here is not null-safe itself, so the null case is handled by the ?.map inside
        // and the emptyList fallback.
        return purchasedWorkshopData?.data.let { response ->
            response?.map { entry -> PurchasedWorkshopEvent(
                    id          = entry.id!!,
                    workshopEventId = entry.attributes.workshopEventId,
                    userId      = entry.attributes.userId,
                    purchasedAt = entry.attributes.purchasedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    refundedAt  = entry.attributes.refundedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    price       = entry.attributes.price,
                    stripeChargeId = entry.attributes.stripeChargeId,
                    liveLink    = entry.attributes.liveLink,
                    recordingLink = entry.attributes.recordingLink
                )
            } ?: emptyList()
        }
    }

    /**
     * Loads the events of one workshop from a dedicated request rather than from an included list.
     */
    suspend fun getWorkshopEvents(id: Long): List<WorkshopEvent> {
        val workshopEventList = executeRequest(client) { httpClient -> httpClient.workshopEvents(id) }
        return workshopEventList?.data?.map { response ->
            // availability is resolved in the system default time zone
            val availability = response.attributes.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault())
            // Host ids are read directly from relationships, and each must be non-null or the
            // assertion throws.
            WorkshopEvent(
                id           = response.id!!,
                workshopId   = response.attributes.workshopId,
                startTime    = response.attributes.startTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                endTime      = response.attributes.endTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                canceledAt   = response.attributes.canceledAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                liveLink     = response.attributes.liveLink,
                recordingLink = response.attributes.recordingLink,
                createdAt    = availability,
                updatedAt    = response.attributes.updatedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                refunded     = response.attributes.refunded,
                fullPriceAmount = response.attributes.fullPriceAmount,
                reducedPriceAmount = response.attributes.reducedPriceAmount,
                workshopHostIds =
                    response.relationships.workshopHosts.data.map { it.id!! }
            )
        } ?: emptyList()
    }

    /**
     * Builds one workshop from its own response, using the same type-string lookup as
     * getWorkshopsInfo but with find in place of firstOrNull.
     */
    suspend fun getWorkshop(workshopId: Long): Workshop {
        val workshop = executeRequest(client) { httpClient -> httpClient.workshop(workshopId) }
        // The included list is split by the same four type strings. Workshop events are not read
        // on this path.
        return workshop.included.let { responses ->
            val reviews = responses.filter { entry -> entry.type == "workshop-reviews" }
            val hosts = responses.filter { entry -> entry.type == "workshop-hosts" }
            val categories = responses.filter { entry -> entry.type == "workshop-workshop-categories" }
            val topicRecords = responses.filter { entry -> entry.type == "topic-records" }
            // run makes attributes and relationships refer to the single data record.
            workshop.data.run {
                Workshop(
                    id = id!!,
                    heroImageUrl = attributes.heroImageUrl,
                    thumbnailImageUrl = attributes.thumbnailImageUrl,
                    description = attributes.description,
                    duration = attributes.duration,
                    previewText = attributes.previewText,
                    attendeeLimit = attributes.attendeeLimit,
                    stripeProductId = attributes.stripeProductId,
                    title = attributes.title,
                    stripeFullPriceId = attributes.stripeFullPriceId,
                    stripeReducedPriceId = attributes.stripeReducedPriceId,
                    status = attributes.status,
                    reviews = relationships.workshopReviews?.data?.mapNotNull { p ->
                        reviews.find {
                            // Matching is by id only, within the list already narrowed to this
                            // type.
                            it.id == p.id
                        }?.let {
                            ReviewMapper.getReviewsInfo(it)
                        }
                    }.orEmpty(),
                    hosts = relationships.workshopHosts?.data?.mapNotNull { p ->
                        hosts.find {
                            it.id == p.id
                        }?.let {
                            ReviewMapper.getHostsInfo(it)
                        }
                    }.orEmpty(),
                    categories = relationships.workshopCategories?.data?.mapNotNull { p ->
                        categories.find {
                            it.id == p.id
                        }?.let {
                            ReviewMapper.getCategoriesInfo(it)
                        }
                    }.orEmpty(),
                    topicRecords =  relationships.topicRecords?.data?.mapNotNull { p ->
                        topicRecords.find { it.id == p.id }?.let {
                            ReviewMapper.getTopicsInfo(it)
                        }
                    }.orEmpty(),
                )
            }
        }.apply {
            // fullDetails is set only here, after construction, marking a workshop that came from
            // the single-workshop request. Workshops from getWorkshopsInfo are left without this
            // assignment.
            fullDetails = true
        }
    }

    /**
     * The id is a registration id rather than a workshop or event id.
     */
    suspend fun cancelEvent(workshopRegisteredId: Long): Boolean {
        val response: HttpResponse =
            executeRequest(client) { httpClient -> httpClient.cancelEventRequest(workshopRegisteredId) }
        // As with booking, true means only a 2xx status.
        return response.status.isSuccess()
    }
}
