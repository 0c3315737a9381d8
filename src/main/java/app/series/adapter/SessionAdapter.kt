/*
 * Drives a RecyclerView for one series: a header row, one row per session, and a trailing journey
 * row when sessions exist. Session rows look up their series and WelteRio in the session cache.
 * From completion timestamps they decide whether each session is completed, current, unlocked or
 * locked, and they attach a click listener that carries that state. The view type numbers tie the
 * type, create and bind methods together.
 */
package app.series.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.journey.JourneyHeaderCell
import app.series2.SeriesJourneyHolder
import app.series2.SessionClickListener
import app.ui.binding.TextTripleBinding2
import com.cyletix.lasting.R
import com.cyletix.lasting.legacy.ui.series.SeriesJourneyCell
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import header.TextTripleHolder
import app.di.ServiceLocator.sessionCache
import kotlinx.datetime.LocalDateTime as ReminderTime

class SessionAdapter(
    val context: Context,
    var series: Series,
    sessions: ArrayList<Session>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count, type and bind methods read this on every call, so the adapter must be notified
     * after it is replaced.
     */
    var sessions: List<Session> = sessions

    override fun getItemCount(): Int {
        // The count is one header, plus each session, plus a trailing row only when sessions
        // exist: 3 sessions give 5 rows, and none gives only the header.
        val extraCount = if (sessions.size > 0) 1 else 0
        return (sessions.size + extraCount + 1)
    }

    override fun getItemId(position: Int): Long {
        return sessions[position].id
    }

    /**
     * Type 0 is the header at position 0, type 2 is the row just past the last session, and type 1
     * is everything between. With 3 sessions, positions 1 to 3 are sessions and position 4 is the
     * trailing row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            sessions.size + 1 -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            2 -> {
                // The trailing row reuses the session cell layout, made visible and with its
                // bottom divider shown.
                val cell = (holder as SeriesJourneyHolder).cell
                cell.updateVisibility(true)
                cell.mBinding.bottomDivider.visibility = View.VISIBLE
            }

            1 -> {
                // Adapter position 1 maps to session index 0 because of the header. An
                // out-of-range index gives null and leaves the row unbound.
                val session: Session? = if (((position - 1) < sessions.size) && ((position - 1) >= 0)) {
                    sessions[position - 1]
                } else {
                    null
                } // currentSession

                val hasPreviousSession: Session? = if (((position - 2) < sessions.size) && ((position - 2) >= 0)) {
                    sessions[position - 2]
                } else {
                    null
                }

                session?.let { nnSession ->
                    val seriesHolder = holder as SeriesJourneyHolder
                    val cell = seriesHolder.cell
                    cell.setSessionValue(nnSession)
                    cell.setPreviousSessionValue(hasPreviousSession)
                    // This is reset first because holders are recycled; later branches may set it
                    // back to true.
                    cell.setIsCurrentSession(false)

                    // This local series is found by the session's seriesId, shadows the adapter's
                    // series property, and may be null.
                    val seriesId = nnSession.seriesId
                    val series = if (seriesId != null) {
                        sessionCache().findSeries(seriesId.toLong())
                    } else {
                        null
                    }

                    val welteRio = series?.let { nnSeries ->
                        sessionCache().findWelteRio(nnSeries.id)
                    }

                    // Completion timestamps are keyed by session id, so a session counts as
                    // completed when its id has an entry.
                    val sessionCompletionSet = welteRio?.completedSessionWithTimestamps
                    val completedSession: ReminderTime? = when {
                        welteRio != null && sessionCompletionSet != null -> {
                            sessionCompletionSet[nnSession.id]
                        }

                        else -> null
                    }

                    val isCompleted = completedSession != null
                    val hasPreviousSessionCompleted: ReminderTime? = when {
                        welteRio != null && welteRio.completedSessionWithTimestamps != null -> {
                            welteRio.completedSessionWithTimestamps?.get(hasPreviousSession?.id)
                        }

                        else -> {
                            null
                        }
                    }

                    // An open session is unlocked when it is the first one or its predecessor is completed
                    val isLocked: Boolean = when {
                        (!isCompleted && nnSession.position == 1) -> {
                            // This checks the session's own position field, not the adapter
                            // position.
                            cell.setIsCurrentSession(true)
                            cell.setIsLocked(false)
                            false
                        }
                        !isCompleted -> true
                        else -> false
                    }

                    when {
                        (isLocked.not() || isCompleted) -> {
                            // Completed sessions and the uncompleted session at position 1 end up
                            // unlocked here; the other branches handle uncompleted later sessions.
                            cell.setIsLocked(false)
                        }
                        (hasPreviousSession == null || hasPreviousSessionCompleted == null) -> {
                            // Example: with sessions at positions 1 to 3 and only the first
                            // completed, session 2 has a completed predecessor and becomes current
                            // and unlocked. Session 3 stays locked because session 2 has no
                            // timestamp.
                            cell.setIsLocked(true)
                        }
                        else -> {
                            cell.setIsCurrentSession(true)
                            cell.setIsLocked(false)
                        }
                    }

                    // The series passed here is null when the session has no seriesId or the cache
                    // lacks that series.
                    val sessionClickListener = SessionClickListener(seriesHolder, isCompleted, nnSession, series)
                    cell.rootView.setOnClickListener(sessionClickListener)

                }
            }

            else -> {
                val textTripleHolder = holder as TextTripleHolder
                // Counts the revision ids that have a cached WelteRio and shows a label only when
                // more than one does. For example, revisions [10, 12] with current id 12 give
                // "V2".
                val revisionLabel = run {
                    val revisions = series.seriesRevisions
                    if (!revisions.isNullOrEmpty()) {
                        val surveySeriesCount = revisions.count { setId ->
                            val surveySeries = sessionCache().findWelteRio(setId)
                            val lastingSeries = sessionCache().findWelteRio(setId)
                            surveySeries != null || lastingSeries != null
                        }

                        if (surveySeriesCount > 1) {
                            val currentIndex = series.seriesRevisions?.indexOf(series.id)
                            currentIndex?.let { index -> "V${index + 1}" }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                textTripleHolder.bind(
                    JourneyHeaderCell(
                        series.title,
                        context.getString(R.string.complete_the_admin_part, series.sessionCount),
                        revisionLabel,
                    ),
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(context)
                val binding = TextTripleBinding2.inflate(inflater, parent, false)
                val holder = TextTripleHolder(binding)
                // Queues a layout of the root at its measured size, which runs when the posted
                // message is handled after inflation.
                binding.root.post {
                    binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
                }
                holder
            }

            else -> {
                // Types 1 and 2 both inflate the series journey cell, and the root is cast
                // directly to SeriesJourneyCell, so the layout's root must be that view.
                val inflater = LayoutInflater.from(context)
                val inflatedView = inflater.inflate(R.layout.series_journey_cell, parent, false)
                val cell = inflatedView as SeriesJourneyCell
                SeriesJourneyHolder(context, cell)
            }
        }
    }
}
