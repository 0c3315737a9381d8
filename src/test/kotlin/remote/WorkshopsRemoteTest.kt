package remote

import app.workshop2.purchasedWorkshopEvents
import app.workshop2.cancelEventRequest
import app.workshop2.workshopEvents
import app.workshop2.workshop
import app.workshop3.PurchasedWorkshopResponse
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Workshops: a workshop with its included hosts, reviews and events, its events, booking and cancelling. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class WorkshopsRemoteTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun workshopsAndBookings() = runBlocking {
        val client = standIn.ktor(standIn.signUp("ann@example.com").token)
        assertEquals(2, client.workshopEvents(1).data.size)

        // BookWorkshopRequest has no serializer in the tree: the body is the stand-in's reading of it
        client.post("purchased_workshops") { setBody(appJson.parseToJsonElement("""{"purchased_workshop":{"workshop_event_id":1}}""")) }
        val booked = client.purchasedWorkshopEvents().data.map { it as PurchasedWorkshopResponse }.single()
        assertEquals(1L, booked.attributes.workshopEventId)
        assertEquals("49.00", booked.attributes.price)
        assertEquals(200, client.cancelEventRequest(booked.id!!).status.value)
        assertNotNull((client.purchasedWorkshopEvents().data.single() as PurchasedWorkshopResponse).attributes.refundedAt)
    }

    @Test
    fun workshopWithItsIncludedResources() = runBlocking {
        val workshop = standIn.ktor(standIn.signUp("ann@example.com").token).workshop(1)
        assertEquals(1L, workshop.data.id)
        assertEquals(6, workshop.included.size)   // host, review, category, topic record, two events
    }
}
