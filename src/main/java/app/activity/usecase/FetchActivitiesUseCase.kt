/*
 * The Boolean parameter is ignored: every call fetches the same feed from the repository, whatever
 * value is passed.
 */
package app.activity.usecase

import app.activities.ActivityRepository
import com.garvovel.core.domain.model.Activity
import com.garvovel.core.base.SuspendUseCase

/** The partner activity feed (the repository always reads the server). */
class FetchActivitiesUseCase(private val repository: ActivityRepository) : SuspendUseCase<Boolean, List<Activity>>() {
    override suspend fun run(params: Boolean): List<Activity> = repository.fetchActivities()
}
