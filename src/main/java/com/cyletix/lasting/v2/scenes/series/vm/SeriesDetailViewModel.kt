/*
 * Backs the series detail page. The fragment writes seriesId, the recommendations flag and the
 * analytics properties. On every onResume, separate coroutines refetch the user, the series and
 * the user's WelteRio for that series, each posting into its own LiveData. Because the three
 * fetches finish in no fixed order, isFoundationSeries reads whatever has arrived and gives false
 * while either value is missing. Adding, removing and starting go through use cases. A started
 * session is fetched into sessionResult, which the fragment turns into navigation. The fetched
 * series and the fetched WelteRio list are written into ServiceLocator's session cache.
 */
package com.cyletix.lasting.v2.scenes.series.vm

import app.auth.usecase.LogoutUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.extensions.isFoundationSeries
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.trackPlaySessionEvent
import app.di.ServiceLocator
import kotlinx.coroutines.launch
import observables.latestValue
import observables.postResource
import app.resource.Resource
import app.fetch.FetchSeriesByIdUseCase
import app.session.fetch.FetchSessionByIdUseCase
import timber.log.Timber
import app.adapters3.BooleanAdapter
import app.bridge.AddWelteRioUseCase
import app.welterio.request.AddWelteRioParams
import app.welterio.request.AddWelteRioRequest
import app.bridge.FetchWelteRioUseCase
import app.welterio.usecase.RemoveWelteRioUseCase
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader

class SeriesDetailViewModel(
    private val fetchUserUseCase: BooleanAdapter,
    private val fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    private val fetchWelteRioUseCase: FetchWelteRioUseCase,
    private val fetchSessionByIdUseCase: FetchSessionByIdUseCase,
    private val addWelteRioUseCase: AddWelteRioUseCase,
    private val removeWelteRioUseCase: RemoveWelteRioUseCase,
    private val fetchUserSessionByIdUseCase: EvvoToByIdFetcher,
    private val markUserSessionStartedUseCase: SessionLoader,
    logoutUseCase: LogoutUseCase,
) : BaseViewModelNew(logoutUseCase) {

    /**
     * Set by the fragment from its extras; it defaults to false.
     */
    var isPartOfRecommendationsFlow: Boolean = false

    /** The flag as the series detail's click handler reads it. */
    @JvmName("partOfRecommendationsFlow")
    fun isPartOfRecommendationsFlow(): Boolean = isPartOfRecommendationsFlow

    /**
     * While this is null, the refresh, add and remove calls do nothing; the fragment closes the
     * page rather than continuing with -1.
     */
    var seriesId: Long? = null

    /**
     * Starts with only LOCATION set; setMAnalyticProperties replaces the whole map rather than
     * merging into it.
     */
    private var mAnalyticProperties: MutableMap<EventProperty, Any?> = mutableMapOf(
        EventProperty.LOCATION to Values.LOCATION_SERIES_DETAIL_PAGE,
    )

    private val userResult = MutableLiveData<User>()

    private val seriesResult = MutableLiveData<Resource<Series>>()

    private val welteRioResult = MutableLiveData<WelteRio>()

    private val userSessionResult = MutableLiveData<Session>()

    private val sessionResult = MutableLiveData<Resource<Session>>()

    /**
     * mark the session as started
     */
    fun markSessionAsStarted(sessionId: Long) {
        // Fire-and-forget: whatever the use case returns is not published anywhere.
        viewModelScope.launch {
            markUserSessionStartedUseCase(sessionId)
        }
    }

    private fun refreshSeries() {
        seriesId?.let {
            // If seriesId is null, no fetch starts and seriesResult keeps its last value.
            viewModelScope.launch {
                // The fetched series is kept by id (as home's fetch keeps it), where the journey's locks look it up.
                seriesResult.postResource(fetchSeriesByIdUseCase(it).also { r -> r.data?.let { s -> ServiceLocator.sessionCache().seriesById.put(s.id.toInt(), s) } })
            }
        }
    }

    private fun refreshUser() {
        viewModelScope.launch {
            userResult.postResource(fetchUserUseCase())
        }
    }

    private fun refreshWelteRio() {
        seriesId?.let {
            viewModelScope.launch {
                // Posts the result of the userSeriesOf extension below, whose data is null when
                // the series is not on the user's home.
                welteRioResult.postResource(fetchWelteRioUseCase.userSeriesOf(it))
            }
        }
    }

    private fun trackPlaySession(session: Session) {
        val user = userResult.latestValue()
        val welteRio = welteRioResult.latestValue()
        val series = seriesResult.latestValue()

        val location = mAnalyticProperties[EventProperty.LOCATION] as Values? ?: Values.LOCATION_SERIES_DETAIL_PAGE
        val pathTab = mAnalyticProperties[EventProperty.PATH_TAB] as Values?
        val pathTabSectionTitle = mAnalyticProperties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
        val pathSectionTitle = mAnalyticProperties[EventProperty.PATH_SECTION_TITLE] as String?
        val pathSubSectionTitle = mAnalyticProperties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
        val pathSubSubSectionTitle = mAnalyticProperties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?

        series?.let { nonNullSeries ->
            Analytics.trackPlaySessionEvent(
                isFoundationSeries = welteRio?.isFoundationSeries(user) ?: false,
                seriesId = nonNullSeries.id,
                seriesName = nonNullSeries.title ?: "",
                sessionId = session.id,
                sessionPosition = session.position,
                sessionComplete = welteRio?.isSessionComplete(session.id) ?: false,
                location = location,
                isPremiumUser = user?.isPremium == true || ServiceLocator.getConfig().isPremiumUser,
                pathTab = pathTab,
                pathTabSectionTitle = pathTabSectionTitle,
                pathSectionTitle = if (pathSectionTitle != nonNullSeries.title) pathSectionTitle else null,
                pathSubSectionTitle = pathSubSectionTitle,
                pathSubSubSectionTitle = if (pathSubSubSectionTitle != nonNullSeries.title) pathSubSubSectionTitle else null,
                pathNavigationTitle = series.title ?: "",
            )
        }
    }

    fun addAndStartSeries() {
        // Same as addSeriesToHome with shouldStartSeries set to true.
        addSeriesToHome(true)
    }

    /**
     * By default the series is only added; passing true also starts its first session once the add
     * returns.
     */
    fun addSeriesToHome(shouldStartSeries: Boolean = false) {
        seriesId?.let {
            viewModelScope.launch {
                addWelteRioUseCase(it, shouldStartSeries)
            }
        }
    }

    /**
     * addSeriesToHome's `addWelteRioUseCase(seriesId, autoStart)`: adds the series for the user and
     * publishes the added WelteRio through welteRioResult (as refreshWelteRio does); with autoStart
     * the series' first session starts (a series with no sessions starts none).
     */
    private suspend operator fun AddWelteRioUseCase.invoke(seriesId: Long, autoStart: Boolean) {
        // This resolves to the use case's own invoke taking a request, not to this extension,
        // since the parameter lists differ.
        val result = invoke(AddWelteRioRequest(AddWelteRioParams(seriesId)))
        welteRioResult.postResource(result)
        // When the add fails or returns no data, the function stops here and nothing is started.
        val added = result.data as WelteRio? ?: return
        if (autoStart) {
            // Uses the seriesId of the WelteRio that came back, not this view model's seriesId.
            // With sessionIds [11, 12], session 11 is fetched into sessionResult.
            startSession(added.seriesId, added.sessionIds.firstOrNull())
        }
    }

    /**
     * refreshWelteRio's fetch: the user's series list, and of it the user series of [seriesId]: SUCCESS with it, or
     * with null while the series is not on the user's home; a failed fetch as it came. A fetched list replaces the
     * session cache's user series, which the journey's locks read.
     */
    private suspend fun FetchWelteRioUseCase.userSeriesOf(seriesId: Long): Resource<WelteRio?> {
        // The boolean argument is passed through to the use case unchanged.
        val result = invoke(false)
        // With no list, the status and error are passed on and the data is null.
        val list = result.data as List<*>? ?: return Resource(result.status, null, result.error)
        // Clearing before putting means the cache holds only this fetch's items; filterIsInstance
        // drops any element that is not a WelteRio.
        ServiceLocator.sessionCache().apply { clearWelteRio(); putWelteRioList(list.filterIsInstance<WelteRio>()) }
        // The error is dropped here. For a list with seriesIds 3 and 7, asking for 7 returns that
        // entry, and asking for 9 gives SUCCESS with null data.
        return Resource(result.status, list.filterIsInstance<WelteRio>().find { it.seriesId == seriesId }, null)
    }

    /**
     * Returns the live map, not a copy, so a caller that mutates it changes this view model's
     * analytics state.
     */
    fun getMAnalyticProperties(): MutableMap<EventProperty, Any?> = mAnalyticProperties

    fun isFoundationSeries(): Boolean {
        return welteRioResult.latestValue()?.isFoundationSeries(userResult.latestValue()) == true
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The three refreshes are launched independently, so their results arrive in any order.
        refreshUser()
        refreshSeries()
        refreshWelteRio()
    }

    /**
     * removes series from home
     */
    fun removeSeriesFromHome() {
        // refreshWelteRio starts only after removeWelteRioUseCase returns, because both run inside
        // this one coroutine.
        seriesId?.let {
            viewModelScope.launch {
                removeWelteRioUseCase(it)
                // the page then shows the series as not on home (the user series is fetched again)
                refreshWelteRio()
            }
        }
    }

    fun seriesResult(): LiveData<Resource<Series>> = seriesResult

    fun sessionResult(): LiveData<Resource<Session>> = sessionResult

    fun setMAnalyticProperties(value: MutableMap<EventProperty, Any?>) {
        try {
            // The caller's own map is stored and then mutated, so the fragment's map gains the
            // series-detail LOCATION too. Any LOCATION passed in, such as one from another page,
            // is overwritten.
            mAnalyticProperties = value
            mAnalyticProperties[EventProperty.LOCATION] = Values.LOCATION_SERIES_DETAIL_PAGE
        } catch (ex: Exception) {
            // If the map rejects put, the exception is only logged, and mAnalyticProperties still
            // points at the new map.
            Timber.e(ex)
        }
    }

    fun startSession(seriesId: Long, sessionId: Long?) {
        // A null sessionId does nothing; otherwise the session is fetched by the (seriesId,
        // sessionId) pair and posted into sessionResult, which the fragment observes.
        sessionId?.let {
            viewModelScope.launch {
                sessionResult.postResource(fetchSessionByIdUseCase(Pair(seriesId, it)))
            }
        }
    }

    fun userResult(): LiveData<User> = userResult

    fun welteRioResult(): LiveData<WelteRio> = welteRioResult

    fun userSessionResult(): LiveData<Session> = userSessionResult
}
