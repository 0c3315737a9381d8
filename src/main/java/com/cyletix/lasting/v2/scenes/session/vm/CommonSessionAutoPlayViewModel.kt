/*
 * Holds shared state for the session autoplay screens: the current user, the next-up series and
 * session, the WelteRio list and the result of marking a session started. Each fetch method
 * launches a loader coroutine in viewModelScope and hands it this view model. The result fields
 * are public MutableLiveData, so they can be written from outside this class, while the accessor
 * methods hand out read-only LiveData. onCreate starts the user, WelteRio and next-up session
 * loads, and sessionInfoBannerCell joins the next-up session and series into one banner.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.session.cells.SessionInfoBannerCell as SessionInfoBanner
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.extensions.isFoundationSeries
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.EventProperty
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.utils.analytics.trackPlaySessionEvent
import app.session.coroutines.NextUpSeriesLoadLauncher
import app.session.coroutines.NextUpSessionLoadLauncher
import app.session.coroutines.UserFetchLauncher
import app.session.coroutines.WelteRioListLoader
import app.session.coroutines.UserSessionFetchLauncher
import kotlinx.coroutines.launch
import app.util.LiveDataUtils
import app.di.ServiceLocator
import app.auth.usecase.LogoutUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.resource.Resource
import app.fetch.FetchSeriesByIdUseCase
import app.adapters3.BooleanAdapter
import app.bridge.FetchWelteRioUseCase
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader

/**
 * Every use case except logoutUseCase is kept as a public property; logoutUseCase goes straight to
 * BaseViewModelNew.
 */
abstract class CommonSessionAutoPlayViewModel(
    @JvmField val fetchUserUseCase: BooleanAdapter,
    val fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    @JvmField val fetchWelteRioUseCase: FetchWelteRioUseCase,
    @JvmField val fetchNextSessionUseCase: FetchNextSessionUseCase,
    val fetchUserSessionByIdUseCase: EvvoToByIdFetcher,
    @JvmField val markUserSessionStartedUseCase: SessionLoader,
    logoutUseCase: LogoutUseCase
) : BaseViewModelNew(logoutUseCase) {

    @JvmField
    val userResult = MutableLiveData<Resource<User?>>()
    @JvmField
    val nextUpSeriesResult = MutableLiveData<Resource<Series?>>()
    @JvmField
    val nextUpSessionResult = MutableLiveData<Resource<Session?>>()
    val welteRioListResult = MutableLiveData<Resource<List<WelteRio>?>>()
    val userSessionStartResult = MutableLiveData<Resource<Session?>>()

    /**
     * Joins the two sources through mergeResources, so the cell stays null until both hold data; a
     * loaded session alone shows no banner.
     */
    val sessionInfoBannerCell: LiveData<SessionInfoBanner?> = LiveDataUtils.combine(nextUpSessionResult, nextUpSeriesResult)
    { sessionResource: Resource<Session?>?, seriesResource: Resource<Series?>? ->
        mergeResources(sessionResource, seriesResource)
    }

    /**
     * Not one of the loads started by onCreate, so a caller must supply the series id. Coroutines
     * in viewModelScope are cancelled when the view model is cleared.
     */
    fun fetchNextUpSeriesById(nextUpSeriesId: Long) {
        viewModelScope.launch(block = NextUpSeriesLoadLauncher(nextUpSeriesId, this, null))
    }

    /**
     * Private, so onCreate is the only place in this class that loads the WelteRio list.
     */
    private fun refreshWelteRio() {
        viewModelScope.launch(block = WelteRioListLoader(this, null))
    }

    fun fetchNextUpSession() {
        viewModelScope.launch(block = NextUpSessionLoadLauncher(this, null))
    }

    fun fetchUser() {
        viewModelScope.launch(block = UserFetchLauncher(this, null))
    }

    fun markSessionAsStarted(sessionId: Long) {
        viewModelScope.launch(block = UserSessionFetchLauncher(sessionId, this, null))
    }

    fun nextUpSeriesResult(): LiveData<Resource<Series?>> = nextUpSeriesResult

    fun nextUpSessionResult(): LiveData<Resource<Session?>> = nextUpSessionResult

    fun userResult(): LiveData<Resource<User?>> = userResult

    fun welteRioListResult(): LiveData<Resource<List<WelteRio>?>> = welteRioListResult

    fun userSessionStartResult(): LiveData<Resource<Session?>> = userSessionStartResult


    /**
     * The three loads are launched one after another but each runs in its own coroutine, so none
     * waits for another and their results may arrive in any order.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Refresh the current user
        fetchUser()

        // Refresh the user series
        refreshWelteRio()

        // Refresh the next session
        fetchNextUpSession()
    }

    /**
     * Sends nothing while nextUpSeriesResult holds no series. The user may be null:
     * isFoundationSeries then gets null, and premium is true if either the cached user or app
     * state says so.
     */
    fun trackPlaySession(session: Session, mAnalyticProperties: Map<EventProperty, Any>) {
        var user: User? = LiveDataUtils.getValue(userResult)
        val nextUpSeries: Series? = LiveDataUtils.getValue(nextUpSeriesResult)

        // Each property, if present, must have the cast type, or the cast throws. A missing
        // LOCATION falls back to LOCATION_SESSION.
        val activityLocation = mAnalyticProperties[EventProperty.LOCATION] as Values? ?: Values.LOCATION_SESSION
        // Section and sub-sub-section titles equal to the series title are sent as null. With
        // series.title "Sleep", a sectionTitle of "Sleep" becomes null, while "Evening" passes
        // through unchanged.
        val tab = mAnalyticProperties[EventProperty.PATH_TAB] as Values?
        val tabSectionTitle = mAnalyticProperties[EventProperty.PATH_TAB_SECTION_TITLE] as String?
        val sectionTitle = mAnalyticProperties[EventProperty.PATH_SECTION_TITLE] as String?
        val subSectionTitle = mAnalyticProperties[EventProperty.PATH_SUB_SECTION_TITLE] as String?
        val subSubSectionTitle = mAnalyticProperties[EventProperty.PATH_SUB_SUB_SECTION_TITLE] as String?

        nextUpSeries?.let { series ->
            Analytics.trackPlaySessionEvent(
                isFoundationSeries = series.isFoundationSeries(user),
                statedConcernId = series.id,
                statedConcernTitle = series.title.orEmpty(),
                sessionId = session.id,
                numSession = session.position,
                isAutoPlay = false,
                isPremium = user?.isPremium == true || ServiceLocator.appState().isPremium,
                activityLocation = activityLocation,
                tab = tab,
                tabSectionTitle = tabSectionTitle,
                sectionTitle = if (sectionTitle != series.title) sectionTitle else null,
                subSectionTitle = subSectionTitle,
                subSubSectionTitle = if (subSubSectionTitle != series.title) subSubSectionTitle else null,
                seriesTitle = series.title.orEmpty()
            )
        }
    }


    companion object {
        /** The session info banner of the next-up session and series (both loaded), else null; the sessionInfoBannerCell merge, also run by DefinitionFactory2 14. */
        @JvmStatic
        fun mergeResources(sessionResource: Resource<Session?>?, seriesResource: Resource<Series?>?): SessionInfoBanner? = run {
        // A null resource and a resource with null data both count as not loaded.
        val session = sessionResource?.data
        val series = seriesResource?.data
        if (session != null && series != null) {
            // Banner fields, in order: the minutes text, which is null when session.minutes is
            // null; the position-of-count text, for example position 3 and sessionCount 10 passed
            // to user_session_banner_format; the first page's title, so the session needs at least
            // one page; and the series learningScreenUrl.
            SessionInfoBanner(
                session.minutes?.let {
                    // Strings come from ServiceLocator.appContext(), so this static function needs
                    // no context from its caller.
                    ServiceLocator.appContext().getString(R.string.user_session_banner_min_format, it)
                },
                ServiceLocator.appContext().getString(R.string.user_session_banner_format, session.position, series.sessionCount),
                session.pages.first().title,
                series.learningScreenUrl
            )
        } else {
            null
        }
        }
    }
}
