/*
 * Adds session loading to the series screen. While started, the fragment is registered on the
 * event bus and receives note list responses on the main thread. loadSession uses a session cached
 * with full details when there is one and otherwise requests it by sessionId. handleSeries then
 * continues to the subclass's onSessionLoaded, going through a remote fetch first when getWelteRio
 * has no entry for the series.
 */
package app.session.ui

import app.di.ServiceLocator
import app.callbacks.RefreshCallback
import app.network.api.RecordService
import app.network.api.SessionService
import notes.NotesListResponse
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class SessionSeriesFragment : BaseSeriesFragment() {
    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop pair up, so events arrive only while
        // the fragment is started and a stopped fragment is not left registered.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessResponse(notesListResponse: NotesListResponse?) {
        if (notesListResponse != null) {
            if (notesListResponse.data!!.isEmpty()) {
                return
            }
        }
    }

    override fun loadSession() {
        val session: Session? = ServiceLocator.getCache().getSession(sessionId)
        // A cached session without fullDetails is treated as missing and fetched again.
        if (session != null && session.fullDetails) {
            handleSeries(session, series)
        } else {
            RecordService.fetchRecord(sessionId, RefreshCallback(1, this))
        }
    }

    /**
     * A null series cannot be shown, so the overlay is released and the activity closed. The user's
     * series are fetched first when this one's is not cached; otherwise it goes straight to onSessionLoaded.
     */
    fun handleSeries(session: Session?, series: Series?) {
        if (series != null) {
            if (ServiceLocator.getCache().getWelteRio(series.id) == null) {
                SessionService.fetchSession(
                    SeriesLoadCallback(
                        this,
                        series,
                        session,
                        0,
                    )
                )
            } else {
                onSessionLoaded(session, series)
            }
        } else {
            releaseHostOverlay()
            activity?.finish()
        }
    }

    abstract fun onSessionLoaded(session: Session?, series: Series)

    companion object {
        const val NOT_SET2: Int = 0
    }
}
