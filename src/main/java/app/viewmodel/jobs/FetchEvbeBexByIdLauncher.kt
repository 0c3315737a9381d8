/*
 * Loads one EvbeBex by id for KeyConceptsViewModel on the main dispatcher, posting LOADING to
 * evbeBexIdResult first and then the use case result mapped to a view Resource.
 */
package app.viewmodel.jobs

import app.resource.Resource
import app.util.postValue
import com.garvovel.core.domain.model.EvbeBex
import app.resource.Status
import com.garvovel.core.presentation.viewModel.KeyConceptsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun KeyConceptsViewModel.fetchEvbeBexByIdLauncher(evbeBexId: Long) =
    withContext(Dispatchers.Main) {
        evbeBexIdResult.postValue(Resource(Status.LOADING))
        val idResult = fetchEvbeBexByIdUseCase.execute(
            evbeBexId
        ).mapResultToViewResult()

        evbeBexIdResult.postValue(idResult as Resource<EvbeBex>)
    }
