/*
 * Content endpoints are read with a signed-up user's token, both through ktor functions and
 * through Retrofit services from StandIn.retrofit. Both stacks therefore decode the same payloads
 * of data and included lists. The activity test also writes: it marks the one activity read and
 * then reads the list again.
 */
package remote

import app.activities.ActivitiesListRequest
import app.activities.ActivityDetailRequest
import app.activity.dto.ActivitiesDataResponse
import app.activity.request.ActivityRequest
import app.activity.request.UpdateActivityRequest
import app.evbebex.dto.EvbeBexData
import app.lorviro.EvbeBexFetch
import app.lorviro.EvbeBexListFetch
import app.network.api2.SeriesApi
import app.network.api2.SessionsApi
import app.series.dto.SeriesData
import app.seriesdata.fetchSeriesDetail
import app.seriesdata.fetchSeriesList
import app.session.dto.SessionIncluded
import app.topics.TopicDetailCoroutine
import app.topics.TopicsListCoroutine
import app.topics.dto.TopicDataResponse
import app.topics.dto.TopicRecordData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Content: series (ktor and Retrofit), sessions with pages and quiz items, topics, key concepts, activities. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class ContentRemoteTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun seriesAndSessions() = runBlocking {
        val token = standIn.signUp("ann@example.com").token
        val client = standIn.ktor(token)
        // fetchSeriesList is called on the HttpClient, so it inherits the base URL, JSON
        // negotiation and authorization header that StandIn.ktor set up.
        val list = client.fetchSeriesList()
        assertEquals(4, list.data.size)
        assertEquals(2, list.included.size)
        // List entries are loosely typed, so each one is cast to SeriesData to reach its
        // attributes, and the cast throws if the first entry is of another kind.
        val first = (list.data.first() as SeriesData).attributes
        assertTrue(first.headerImageURLString!!.endsWith("series-1-hero.png?c=4a6fa5"))
        assertEquals(3, first.sessionCount)
        assertEquals("#4A6FA5", first.buttonColorHex)
        assertNotNull(first.seriesCoverCardUrl)
        assertNotNull(first.createdAt)
        assertEquals(3, first.cvpBullets.size)

        val detail = client.fetchSeriesDetail(2)
        assertEquals("Better Communication", detail.data.attributes.title)
        // The same series is fetched again through SeriesApi over Retrofit, so KotlinxConverter
        // must decode its included list as well.
        assertEquals(2, standIn.retrofit(SeriesApi::class.java, token).getSeries(2).execute().body()!!.included.size)

        val sessions = standIn.retrofit(SessionsApi::class.java, token)
        val session = sessions.getSession(11).execute().body()!!
        assertEquals("Where are we now?", session.data.attributes.title)
        assertEquals(1L, session.data.attributes.seriesId)
        // single() requires exactly one included entry of type quiz-selection-pages, so a missing
        // or second one fails the test.
        val quizPage = session.included.map { it as SessionIncluded }.single { it.type == "quiz-selection-pages" }
        assertEquals(4, quizPage.relationships.quizItems.data.size)
        assertEquals(11L, sessions.getNextSession().execute().body()!!.data.id)
    }

    @Test
    fun topicsKeyConceptsAndActivities() = runBlocking {
        val client = standIn.ktor(standIn.signUp("ann@example.com").token)
        val topics = client.TopicsListCoroutine().data.map { it as TopicDataResponse }
        assertEquals(listOf("Communication", "Conflict", "Friendship"), topics.map { it.attributes.title })
        // Topic records are cast to TopicRecordData to read topicalType, and the order of the list
        // is asserted, not just its members.
        assertEquals(listOf("Series", "Workshop", "Reminder"), client.TopicDetailCoroutine(1).data.relationships.topicRecords.data.map { (it as TopicRecordData).topicalType })

        val concepts = EvbeBexListFetch().fetch(client)
        assertEquals(3, concepts.data.size)
        assertEquals(4, concepts.included.size)
        assertEquals(1, EvbeBexFetch(2).fetch(client).included.size)
        assertEquals(2L, (EvbeBexFetch(2).fetch(client).data as EvbeBexData).id)

        // ActivitiesListRequest and ActivityDetailRequest are invoked with the client as callable
        // objects, so building a request and sending it are separate steps.
        val activities = ActivitiesListRequest()(client).data.map { it as ActivitiesDataResponse }
        val welcome = activities.single()
        assertEquals("AnnouncementActivity", welcome.attributes.activityType)
        assertEquals(null, welcome.attributes.readAt)
        // Only the effect of the update is checked: the list is read again and the activity's
        // readAt must now be set.
        ActivityDetailRequest(welcome.id!!, UpdateActivityRequest(ActivityRequest(1, true)))(client)
        assertNotNull((ActivitiesListRequest()(client).data.single() as ActivitiesDataResponse).attributes.readAt)
    }
}
