/*
 * Base screen for a series and its sessions. onCreateView inflates the series layout, styles the
 * header, then looks for the series: first as a sticky event on the bus, which is consumed,
 * otherwise from the launching intent's URI, whose first path segment is the series id and third
 * segment the session id. A cached series is bound and its session loaded through the subclass's
 * loadSession; an uncached one shows the host overlay and is requested from the server. A missing
 * URI or any parsing or lookup error closes the activity.
 */
package app.session.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.tasks.SwitchRunnable as LoadCallback
import app.callbacks.RefreshCallback
import androidx.core.content.ContextCompat as ContextUtils
import app.di.ServiceLocator
import app.logging.LogTagFactory
import app.logging.Logger
import app.network.api.ApiCallback
import api.SeriesService as ApiProvider
import app.network.api2.SeriesApi
import app.series.adapter.SessionAdapter
import app.ui.binding.SeriesBinding
import app.ui.host.FragmentHostActivity
import app.ui.host.HostFragment
import com.cyletix.lasting.legacy.ui.base.PlainActivity
import com.cyletix.lasting.legacy.ui.base.widgets.Header
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import org.greenrobot.eventbus.EventBus
import com.cyletix.lasting.R

abstract class BaseSeriesFragment : HostFragment() {
    /**
     * Stays -1 unless read from the URI's third path segment; loadSession in subclasses reads it.
     */
    var sessionId: Long = -1
    var series: Series? = null
    lateinit var binding: SeriesBinding
    var sessions: ArrayList<Session> = ArrayList()
    var adapter: SessionAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The host is cast to FragmentHostActivity after an is-check against PlainActivity (one).
        if (activity is PlainActivity) {
            val hostActivity = activity as FragmentHostActivity?
            if (hostActivity != null) {
                hostActivity.exitAnim = R.anim.destroy_activity_hold
                hostActivity.enterAnim = R.anim.create_activity_cross
            }
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_series_journey,
            container,
            false
        ) as SeriesBinding
        binding.rowHeader.setChecked(true)
        val header = binding.rowHeader.root as Header
        header.hideProgressViews()
        header.refreshIconTint()
        header.setCustomDarkHeaderTheme(
            ContextUtils.getColor(
                header.context,
                android.R.color.transparent
            )
        )
        val dividerView = header.getDividerView()
        if (dividerView != null) {
            // post queues the runnable on the main thread, so it runs after onCreateView returns,
            // not during inflation.
            dividerView.post(LoadCallback(6, header, dividerView, null))
        }
        val RootView: View = binding.root
        series = EventBus.getDefault().getStickyEvent(Series::class.java)
        if (series != null) {
            // The sticky series is removed once read, so a fragment created later will not pick up
            // the same one.
            EventBus.getDefault().removeStickyEvent(Series::class.java)
            bindSeries()
        } else {
            val intent = activity?.intent
            intent?.getBooleanExtra("SKIP_VALIDATION_EXTRA", false)
            var data: Uri? = null
            if (intent != null) {
                data = intent.data
            }
            if (data != null) {
                try {
                    val pathSegments = data.pathSegments
                    // Example: a path /42/x/7 gives series id 42 and session id 7, and the middle
                    // segment is ignored; an empty path, fewer than three segments or a
                    // non-numeric segment throws and ends in the catch below.
                    val storyId = pathSegments.first().toLong()
                    sessionId = pathSegments[2].toLong()
                    // the cache keys series by an int id
                    series = ServiceLocator.getCache().getSeriesMap().get(storyId.toInt()) as Series?
                    if (series != null) {
                        bindSeries()
                        loadSession()
                    } else {
                        // loadSession is not called on this path; the overlay stays up while the
                        // series is requested by the id from the URI.
                        setHostOverlayVisible(true)
                        val callback = RefreshCallback(2, this)
                        val apiService = ApiProvider.apiService
                        (apiService.create(SeriesApi::class.java) as SeriesApi).getSeries(storyId).enqueue(
                            ApiCallback(
                                callback,
                                apiService
                            ) as retrofit2.Callback<app.series.dto.SeriesDetailResponse>
                        )
                    }
                } catch (e: Exception) {
                    // Any failure here is logged under this fragment's tag and the screen is
                    // closed, since there is no series to show.
                    val logger = Logger.instance
                    logger.setTag(LogTagFactory.getTag(this))
                    logger.logError(e)
                    activity?.finish()
                }
            } else {
                // With neither a sticky series nor an intent URI there is nothing to load, so the
                // activity is closed.
                activity?.finish()
            }
        }
        return RootView
    }

    fun bindSeries() {
        // Guarded because requireContext throws when the fragment is not attached; the series is
        // still set on the binding in either case.
        if (context != null) {
            binding.imageView.setBackgroundColor(
                ContextUtils.getColor(
                    requireContext(),
                    R.color.accent
                )
            )
        }
        binding.setSeries(series)
    }

    /**
     * Called only after a cached series has been bound and sessionId has been parsed from the URI.
     */
    abstract fun loadSession()

    companion object {
        const val NOT_SET: Int = 0
    }
}
