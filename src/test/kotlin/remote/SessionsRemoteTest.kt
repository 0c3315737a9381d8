/*
 * User series, user sessions and quiz answers are exercised over both Retrofit services and ktor
 * request objects, each authenticated with a signed-up user's token. The comparison test pairs two
 * users by partner code. Each user answers the same two pages of session 11 with different
 * selections, completes the session and shares it. The first user then reads the comparison and
 * the shared answers. Every step relies on the writes before it, so the order matters.
 */
package remote

import app.melrovik.DisplayInfo
import app.melrovik.SessionTimestamp
import app.melrovik.WelteRioData
import app.melrovik.WelteRioResource
import app.network.api2.QuizAnswersApi
import app.network.api2.UserSessionsApi
import app.network.api2.WelteRioApi
import app.quizanswer.dto.QuizAnswer
import app.quizanswer.dto.QuizAnswerRequest
import app.remote.FetchUserProfileCoroutine
import app.remote.quiz.EvvoToFetch
import app.remote.quiz.SessionQuizAnswersFetch
import app.remote.quiz.SharedQuizAnswersFetch
import app.remote.quiz.SubmitUserQuizAnswer
import app.remote.quiz.UserQuizAnswersFetch
import app.usersession.FetchUnreadComparisonIds
import app.usersession.FetchUnreadComparisons
import app.usersession.FetchUserSession
import app.usersession.FetchUserSessionForQuery
import app.usersession.FetchWelteRioPoints
import app.usersession.StartUserSession
import app.usersession.request.ToggleUserSession
import app.usersession.request.UserSessionPatchRequest
import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest
import app.welterio.request.CompleteSessionRequest
import app.welterio.request.CompleteSessionWelteRio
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
import quizanswer.response.QuizDataResponse
import quizanswer.response.SharedQuizDataResponse
import requests.PairingCodeUpdate
import requests.PreferencesRequest

/** User series, user sessions, quiz answers and the comparison of two partners' answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class SessionsRemoteTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun userSeriesAndSessions() = runBlocking {
        val token = standIn.signUp("ann@example.com").token
        val series = standIn.retrofit(WelteRioApi::class.java, token)
        // Adding series 1 returns the new user series with its sessions listed in relationships,
        // and the test expects id 1 and three sessions for this fresh user.
        val added = series.createWelteRio(AddWelteRioRequest(AddWelteRioParams(1))).execute().body()!!.data
        assertEquals(1L, added.id)
        assertEquals(3, added.relationships.sessions.data.size)
        // Relationship entries are loosely typed, so they are cast to WelteRioResource to read
        // revision.
        assertEquals(1, (added.relationships.sessions.data.first() as WelteRioResource).revision)
        assertEquals("Relationship Foundations", (added.attributes.displayInfo as DisplayInfo).title)
        assertTrue(added.attributes.displayInfo.heroImage!!.endsWith("series-1-hero.png?c=4a6fa5"))

        val client = standIn.ktor(token)
        // FetchUserSession and StartUserSession are callable request objects invoked with the
        // client. startedAt must be null before the start call and set after it.
        assertNull(FetchUserSession(11)(client).data.attributes.startedAt)
        assertNotNull(StartUserSession(11)(client).data.attributes.startedAt)
        // Completing session 11 of series 1 returns the user series with one timestamped entry for
        // that session, while the series itself still reads not completed.
        val done = series.completeSessionWithTimestamp(CompleteSessionRequest(CompleteSessionWelteRio(1, 11))).execute().body()!!.data
        assertEquals(11L, (done.attributes.completedSessionWithTimestamps.single() as SessionTimestamp).id)
        val mine = series.getWelteRio().execute().body()!!.data.map { it as WelteRioData }
        assertEquals(listOf(1L), mine.map { it.id })
        assertEquals(false, mine.single().attributes.completed)

        // The patch with ToggleUserSession(true) sets shared on session 11. It is then read back
        // through Retrofit's UserSessionsApi, so both stacks must see the change.
        val toggled = FetchUserSessionForQuery(11, UserSessionPatchRequest(ToggleUserSession(true)))(client)
        assertEquals(true, toggled.data.attributes.shared)
        assertEquals(true, standIn.retrofit(UserSessionsApi::class.java, token).getUserSession(11).execute().body()!!.data.attributes.shared)
    }

    @Test
    fun answersAndComparison() = runBlocking {
        val ann = standIn.signUp("ann@example.com")
        val ben = standIn.signUp("ben@example.com")
        // The second user enters the first user's partner code through a profile update, so the
        // comparison read later has a partner's answers to show.
        FetchUserProfileCoroutine(ben.user.id, PreferencesRequest(PairingCodeUpdate(ann.user.partnerCode))).fetch(standIn.ktor(ben.token))
        // Both users run the same steps. The first picks 1121 and 1122 and the second picks 1121
        // and 1123, so the comparison shows different selections on each side.
        for ((who, picks) in listOf(ann to listOf(1121L, 1122L), ben to listOf(1121L, 1123L))) {
            val client = standIn.ktor(who.token)
            val quiz = standIn.retrofit(QuizAnswersApi::class.java, who.token)
            val saved = quiz.updateUserQuizAnswer(112, QuizAnswerRequest(QuizAnswer(112, "Selection", picks, listOf<String>()))).execute().body()!!
            assertEquals(picks, (saved.data as QuizDataResponse).attributes.selections)
            quiz.updateUserQuizAnswer(113, QuizAnswerRequest(QuizAnswer(113, "Free Form", listOf<Long>(), listOf("More walks")))).execute()
            standIn.retrofit(WelteRioApi::class.java, who.token).completeSessionWithTimestamp(CompleteSessionRequest(CompleteSessionWelteRio(1, 11))).execute()
            FetchUserSessionForQuery(11, UserSessionPatchRequest(ToggleUserSession(true)))(client)
        }
        val client = standIn.ktor(ann.token)
        // The first user's own answers are expected to be two, one for page 112 and one for page
        // 113.
        assertEquals(2, UserQuizAnswersFetch().fetch(client).data.size)
        val typed = SessionQuizAnswersFetch(11).fetch(client).data.map { it as QuizDataResponse }
        assertEquals(listOf("More walks"), typed.single { it.attributes.quizType == "Free Form" }.attributes.answer)

        assertEquals(listOf(11L), FetchUnreadComparisonIds()(client).data)
        assertEquals(1, FetchUnreadComparisons()(client).data.size)
        // EvvoToFetch(11) is read as the first user, so userSelections hold that user's picks and
        // partnerSelections hold the second user's picks.
        val compared = EvvoToFetch(11).fetch(client).data.quizAnswers
        val selection = compared.single { it.pageId == 112L }
        assertEquals(listOf(1121L, 1122L), selection.userSelections)
        assertEquals(listOf(1121L, 1123L), selection.partnerSelections)
        assertEquals(listOf("Strength", "Weakness"), selection.partnerTags)

        val shared = SharedQuizAnswersFetch(11).fetch(client).data.map { it as SharedQuizDataResponse }
        assertEquals(setOf(ann.user.id, ben.user.id), shared.map { it.userId }.toSet())
        // Each user's shared entry must carry both page answers.
        assertTrue(shared.all { it.quizAnswers.size == 2 })
        assertEquals(6, FetchWelteRioPoints(1)(client).score)
    }

    @Test
    fun ktorSubmitSendsTheAnswer() = runBlocking {
        val client = standIn.ktor(standIn.signUp("ann@example.com").token)
        // SubmitUserQuizAnswer sends the answer over ktor instead of Retrofit, and the saved
        // selections must come back as sent.
        val saved = SubmitUserQuizAnswer(112, QuizAnswerRequest(QuizAnswer(112, "Selection", listOf(1121L), listOf<String>()))).fetch(client)
        assertEquals(listOf(1121L), (saved.data as QuizDataResponse).attributes.selections)
    }
}
