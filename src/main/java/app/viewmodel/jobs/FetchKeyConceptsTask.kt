/*
 * Loads the key-concepts list into keyConceptsResult, posting LOADING first and then the mapped
 * use case result.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.util.postValue
import com.garvovel.core.domain.model.EvbeBex
import app.resource.Status
import com.garvovel.core.presentation.viewModel.KeyConceptsViewModel

internal suspend fun KeyConceptsViewModel.fetchKeyConceptsTask(archived: Boolean) {
    // The previous list data stays attached to LOADING, and it is null when no value was posted
    // yet.
    keyConceptsResult.postValue(Resource(Status.LOADING, keyConceptsResult.value?.data))
    // The use case gets the negated flag, so archived = true sends false.
    val getResult = fetchKeyConceptsUseCase.execute(!archived).mapResultToViewResult()

    keyConceptsResult.postValue(getResult as Resource<List<EvbeBex>>)
}
