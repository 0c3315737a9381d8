/*
 * Every chat endpoint's message resources pass through toMessage, so all list and single-message
 * mappings share its cast, its id requirement and its time-zone conversion.
 */
package message.mapper

import com.garvovel.core.data.source.remote.message.dto.responses.SendMessagesResponse
import com.garvovel.core.domain.model.Message
import dto.responses.GetCoachingSessionResponse
import dto.responses.MessageListResponse
import dto.responses.MessagesDataResponse
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** Maps the messages resources ({id, type, attributes}) of the chat endpoints into domain messages. */
object MessageMapper {

    @JvmStatic
    fun toMessage(data: Any?): Message {
        // Any element that is not a MessagesDataResponse throws ClassCastException.
        val resource = data as MessagesDataResponse
        // Attributes may be missing, in which case every field except id becomes null.
        val attributes = resource.attributes
        // Timestamps are converted to local date-times in the device's current zone; for example,
        // 12:00 UTC on a device at UTC+2 becomes 14:00.
        return Message(
            // A message without an id throws NullPointerException.
            id = resource.id!!,
            userId = attributes?.fromUserId,
            text = attributes?.text,
            createdAt = attributes?.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
            clientId = attributes?.clientId,
            coachingSessionId = attributes?.coachingSessionId,
            readAt = attributes?.readAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
        )
    }

    /** The messages that POST messages/add_todays_coach added (none when the coach already wrote today). */
    fun mapCoachingSession(response: GetCoachingSessionResponse?): List<Message> =
        response?.data.orEmpty().map { toMessage(it) }

    /**
     * As in mapCoachingSession, a null response or null data gives an empty list rather than an
     * error.
     */
    fun mapMessageList(response: MessageListResponse?): List<Message> =
        response?.data.orEmpty().map { toMessage(it) }

    /** The daily prompt's messages that POST daily_prompts/add_todays_prompt added. */
    fun toMessageList(response: GetCoachingSessionResponse?): List<Message> = mapCoachingSession(response)

    /** The daily-prompt thread (GET daily_prompts/messages). */
    fun toMessageListFromPage(response: MessageListResponse?): List<Message> = mapMessageList(response)

    /** The message that POST messages stored. */
    fun mapSendMessagesResponse(response: SendMessagesResponse): Message = toMessage(response.message)
}
