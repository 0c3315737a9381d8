package app.activities

import Bd.L_2
import Te.E_2
import app.enums.ActivityType
import app.requests.ActivityFilter
import app.lambdas.o_2
import com.garvovel.core.domain.model.Activity
import io.ktor.client.HttpClient

class ActivityRepository(private val scope: HttpClient) {
    suspend fun fetchActivities(): List<Activity> {
        val response = L_2.V(scope) { ActivitiesListRequest()(it) }
        // A null response or null data list yields an empty list instead of failing.
        val data = response?.data ?: return emptyList()

        return data.map { item ->
            Activity(
                id = item.id!!,
                name = item.name,
                seriesId = item.attributes?.seriesId,
                sessionId = item.attributes?.sessionId,
                description = item.attributes?.description,
                readAt = item.attributes?.readAt?.let { o_2.d(E_2.Companion, it) },
                createdAt = item.attributes?.createdAt?.let { o_2.d(E_2.Companion, it) },
                updatedAt = item.attributes?.updatedAt?.let { o_2.d(E_2.Companion, it) },
                link = item.attributes?.link,
                activityType =
                    item.attributes?.activityType
                        ?.let { type ->
                            ActivityType.values().find { it.value == type } ?: ActivityType.UNKNOWN
                        },
            )
        }
    }

    /**
     * Returns the id it was given, whatever the request outcome, since the response is discarded.
     */
    suspend fun syncActivity(
        activityId: Long,
        filter: ActivityFilter?,
    ): Long {
        L_2.V(scope) { ActivityDetailRequest(activityId, filter)(it) }
        return activityId
    }
}
