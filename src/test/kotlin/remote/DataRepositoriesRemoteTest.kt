/*
 * Repositories and remote data sources are built on a ktor client that carries a freshly signed-up
 * user's token. Where a repository takes a LocalCache or WelteRioStore, the test keeps that object
 * and inspects it after the calls, which checks that results are written to local storage as well
 * as returned. The coaching steps run fetch, open, complete and then count, because the count is
 * read after the completion.
 */
package remote

import app.message.dto.MessageRequest
import app.message.dto.SendMessageRequest
import app.messages.MessageRepository
import app.messages.remote.MessageRemoteDataSource
import app.enums.QuizType
import app.quizanswer.dto.QuizAnswer
import app.quizanswer.dto.QuizAnswerRequest
import app.remote.quiz.QuizRemoteDataSource
import app.requests.RequestFetcher
import app.seriesdata.SeriesRepository
import app.topics.TopicRepository
import app.torvabex.WelteRioRepository
import app.welterio.WelteRioManager
import app.welterio.WelteRioStore
import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest
import app.workshop2.workshopsInfo
import caching.LocalCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import requests.CoachingSessionRequest

/** The data-2 repositories and remote sources against the stand-in: chat, coaching, series, topics, user series. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class DataRepositoriesRemoteTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun coachChatAndCoachingSession() = runBlocking {
        val me = standIn.signUp("ann@example.com")
        val client = standIn.ktor(me.token)
        val remote = MessageRemoteDataSource(client)
        assertEquals(2, remote.getCoachingSession().size)

        val cache = LocalCache()
        val messages = MessageRepository(cache, remote)
        assertEquals(2, messages.getMessages(true).size)
        val sent = messages.updateMessage(SendMessageRequest(MessageRequest("c-1", "Hello coach", null)))
        assertEquals("c-1", sent.clientId)
        assertEquals(me.user.id, sent.userId)
        // Two messages were fetched and one was sent, so the test expects updateMessage to leave
        // the sent message in LocalCache too, for three in all.
        assertEquals(3, cache.messages.size)

        val coaching = RequestFetcher(client)
        val current = coaching.fetchResult(CoachingSessionRequest("2026-12-12T10:00:00+0000"))
        assertEquals(1L, current.id)
        // The pages are chained by nextPageId: the first points to page 502, and the last one
        // carries null.
        assertEquals(listOf(502L, null), current.pages!!.map { it.nextPageId })
        assertEquals(3, current.pages!!.last().quizItems.size)
        // fetchDelayed and fetchWithDeadline are expected to return session 1 opened and then
        // completed, after which fetchCount reports one completed session.
        assertTrue(coaching.fetchDelayed(1).isOpened)
        assertTrue(coaching.fetchWithDeadline(1).isCompleted)
        assertEquals(1, coaching.fetchCount())
    }

    @Test
    fun seriesTopicsAndUserSeries() = runBlocking {
        val client = standIn.ktor(standIn.signUp("ann@example.com").token)
        val seriesRepository = SeriesRepository(client)
        val series = seriesRepository.fetchSeries()
        assertTrue(series.isNotEmpty())
        // fetchSeriesInfo pairs a series with its sessions, and the sessions must come back in the
        // order of the series' sessionIds.
        val info = seriesRepository.fetchSeriesInfo(series.first().id)
        assertEquals(series.first().id, info.series.id)
        assertEquals(info.series.sessionIds, info.sessions.map { it.id })

        val topics = TopicRepository(client)
        val all = topics.fetchTopics()
        assertTrue(all.isNotEmpty())
        assertEquals(all.first().id, topics.fetchTopic(all.first().id).id)

        val store = WelteRioStore()
        val manager = WelteRioManager(store, WelteRioRepository(client))
        val added = manager.toggleWelteRio(AddWelteRioRequest(AddWelteRioParams(series.first().id)))
        assertEquals(series.first().id, added.seriesId)
        // The manager's list must equal the single entry that the toggle returned, and
        // WelteRioStore must hold the same series id.
        assertEquals(listOf(added), manager.fetchWelteRioList(true))
        assertEquals(listOf(added.seriesId), store.getWelteRio().map { it.seriesId })
    }

    @Test
    fun workshopList() = runBlocking {
        // workshopsInfo is called on the HttpClient; the test only requires non-empty data and
        // included lists and an id on every workshop.
        val list = standIn.ktor(standIn.signUp("ann@example.com").token).workshopsInfo(true)
        assertTrue(list.data!!.isNotEmpty())
        assertTrue(list.data!!.all { it.id != null })
        assertTrue(list.included!!.isNotEmpty())
    }

    @Test
    fun quizAnswersThroughTheRemoteSource() = runBlocking {
        val ann = standIn.signUp("ann@example.com")
        val quiz = QuizRemoteDataSource(standIn.ktor(ann.token))
        // Page 112 is answered with two selections under the type "Selection", which comes back as
        // QuizType.SELECTION. Selections are compared as a set, so their order is not checked.
        val saved = quiz.submitQuizAnswer(112, QuizAnswerRequest(QuizAnswer(112, "Selection", listOf(1121L, 1122L), listOf<String>())))
        assertEquals(QuizType.SELECTION, saved.type)
        assertEquals(112L, saved.pageId)
        assertEquals(setOf(1121L, 1122L), saved.selections)
        quiz.submitQuizAnswer(113, QuizAnswerRequest(QuizAnswer(113, "Free Form", listOf<Long>(), listOf("More walks"))))

        val mine = quiz.getUserAnswers()
        assertEquals(setOf(112L, 113L), mine.map { it.pageId }.toSet())
        // The free-form answer on page 113 comes back typed QuizType.TEXT, with its text in
        // answers.
        assertEquals(setOf("More walks"), mine.single { it.type == QuizType.TEXT }.answers)
        val inSession = quiz.getSessionAnswers(11)
        assertTrue(inSession.all { it.sessionId == 11L })
        assertEquals(setOf(1121L, 1122L), inSession.single { it.pageId == 112L }.selections)
    }
}
