/*
 * Loads what the session results screen shows: the user on create, the session on every resume,
 * and on request the user's series, quiz answers and series recommendations. Each load runs its
 * use case on Dispatchers.IO inside viewModelScope and posts the outcome to its own LiveData,
 * which the typed accessors at the bottom expose. The session, quiz and recommendation loads do
 * nothing while sessionId is null, so it must be set first. A successful recommendations load also
 * adds recommended series the user lacks and then reloads the user's series.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.AddWelteRioUseCase as AddUserSeriesUseCase
import app.fetch.FetchSessionSeriesRecommendationsUseCase as FetchSeriesRecommendationsUseCase
import app.session.fetch.FetchSessionByIdUseCase
import quiz.FetchSessionQuizAnswersUseCase
import app.bridge.FetchWelteRioUseCase as FetchUserSeriesUseCase
import app.adapters3.FetchUserUseCase
import app.auth.usecase.LogoutUseCase
import app.resource.Resource
import app.resource.Result
import app.resource.Success
import app.resource.Status
import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest
import app.util.LiveDataUtils
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Page
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class SessionResultsViewModel(
    val fetchUserUseCase: FetchUserUseCase,
    val fetchSessionByIdUseCase: FetchSessionByIdUseCase,
    val fetchWelteRioUseCase: FetchUserSeriesUseCase,
    val addWelteRioUseCase: AddUserSeriesUseCase,
    val fetchSeriesRecommendationsUseCase: FetchSeriesRecommendationsUseCase,
    private val fetchSessionQuizAnswersUseCase: FetchSessionQuizAnswersUseCase,
    logoutUseCase: LogoutUseCase
) :
    BaseViewModelNew(logoutUseCase) {

    /**
     * The Any? holders are read through the casting accessors below. Those casts are not checked
     * at runtime, so each holder must only receive what its fetch method posts.
     */
    val userResult = MutableLiveData<Any?>()
    val seriesRecommendationsResult = MutableLiveData<Any?>()
    private val welteRioListResult = MutableLiveData<Any?>()
    val sessionResult = MutableLiveData<Resource<Session>?>()
    private val quizAnswersResult = MutableLiveData<Any?>()

    /**
     * Both ids are set from outside. pageId picks the page in page and handleSessionPageResult,
     * and sessionId drives the session, quiz and recommendation loads.
     */
    var pageId: Long? = null
    var sessionId: Long? = null

    /**
     * pageId is read each time the mapping runs, not captured, so a new pageId shows only with the
     * next session result. For example, pages with ids 4 and 7 and pageId 7 give the second page,
     * and an id that matches no page gives null.
     */
    val page: LiveData<Page?> = LiveDataUtils.map(sessionResult) { result ->

        // the page of the loaded session whose id matches pageId
        val page =
            result?.data
                ?.pages
                ?.firstOrNull { it.id == pageId }

        page
    }

    /** The page of a loaded session whose id is [pageId] (the same as [page], for an observed result). */
    fun handleSessionPageResult(result: Resource<*>?): Page? =
        (result?.data as? Session)?.pages?.firstOrNull { it.id == pageId }

    /**
     * The session is fetched again on every resume, so coming back to the screen shows fresh data.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        fetchSessionById()
    }

    private fun fetchSessionById() {
        val id = sessionId ?: return

        // flowOn moves only the use-case call onto the IO dispatcher. postValue hands the result
        // to observers on the main thread.
        viewModelScope.launch {
            flow { emit(fetchSessionByIdUseCase(id)) }
                .flowOn(Dispatchers.IO)
                .collect { sessionResult.postValue(it) }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        fetchUser()
    }

    /**
     * Runs the same load as fetchWelteRio. It is called after recommended series have been added.
     */
    fun refreshWelteRio() {
        viewModelScope.launch {
            flow {
                emit(fetchWelteRioUseCase())
            }.flowOn(Dispatchers.IO)
                .collect {
                    welteRioListResult.postValue(it)
                }
        }
    }

    /**
     * Fetches the user's series afresh and checks whether every recommended series id is already
     * among them. If not, it adds the ids one by one and reloads the user's series when all adds
     * succeed.
     */
    fun checkIfRecommendationsAreAddedToHome(result: Result) {
        viewModelScope.launch {
            // The element type of the list cast is unchecked. A result that is not a Success ends
            // the check.
            val series = (result as? Success)?.data as? List<Series>
                ?: return@launch

            val seriesIds = series.map { it.id }.toLongArray()
            // The user's series are fetched again here rather than read from welteRioListResult,
            // so the check uses current server state.
            val seriesList = (fetchWelteRioUseCase.execute(false) as? Success)?.data
                    as? List<WelteRio> ?: return@launch

            // True when every recommended id has a matching seriesId. Recommendations 3 and 5 with
            // the user holding only 3 give false. An empty recommendation list gives true, so
            // nothing is added.
            val contained = seriesIds.all { id ->
                seriesList.any { listItem ->

                    // list contains series
                    listItem.seriesId == id
                }
            }

            // add series
            if (contained.not()) {
                // Each recommended id is added in turn (there is no batch add), including ones the user already has.
                val isSuccess = seriesIds.all { addWelteRioUseCase.execute(AddWelteRioRequest(AddWelteRioParams(it))) is Success } as Boolean?
                    ?: return@launch

                // all stops at the first add that is not a Success. Later ids are then never
                // tried, and the list is not reloaded.
                if (isSuccess) {
                    refreshWelteRio()
                }
            }
        }
    }

    /**
     * Also called from onCreate, so the user is loaded once per creation.
     */
    fun fetchUser() {
        viewModelScope.launch {
            flow { emit(fetchUserUseCase()) }
                .flowOn(Dispatchers.IO)
                .collect { userResult.postValue(it) }
        }
    }

    fun fetchWelteRio() {
        viewModelScope.launch {
            flow {
                emit(fetchWelteRioUseCase())
            }.flowOn(Dispatchers.IO)
                .collect {
                    welteRioListResult.postValue(it)
                }
        }
    }

    /**
     * Does nothing while sessionId is null. The lambda parameter shadows the property with its
     * non-null value.
     */
    fun fetchQuizAnswers() {
        sessionId?.let { sessionId ->
            viewModelScope.launch {
                flow {
                    emit(fetchSessionQuizAnswersUseCase(sessionId))
                }.flowOn(Dispatchers.IO)
                    .collect {
                        quizAnswersResult.postValue(it)
                    }
            }
        }
    }

    fun fetchRecommendations() {
        sessionId?.let { sessionId ->
            viewModelScope.launch {
                flow {
                    emit(fetchSeriesRecommendationsUseCase(sessionId))
                }.flowOn(Dispatchers.IO)
                    .collect {
                        // The raw result is posted first. Only a SUCCESS status goes on to the
                        // home check, with its data wrapped again as Success.
                        seriesRecommendationsResult.postValue(it)
                        // recommended series the user hasn't got yet are added to home
                        if (it.status == Status.SUCCESS) checkIfRecommendationsAreAddedToHome(Success(it.data))
                    }
            }
        }
    }

    fun quizAnswersResult(): LiveData<Any?> = quizAnswersResult

    /**
     * The unchecked casts give observers typed views of the Any? holders. They rely on the fetch
     * methods posting those types.
     */
    @Suppress("UNCHECKED_CAST")
    fun seriesRecommendationsResult(): LiveData<Resource<List<Series>>?> = seriesRecommendationsResult as LiveData<Resource<List<Series>>?>

    fun sessionResult(): LiveData<Resource<Session>?> = sessionResult

    @Suppress("UNCHECKED_CAST")
    fun userResult(): LiveData<Resource<User>?> = userResult as LiveData<Resource<User>?>

    @Suppress("UNCHECKED_CAST")
    fun welteRioListResult(): LiveData<Resource<List<WelteRio>>?> = welteRioListResult as LiveData<Resource<List<WelteRio>>?>
}
