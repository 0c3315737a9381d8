/*
 * The request body is built fresh on each call from ActivityRequest's defaults; the activity id
 * travels only in the path, and the repository's Long result is returned as it is.
 */
package app.activity.usecase

import app.activities.ActivityRepository
import app.activity.request.ActivityRequest
import app.activity.request.UpdateActivityRequest
import com.garvovel.core.base.SuspendUseCase

/** Marks the partner activity [params] (its id) as read: PUT activities/{id} {"activity":{"read":true}}. */
class MarkActivityAsReadUseCase(private val repository: ActivityRepository) : SuspendUseCase<Long, Long>() {
    override suspend fun run(params: Long): Long =
        repository.syncActivity(params, UpdateActivityRequest(ActivityRequest()))
}
