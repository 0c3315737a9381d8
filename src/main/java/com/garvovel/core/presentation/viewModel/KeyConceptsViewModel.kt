/*
 * Loads a key-concepts list and single EvbeBex items by id into two Resource LiveData that start
 * at Status.EMPTY. Each request launches a viewModelScope coroutine that calls a Koin-resolved use
 * case with the target LiveData as its result.
 */
package com.garvovel.core.presentation.viewModel

import com.garvovel.core.domain.model.EvbeBex
import com.garvovel.core.presentation.viewModel.base.BaseViewModel
import dev.icerock.moko.mvvm.livedata.LiveData
import dev.icerock.moko.mvvm.livedata.MutableLiveData
import evbebex.FetchEvbeBexByIdUseCase
import evbebex.FetchKeyConceptsUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.get
import com.garvovel.core.base.invoke
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import app.resource.Resource
import app.resource.Status

class KeyConceptsViewModel : BaseViewModel() {

    val fetchKeyConceptsUseCase by lazy(SYNCHRONIZED) { get<FetchKeyConceptsUseCase>() }
    val fetchEvbeBexByIdUseCase by lazy(SYNCHRONIZED) { get<FetchEvbeBexByIdUseCase>() }

    /**
     * Holds the list from the latest getKeyConceptsList call, whether it was refreshed or not.
     */
    val keyConceptsResult = MutableLiveData<Resource<List<EvbeBex>>>(Resource(Status.EMPTY))
    /**
     * Holds the most recent getEvbeBexById result. Overlapping calls with different ids leave
     * whichever finished last.
     */
    val evbeBexIdResult = MutableLiveData<Resource<EvbeBex>>(Resource(Status.EMPTY))

    fun keyConceptsResult(): LiveData<Resource<List<EvbeBex>>> = keyConceptsResult
    fun evbeBexIdResult(): LiveData<Resource<EvbeBex>> = evbeBexIdResult

    //region UseCase gets
    fun getKeyConceptsList(refreshFeed: Boolean = false) {
        // refreshFeed defaults to false and is forwarded as the use case's refresh flag.
        viewModelScope.launch {
            fetchKeyConceptsUseCase(refresh = refreshFeed, result = keyConceptsResult)
        }
    }
    fun getEvbeBexById(evbeBexId: Long) {
        viewModelScope.launch {
            fetchEvbeBexByIdUseCase(params = evbeBexId, result = evbeBexIdResult)
        }
    }
    //endregion

}
