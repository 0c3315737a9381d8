package remote

import app.booking.BookWorkshopParams
import app.booking.BookWorkshopRequest
import app.resource.Success
import app.workshop.events.BookWorkshopEventUseCase
import app.workshop.events.FetchPurchasedWorkshopByEventIdUseCase
import app.workshop.events.FetchWorkshopEventByWorkshopIdUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import app.workshop2.cancelEventRequest
import app.workshop2.purchasedWorkshopEvents
import app.workshop2.workshop
import app.workshop2.workshopEvents
import app.workshop5.WorkshopCache
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.WorkshopEvent
import workshop.WorkshopRepository
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        // Workshop 1 comes with two events, and the first of them (id 1) is the one that gets
        // booked next.
        assertEquals(2, client.workshopEvents(1).data.size)

        // The booking body is a JsonElement parsed from a literal, with the event id wrapped under
        // purchased_workshop.
        client.post("purchased_workshops") { setBody(appJson.parseToJsonElement("""{"purchased_workshop":{"workshop_event_id":1}}""")) }
        // single() requires that this user has exactly one booking; the price comes back as a
        // string, not a number.
        val booked = client.purchasedWorkshopEvents().data.single()
        assertEquals(1L, booked.attributes.workshopEventId)
        assertEquals("49.00", booked.attributes.price)
        // The booking's id is nullable in the model, hence the !!; cancelling answers 200 and the
        // booking then drops out of the list.
        assertEquals(200, client.cancelEventRequest(booked.id!!).status.value)
        assertTrue(client.purchasedWorkshopEvents().data.isEmpty())   // a cancelled booking is no longer one of "my bookings"
    }

    @Test
    fun workshopWithItsIncludedResources() = runBlocking {
        val workshop = standIn.ktor(standIn.signUp("ann@example.com").token).workshop(1)
        assertEquals(1L, workshop.data.id)
        assertEquals(7, workshop.included.size)   // host, review, two categories, topic record, two events
    }

    /** The workshops job through the app's repository (workshop.WorkshopRepository over app.workshop2's remote source and
     *  WorkshopCache, set up as Koin does) and its use cases: list with events, detail, book an event, my bookings, cancel. */
    @Test
    fun listBookAndCancelThroughTheRepository() = runBlocking {
        // Because the cache starts empty, every value read below must have come from the remote
        // source through the repository.
        val cache = WorkshopCache().apply { workshops = emptySet(); eventsById = LinkedHashMap(); purchasedWorkshopEvents = emptySet() }
        // Two classes share the name: the outer workshop.WorkshopRepository works over the cache
        // and over app.workshop2.WorkshopRepository, which is the one that holds the Ktor client.
        val repository = WorkshopRepository(cache, app.workshop2.WorkshopRepository(standIn.ktor(standIn.signUp("cal@example.com").token)))

        // fetchWorkshopEvents = true also loads the events, grouped by workshop id in
        // info.workshopEvents.
        val info = repository.getWorkshopsInfo(fetchWorkshopEvents = true)
        assertEquals(listOf("Talk it out", "Fight fair", "Listen first"), info.workshops.map { it.title })
        val talk = info.workshops.first()
        assertEquals("Maya Lind", talk.hosts.single().fullName)
        assertEquals(listOf("Communication", "Featured"), talk.categories.map { it.title })
        // getValue throws if workshop 1 has no entry, so a missing event list fails here rather
        // than comparing as empty.
        assertEquals(listOf(1L, 2L), info.workshopEvents.getValue(1L).map { it.id })
        // After the list fetch, the repository already holds the workshop with full details.
        assertTrue(repository.getWorkshopById(1L).fullDetails)

        // the event to show for a workshop: its next dated one
        val event = (FetchWorkshopEventByWorkshopIdUseCase(repository).execute(Pair(1L, true)) as Success).data as WorkshopEvent
        assertEquals(1L, event.id)
        assertEquals("https://meet.example/talk-1", event.liveLink)

        // Booking passes only the event id, with null as the second parameter, and reports true on
        // success.
        assertEquals(true, (BookWorkshopEventUseCase(repository).execute(BookWorkshopRequest(BookWorkshopParams(event.id, null))) as Success).data)
        // The booking is looked up by the event id it was made for; a fresh booking has no
        // refundedAt.
        val booking = (FetchPurchasedWorkshopByEventIdUseCase(repository).execute(Pair(event.id, false)) as Success).data as PurchasedWorkshopEvent
        assertNull(booking.refundedAt)
        // Removal takes the booking's own id, not the event id.
        assertEquals(true, (RemoveWorkshopEventUseCase(repository).execute(booking.id) as Success).data)
        // fromCache = false forces a server read, so the empty list shows the cancellation on the
        // server rather than a local removal.
        assertTrue(repository.getPurchasedWorkshopEvents(fromCache = false).isEmpty())
    }
}
