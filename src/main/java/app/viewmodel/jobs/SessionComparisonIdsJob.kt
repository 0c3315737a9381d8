/*
 * Reloads session comparison ids for the user session view model. It posts LOADING together with
 * the data it already holds, then posts the mapped result of the fetch.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.resource.Status
import app.util.currentData
import com.garvovel.core.presentation.viewModel.UserSessionViewModel

class SessionComparisonIdsJob(
    private val model: UserSessionViewModel,
    private val excludeCompleted: Boolean,
) {
    suspend operator fun invoke() {
        // Keep the previously loaded data visible while reloading
        model.sessionComparisonIdsResult.post(Resource(Status.LOADING, currentData(model.sessionComparisonIdsResult)))
        // The use case takes the inverse flag: excludeCompleted = true passes false, and false
        // passes true.
        val apiResult = model.fetchSessionComparisonIdsUseCase.execute(!excludeCompleted)
        val viewResult = model.mapResultToViewResult<Any?>(apiResult)
        model.sessionComparisonIdsResult.post(viewResult)
    }
}
