/*
 * Runs one of two deferred UI updates, chosen by the integer tag, using the three captured values.
 * Tag 6 sizes a view to the status bar height and colours it by theme mode. Tag 7 merges a batch
 * of loaded sessions into a series fragment, sorts them, picks a session to resume, builds or
 * refreshes the list adapter and scrolls to that session. The fragment's series, sessions,
 * sessionId and adapter are shared state read and written across these steps, and any other tag
 * does nothing.
 */
package app.ui.tasks

import app.series.adapter.SessionAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import dialogs.MessageDialogs
import java.util.ArrayList
import app.session.ui.BaseSeriesFragment
import app.dialog.ThemeMode
import app.di.ServiceLocator
import androidx.core.content.ContextCompat
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R

/**
 * Runnable that performs one of several deferred tasks, selected by [tag],
 * on up to three captured values.
 */
class SwitchRunnable(@JvmField val tag: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?, @JvmField val tertiary: Any?) : Runnable {
    override fun run() {
        // The captured values are cast to the types each tag expects, and a mismatch throws
        // ClassCastException. The library cases and the tooltips (SwitchRunnableLibraryCases.kt) are not built here.
        when (tag) {
            6 -> {
                val header = primary as Header
                val backgroundView = secondary as View
                var mode: ThemeMode? = tertiary as ThemeMode?
                val barHeight = app.lambdas.statusBarHeight(header.context)

                // Assigning the params back, rather than only mutating them, makes the view
                // request a new layout with the new height.
                backgroundView.layoutParams = backgroundView.layoutParams?.apply {
                    height = barHeight
                }

                // A null mode maps to -1 and falls to the else branch; otherwise ordinals shift by
                // one, so ordinal 2 becomes 3 and picks the default status bar colour, while
                // ordinals 0 and 1 give transparent.
                val color = when (if (mode != null) mode.ordinal + 1 else -1) {
                    1, 2 -> ContextCompat.getColor(header.context, android.R.color.transparent)
                    3, 4 -> ContextCompat.getColor(header.context, R.color.status_bar_default)
                    else -> ContextCompat.getColor(header.context, android.R.color.transparent)
                }

                backgroundView.setBackgroundColor(color)
                backgroundView.visibility = View.VISIBLE
            }
            7 -> {
                val fragment = primary as BaseSeriesFragment
                val series = secondary as Series
                val sessions = tertiary as ArrayList<Session>
                // A batch for a different series than the one the fragment shows is ignored, but
                // the overlay below is still released.
                if(fragment.series?.id == series.id) {
                    fragment.sessions?.addAll(sessions)
                    // Batches accumulate in the fragment's list; if that list is null, nothing
                    // below runs.
                    fragment.sessions?.let { ses ->
                        if (ses.size > 1) {
                            ses.sortBy { it.position }
                        }
                        // The list is shown only once its size matches the series' session id
                        // count; with 5 ids and 3 sessions, or null ids, the list is cleared
                        // instead.
                        if (series.sessionIds?.size == ses.size) {
                            // Remember the first session that has not been completed yet.
                            if (fragment.sessionId == -1L) {
                                // Walks sessions in position order and keeps the first with no
                                // completion entry; if all are completed, sessionId stays -1 and
                                // no scroll happens.
                                for (session in ses) {
                                    val dbSeries =
                                        session.seriesId?.let { ServiceLocator.getInstance().findSeries(it) }
                                    val welteRio = dbSeries?.let {
                                        ServiceLocator.getInstance().findWelteRio(it.id)
                                    }
                                    val completed =
                                        welteRio?.completedSessionWithTimestamps?.get(session.id)
                                    if (completed == null) {
                                        fragment.sessionId = session.id
                                        break
                                    }
                                }
                            }
                            // The adapter and layout manager are created once, and only while the
                            // activity is still valid.
                            if (fragment.adapter == null) {
                                if (ContextUtils.isContextValid(fragment.activity)) {
                                    if (fragment.series != null && fragment.sessions != null) {
                                        fragment.adapter = SessionAdapter(
                                            fragment.requireContext(),
                                            fragment.series!!,
                                            fragment.sessions!!
                                        )
                                        val w = fragment.activity
                                        val lm: LinearLayoutManager = LinearLayoutManager(w)
                                        lm.orientation = LinearLayoutManager.VERTICAL
                                        fragment.binding.recyclerView.layoutManager = lm
                                        fragment.binding.recyclerView.adapter = fragment.adapter
                                    }
                                }
                                // Linear search by id; if the chosen session is missing from the
                                // list, nothing scrolls.
                                if (fragment.sessionId != -1L) {
                                    for (i in 0 until ses.size) {
                                        if (ses[i].id == fragment.sessionId) {
                                            fragment.binding.recyclerView.scrollToPosition(i)
                                            break
                                        }
                                    }
                                }
                            } else {
                                // An existing adapter receives the same list reference and is
                                // redrawn in full.
                                fragment.adapter?.series = series
                                fragment.adapter?.sessions = ses
                                fragment.adapter?.notifyDataSetChanged()
                                if (fragment.sessionId != -1L) {
                                    for (i in 0 until ses.size) {
                                        if (ses[i].id == fragment.sessionId) {
                                            fragment.binding.recyclerView.scrollToPosition(i)
                                            break
                                        }
                                    }
                                }
                            }
                        } else {
                            // Clearing discards the partial batch so the list shows nothing; the
                            // message, formatted with the series title, appears only while the
                            // fragment has an activity.
                            ses.clear()
                            fragment.adapter?.notifyDataSetChanged()
                            if (fragment.activity != null) {
                                MessageDialogs.show(
                                    fragment.requireActivity(), null, fragment.getString(
                                        2132017806, series.title
                                    )
                                )
                            }
                        }
                    }
                }

                // Runs on every tag 7 path, matched series or not.
                fragment.releaseHostOverlay()
                Unit
            }
        }
    }
}
