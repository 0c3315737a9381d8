/*
 * On each resume, gathers the sessions of the current series: sessions cached with full details
 * are collected at once, and each other one is fetched from the server while a counter records the
 * fetch. A runnable built with the series and the collected sessions is set as the counter's
 * completion handler, and is run directly when no fetch was started. onSessionLoaded then binds
 * the series or closes the screen, depending on whether a session came back.
 */
package app.session.ui

import app.billing.CompletionCounter
import app.ui.tasks.SwitchRunnable as LoadCallback
import app.di.ServiceLocator
import app.network.api.RecordService
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session

class SeriesSessionsFragment : SessionSeriesFragment() {
    override fun onResume() {
        super.onResume()
        val series = this.series
        if (series != null) {
            // Holds only sessions already cached with full details; sessions fetched from the
            // server are not added to this list.
            val cachedSessions = ArrayList<Session?>()
            setHostOverlayVisible(false)
            val completionCounter = CompletionCounter()
            if (this.series != null && this.series!!.id == series.id) {
                sessions = ArrayList()
            }
            val sessionIds = series.sessionIds
            if (sessionIds != null) {
                var i = 0
                val len = sessionIds.size
                while (i < len) {
                    val sessionId = sessionIds.get(i)
                    val session: Session? = ServiceLocator.getCache().getSession(sessionId)
                    if (session != null && session.fullDetails) {
                        cachedSessions.add(session)
                    } else {
                        completionCounter.increment()
                        RecordService.fetchRecord(
                            sessionId,
                            SeriesLoadCallback(
                                this,
                                series,
                                completionCounter,
                                1,
                            )
                        )
                    }
                    i++
                }
            } else {
                completionCounter.markComplete()
            }
            val loader = LoadCallback(
                7,
                this,
                series,
                cachedSessions,
            )
            completionCounter.onComplete = loader
            // Example: with three ids all cached in full, no fetch is started, the count stays at
            // zero and, unless the counter is already finished, the loader runs here with those
            // three sessions.
            if (completionCounter.count <= 0 && !completionCounter.finished) {
                // if no remote calls needed complete trigger now
                loader.run()
            }
        }
    }

    /**
     * A non-null session leads to releasing the overlay and binding the series whether or not the
     * series is cached; a null session releases the overlay and closes the activity.
     */
    override fun onSessionLoaded(session: Session?, series: Series) {
        if (ServiceLocator.getCache().getSeries(series.id) == null && session != null) {
            releaseHostOverlay()
            bindSeries()
        } else if (ServiceLocator.getCache().getSeries(series.id) != null && session != null) {
            releaseHostOverlay()
            bindSeries()
        } else {
            releaseHostOverlay()
            activity?.finish()
        }
    }
}
