/*
 * Turns server activity data into domain Activity objects and sends activity updates, each call
 * wrapped in safeRequest with the shared client.
 */
package app.activities

import app.activity.dto.ActivitiesDataResponse
import app.enums.ActivityType
import app.activity.request.UpdateActivityRequest
import app.net.safeRequest
import com.garvovel.core.domain.model.Activity
import io.ktor.client.HttpClient
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class ActivityRepository(private val scope: HttpClient) {
    suspend fun fetchActivities(): List<Activity> {
        val response = safeRequest(scope) { ActivitiesListRequest()(it) }
        // A null response or null data yields an empty list rather than an error.
        val data = response?.data ?: return emptyList()

        // Every item must be an ActivitiesDataResponse with a non-null id, else the cast or !!
        // throws.
        return data.map { item -> item as ActivitiesDataResponse
            // Timestamps become local date-times in the system default time zone; an unmatched
            // activity type maps to UNKNOWN, while a missing one stays null.
            Activity(
                id = item.id!!,
                seriesId = item.attributes?.seriesId,
                sessionId = item.attributes?.sessionId,
                description = item.attributes?.description,
                readAt = item.attributes?.readAt?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                createdAt = item.attributes?.createdAt?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                updatedAt = item.attributes?.updatedAt?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                link = item.attributes?.link,
                activityType =
                    item.attributes?.activityType
                        ?.let { type ->
                            ActivityType.values().find { it.value == type } ?: ActivityType.UNKNOWN
                        },
            )
        }
    }

    suspend fun syncActivity(
        activityId: Long,
        filter: UpdateActivityRequest?,
    ): Long {
        // The safeRequest result is discarded; activityId is returned exactly as passed in.
        safeRequest(scope) { ActivityDetailRequest(activityId, filter)(it) }
        return activityId
    }

    /** Marks the activity read on the server (the local cache's name for [syncActivity]). */
    suspend fun markRead(activityId: Long, filter: UpdateActivityRequest?): Long = syncActivity(activityId, filter)
}
