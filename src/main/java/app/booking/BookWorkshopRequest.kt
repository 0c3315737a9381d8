package app.booking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of POST purchased_workshops (booking a workshop event), in the server's Rails-style wrapper:
 * {"purchased_workshop": {"workshop_event_id": id, "price": amount or null}}.
 */
@Serializable
data class BookWorkshopRequest(
    @SerialName("purchased_workshop") val purchasedWorkshop: BookWorkshopParams,
)

/** The event to book and the price paid for it (0 for a free booking, null when none is given). */
@Serializable
data class BookWorkshopParams(
    @SerialName("workshop_event_id") val workshopEventId: Long,
    @SerialName("price") val price: Long?,
)
