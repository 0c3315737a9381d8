/*
 * Fetches the reminder list with a GET on the "reminders" path, run through the safeRequest
 * wrapper imported as safeApiCall, and maps the decoded ReminderListResponse into domain Reminder
 * objects with ReminderMapper.
 */
package reminder.fetch

import reminder.dto.responses.ReminderListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.io.Serializable
import app.data.reminder.ReminderMapper
import com.garvovel.core.domain.model.Reminder
import app.net.safeRequest as safeApiCall

class ReminderListFetcher(
    private val dataSource: HttpClient
) {

    suspend fun fetchReminders(): List<Reminder> {
        val response = safeApiCall(dataSource) { client ->
            client.get("reminders").body<ReminderListResponse>()
        }
        return ReminderMapper.toReminders(response)
    }
}
