/*
 * Loads a single moment by id into singleIdResult, posting LOADING with
 * singleIdResult.currentValue as data and then the mapped use case result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.util.currentValue
import app.resource.Status
import com.garvovel.core.presentation.viewModel.SinglesViewModel

internal suspend fun SinglesViewModel.fetchMomentByIdTask(momentId: Long) {
    singleIdResult.postValue(Resource(Status.LOADING, singleIdResult.currentValue))
    val idResult = fetchMomentByIdUseCase.execute(momentId).mapResultToViewResult()

    singleIdResult.postValue(idResult)
}
