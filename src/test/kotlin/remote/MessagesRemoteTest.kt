/*
 * Plain ktor get and post calls go to the chat, daily-prompt, coaching-session and reminder
 * endpoints and are decoded into the app's response classes through content negotiation. Each test
 * signs up one user and sends that user's token on every call. Several checks read state back
 * after a write, such as the prompt turning complete after a message is posted, so the calls must
 * run in the order shown.
 */
package remote

import app.message.dto.MessageRequest
import app.message.dto.SendMessageRequest
import app.torlario.dto.TorlaRioStatusResponse
import dto.responses.GetCoachingSessionResponse
import dto.responses.MessageListResponse
import dto.responses.MessagesDataResponse
import app.requests.CoachingCompletedCountFetcher
import io.ktor.client.call.body
import norvabex.CoachingPages
import norvabex.CoachingSessionDto
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reminder.dto.responses.ReminderData
import reminder.dto.responses.ReminderListResponse
import torlario.dto.AddTodaysPromptRequest
import torlario.dto.PostMessageRequest

/** Coach chat, coaching sessions, daily prompts and reminders. Their fetchers are not in the build yet: plain calls with the app's
 *  request classes, decoded into the app's response classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // ktor looks at android.os.Build
class MessagesRemoteTest {
    @get:Rule val standIn = StandIn()

    @Test
    fun coachChatAndDailyPrompt() = runBlocking {
        val me = standIn.signUp("ann@example.com")
        val client = standIn.ktor(me.token)
        // The post carries no body. Its reply is decoded as GetCoachingSessionResponse and must
        // hold two entries.
        val coach: GetCoachingSessionResponse = client.post("messages/add_todays_coach").body()
        assertEquals(2, coach.data.size)
        client.post("messages") { setBody(SendMessageRequest(MessageRequest("c-1", "Hello coach", null))) }
        // The chat now holds the two coach messages plus the one just sent, and the last one must
        // come from this user and carry the client id given at send time.
        val chat = client.get("messages").body<MessageListResponse>().data.map { it as MessagesDataResponse }
        assertEquals(3, chat.size)
        assertEquals(me.user.id, chat.last().attributes.fromUserId)
        assertEquals("c-1", chat.last().attributes.clientId)

        // The date is taken in UTC as an ISO date, so the prompt that is added and the prompt
        // queried by prompt_date refer to the same day whatever the machine's time zone.
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()
        val added: GetCoachingSessionResponse = client.post("daily_prompts/add_todays_prompt") { setBody(AddTodaysPromptRequest(1, today)) }.body()
        assertEquals(1, added.data.size)
        val before: TorlaRioStatusResponse = client.get("daily_prompts/current?prompt_date=$today").body()
        assertTrue(before.data.attributes.isOpened)
        assertEquals(false, before.data.attributes.isComplete)
        // The message names the current prompt by the id from the status response, and after this
        // post the next status query must report the prompt complete.
        client.post("daily_prompts/messages") { setBody(PostMessageRequest(1, torlario.dto.MessageRequest(7, "p-1", "A walk by the river", before.data.id))) }
        assertEquals(true, client.get("daily_prompts/current?prompt_date=$today").body<TorlaRioStatusResponse>().data.attributes.isComplete)
        assertEquals(2, client.get("daily_prompts/messages").body<MessageListResponse>().data.size)
    }

    @Test
    fun coachingSessions() = runBlocking {
        val client = standIn.ktor(standIn.signUp("ann@example.com").token)
        // CoachingSessionRequest has no class in the tree: the current session is asked for without a body
        val current: CoachingSessionDto = client.post("coaching_sessions/current").body()
        assertEquals(1L, current.data.id)
        assertEquals(false, current.data.attributes.isOpened)
        // Included resources are cast to CoachingPages and kept by their type suffix, so other
        // included kinds drop out; the !! throws if an entry has no type.
        val pages = current.included.map { it as CoachingPages }.filter { it.type!!.endsWith("coaching-pages") }
        assertEquals(listOf(502L, null), pages.map { it.attributes.nextPageId })
        assertEquals(3, pages.last().relationships.coachingQuizItem.data.size)
        // The opened and completed endpoints each return the updated session, so their flags are
        // read straight from the replies before the completed count is fetched.
        assertEquals(true, client.post("coaching_sessions/1/opened").body<CoachingSessionDto>().data.attributes.isOpened)
        assertEquals(true, client.post("coaching_sessions/1/completed").body<CoachingSessionDto>().data.attributes.isComplete)
        assertEquals(1, CoachingCompletedCountFetcher().fetch(client).count)
    }

    @Test
    fun reminders() = runBlocking {
        val reminders = standIn.ktor(standIn.signUp("ann@example.com").token).get("reminders").body<ReminderListResponse>().data.map { it as ReminderData }
        // The test checks the order of the reminders as well as their cadences.
        assertEquals(listOf("weekly", "daily", "monthly"), reminders.map { it.attributes.defaultCadence })
        assertTrue(reminders.all { it.attributes.defaultTime != null })
    }
}
