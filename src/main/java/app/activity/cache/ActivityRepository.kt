/*
 * Serves activities from a local cache that is filled from a remote source, and keeps the cache in
 * step after an item is marked read. loadActivities replaces the whole cached set with the
 * server's list whenever it skips or bypasses the cache. markActivityRead updates the server
 * first. It then patches a copy of the cached activities using the id the server returned, not the
 * id passed in.
 */
package app.activity.cache

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import com.garvovel.core.domain.model.Activity
import kotlinx.datetime.toKotlinInstant
import app.activity.request.ActivityRequest as ReadActivityData
import app.activity.request.UpdateActivityRequest as ReadActivityRequest
import kotlin.collections.toList as u1
import kotlin.collections.toSet as y1
import localcache.ActivityCache
import app.util.i
import app.util.tagFor
import app.activities.ActivityRepository as ActivityRemoteDataSource
import java.time.Clock

class ActivityRepository(
    private val activityCache: ActivityCache,
    private val remoteSource: ActivityRemoteDataSource,
) {
    suspend fun loadActivities(useCache: Boolean): List<Activity> {
        // An empty cache falls through to the remote source.
        if (useCache) {
            val current = activityCache.activities.u1()
            if (current.isNotEmpty()) {
                return current
            }
        }
        val fromServer = remoteSource.fetchActivities()
        "setting activities in local cache".i(activityCache.tagFor(), 2)
        // The cache holds a set, so duplicate server entries collapse there, while the caller
        // still receives the full server list.
        activityCache.activities = fromServer.y1()
        return fromServer
    }

    suspend fun markActivityRead(id: Long): Long {
        val activityId = remoteSource.markRead(id, ReadActivityRequest(ReadActivityData()))
        "updating activity item [${activityId}] in local cache".i(activityCache.tagFor(), 2)
        val activities = mutableListOf<Activity>()
        activities.addAll(activityCache.activities)
        activities.forEachIndexed { index, activity ->
            activity.takeIf { it.id == activityId && !it.isRead }?.let {
                // Only unread entries whose id matches the returned id get readAt set to the
                // current UTC time; items already read keep their earlier timestamp.
                activities[index] = it.copy(readAt = Clock.systemUTC().instant().toKotlinInstant().toLocalDateTime(TimeZone.UTC))
            }
        }
        activityCache.activities = activities.y1()
        return activityId
    }
}
