/*
 * Extends the shared autoplay view model with state for one playing session: its series, user
 * session, notes, comparison quiz answers and the unread comparisons list. handleSessionData
 * starts the series, user-session and notes loads for a given session. onResume reloads unread
 * comparisons every time the screen resumes. Every load, share and mark call launches its own
 * loader coroutine in viewModelScope with this view model. trackSessionComparison reads the cached
 * user, notes and unread comparisons to send a compare event.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import com.garvovel.core.domain.model.UserSession
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer as Answer
import com.garvovel.core.domain.model.Note
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.utils.analytics.Analytics
import com.garvovel.core.utils.analytics.trackCompareSessionEvent
import app.session.coroutines.ComparisonQuizAnswersLoader
import app.session.coroutines.LoadAutoPlaySessionCoroutine
import app.session.coroutines.MarkSessionSeenLoader
import app.session.coroutines.SeriesDetailsLoader
import app.session.coroutines.SessionNotesLoader
import app.session.coroutines.ShareSessionLoader
import app.session.coroutines.UnreadComparisonsLoader
import app.session.coroutines.UserSessionLoader
import kotlinx.coroutines.launch
import app.util.LiveDataUtils
import app.auth.usecase.LogoutUseCase
import app.session.fetch.FetchNextSessionUseCase
import notefilter.NoteFilter
import notes.FetchSessionNotesUseCase as SessionNotesFetcher
import quiz.FetchSessionComparisonQuizAnswersUseCase as ComparisonQuizAnswersFetcher
import app.resource.Resource
import app.fetch.FetchSeriesByIdUseCase
import app.adapters3.BooleanAdapter
import app.bridge.FetchWelteRioUseCase
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.EvvoToFlagFetcher
import app.evvoto.SessionFilteredLoaderDisabled
import app.evvoto.SessionFilteredLoaderEnabled
import app.evvoto.SessionLoader
import app.evvoto.SessionWithProgressLoader

/**
 * The first six use cases are kept as public fields here; the rest pass through unchanged to
 * CommonSessionAutoPlayViewModel.
 */
class SessionAutoPlayViewModel(
    @JvmField val shareUserSessionUseCase: SessionFilteredLoaderEnabled,
    @JvmField val unShareUserSessionUseCase: SessionFilteredLoaderDisabled,
    @JvmField val fetchEvvoToUseCase: EvvoToFlagFetcher,
    @JvmField val fetchSessionComparisonQuizAnswersUseCase: ComparisonQuizAnswersFetcher,
    @JvmField val markUserSessionSeenUseCase: SessionWithProgressLoader,
    @JvmField val fetchSessionNotesUseCase: SessionNotesFetcher,
    fetchUserUseCase: BooleanAdapter,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    fetchUserSessionByIdUseCase: EvvoToByIdFetcher,
    markUserSessionStartedUseCase: SessionLoader,
    logoutUseCase: LogoutUseCase
) : CommonSessionAutoPlayViewModel(
    fetchUserUseCase,
    fetchSeriesByIdUseCase,
    fetchWelteRioUseCase,
    fetchNextSessionUseCase,
    fetchUserSessionByIdUseCase,
    markUserSessionStartedUseCase,
    logoutUseCase
) {
    /**
     * seriesResult, userSessionResult and sessionNotesResult allow a null Resource as well as null
     * data, so observers must handle both.
     */
    @JvmField
    val seriesResult = MutableLiveData<Resource<Series?>?>()
    @JvmField
    val userSessionResult = MutableLiveData<Resource<UserSession?>?>()
    @JvmField
    val sessionComparisonQuizAnswersResult = MutableLiveData<Resource<List<Answer>?>>()
    @JvmField
    val unreadComparisonsResult = MutableLiveData<Resource<List<Session>?>>()
    @JvmField
    val sessionNotesResult = MutableLiveData<Resource<List<Note>?>?>()

    /**
     * The three fetch-by-id loaders are private and are started only through handleSessionData.
     */
    private fun fetchSeriesById(seriesId: Long) {
        viewModelScope.launch(block = SeriesDetailsLoader(seriesId, this, null))
    }

    private fun fetchSessionNotesById(sessionId: Long) {
        viewModelScope.launch(block = SessionNotesLoader(sessionId, this, null))
    }

    private fun fetchUserSessionById(sessionId: Long) {
        viewModelScope.launch(block = UserSessionLoader(sessionId, this, null))
    }

    fun fetchSessionComparisonAnswers(sessionId: Long) {
        viewModelScope.launch(block = ComparisonQuizAnswersLoader(sessionId, this, null))
    }

    fun fetchUnreadComparisons() {
        viewModelScope.launch(block = UnreadComparisonsLoader(this, null))
    }

    fun handleSessionData(session: Session) {
        // A session with no seriesId skips the series load, and the id is converted with toLong()
        // before use. The user-session and notes loads run in every case.
        session.seriesId?.let { fetchSeriesById(it.toLong()) }
        fetchUserSessionById(session.id)
        fetchSessionNotesById(session.id)
    }

    fun markSessionAsSeen(sessionId: Long) {
        viewModelScope.launch(block = MarkSessionSeenLoader(sessionId, this, null))
    }
    
    /**
     * Runs on every resume, not just once, so the unread list is reloaded each time the screen
     * comes back.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchUnreadComparisons()
    }

    fun seriesResult(): LiveData<Resource<Series?>?> = seriesResult

    fun sessionComparisonQuizAnswersResult(): LiveData<Resource<List<Answer>?>> = sessionComparisonQuizAnswersResult

    fun sessionNotesResult(): LiveData<Resource<List<Note>?>?> = sessionNotesResult

    /**
     * Launches its own coroutine, so it is not ordered against unShareSession or other loads
     * started around the same time.
     */
    fun shareSession(session: Session) {
        viewModelScope.launch(block = ShareSessionLoader(this, session, null))
    }

    /**
     * Sends nothing until the user result holds a user. notesCount counts only notes that
     * NoteFilter.isOwnedBy assigns to that user, and it is 0 when notes are not loaded.
     */
    fun trackSessionComparison(session: Session, parentSeries: Series) {
        LiveDataUtils.getValueOrNull(userResult())?.let { user ->
            val sessionNotes = LiveDataUtils.getValue(sessionNotesResult)?.filter { note ->
                NoteFilter.isOwnedBy(userId = user.id, note = note)
            }

            val unreadComparisons: List<Session>? = LiveDataUtils.getValueOrNull(unreadComparisonsResult())

            // True when the unread list holds this session's id: with unread ids 4 and 9 and
            // session.id 9, it is true. A list that is not yet loaded gives false.
            val isComparisonPresent = unreadComparisons?.find { session.id == it.id } != null
            Analytics.trackCompareSessionEvent(
                isComparisonPresent = isComparisonPresent,
                notesCount = sessionNotes?.size ?: 0,
                statedConcernId = parentSeries.id,
                statedConcernTitle = parentSeries.title.orEmpty(),
                sessionId = session.id,
                numSession = session.position

            )
        }
    }

    /**
     * Launches LoadAutoPlaySessionCoroutine with this view model and the session, in its own
     * coroutine.
     */
    fun unShareSession(session: Session) {
        viewModelScope.launch(block = LoadAutoPlaySessionCoroutine(this, session, null))
    }

    fun unreadComparisonsResult(): LiveData<Resource<List<Session>?>> = unreadComparisonsResult

    fun userSessionResult(): LiveData<Resource<UserSession?>?> = userSessionResult

}
