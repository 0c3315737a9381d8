/*
 * Shows the activity feed as a vertical list filled from the view model, where a tap either opens
 * a profiles dialog or follows the item's link. setupViews wires the list and the view-model
 * observers. onStart and onStop attach and detach the tap callback, the scroll-to-top observer and
 * the pull-to-refresh listener. onRefresh and refreshActivityFeed ask the view model for a new
 * list. Before any of that, onCreateView takes a numeric id from the launching intent's link and
 * clears the link so it is read only once.
 */
package app.activityfeed

import app.adapter.HomeCellAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.SessionFragmentBase
import app.util.openLink as o
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.R
import com.cyletix.lasting.data.DeeplinkType
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import com.garvovel.core.utils.analytics.Values
import app.ui.binding.ActivityFeedBinding
import dateformat.formatDate
import app.config.DefaultDeeplinkRouter
import app.config.DefaultDestination
import app.config.DeeplinkNavigator
import app.config.OtherDestination
import app.enums.ActivityType
import ui.activity.ActivityItem
import com.cyletix.lasting.v2.scenes.main.MainActivity
import timber.log.Timber as Logger
import app.logging.LogTagFactory.tagOf as logTag
import app.ui.navigation.BaseNavigator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as NoteListener
import time.currentDate
import callbacks.EventCallback

/**
 * Abstract, so a subclass must supply what the base class leaves open. The fragment is its own
 * pull-to-refresh listener, registered in onStart, and it receives taps through onEvent.
 */
abstract class ActivityFeedFragment2 :
    SessionFragmentBase<ActivityFeedViewModel, ActivityFeedBinding>(ActivityFeedViewModel::class),
    NoteListener, OnBaseItemClicked<ActivityItem> {

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    private var layoutManager: LinearLayoutManager? = null
    private val feedAdapter: HomeCellAdapter = HomeCellAdapter(2)
    private var deepLinkId: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before super.onCreateView. For a link path /42/x, the first segment gives
        // deepLinkId 42. A first segment such as abc throws NumberFormatException, which is
        // logged; the intent data then stays in place because the clearing line is skipped.
        activity?.intent?.data?.let {
            try {
                with(it.pathSegments) {
                    if (isNotEmpty()) {
                        deepLinkId = first().toLong()
                    }
                }
                // Clear the handled deep link data
                activity?.intent?.data = null
            } catch (e: Exception) {
                Logger.tag(logTag(this)).e(e)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    /**
     * An insertion at any position scrolls the list back to the top, so new feed items come into
     * view. It does nothing until setupViews has created the layout manager.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            layoutManager?.scrollToPosition(0)
        }
    }

    override fun onStart() {
        super.onStart()
        // The callback casts each event to ActivityItem, so the adapter must send only
        // ActivityItem values or the cast throws ClassCastException.
        feedAdapter.eventCallback = EventCallback { onEvent(it as ActivityItem) }
        feedAdapter.registerAdapterDataObserver(dataObserver)
        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onStop() {
        super.onStop()
        feedAdapter.unregisterAdapterDataObserver(dataObserver)
        binding.refreshLayout.setOnRefreshListener(null)
        if (binding.errorText.hasOnClickListeners()) {
            binding.errorText.setOnClickListener(null)
        }
    }

    override fun onRefresh() {
        // This is the same fetch as refreshActivityFeed, but it saves no last-seen timestamp. The
        // spinner stops when activitiesResult next emits.
        viewModel.getActivityFeedList(true)
    }

    override fun onEvent(data: ActivityItem) {
        val activity = data.activity
        viewModel.handleActivityItemTapped(activity)
        when (activity.activityType) {
            ActivityType.PAIRED_WITH_PARTNER_ACTIVITY, ActivityType.COMPARISON_UNLOCKED_ACTIVITY -> {
                // A paired or comparison item with a non-blank label opens the profiles bottom
                // dialog and returns, so its link is never followed. With a null or blank label it
                // falls through to the link handling below.
                if (!data.label.isNullOrBlank()) {
                    if (ContextUtils.isContextValid(this.activity) && this.activity != null) {
                        // The cast assumes the router is a BaseNavigator. Navigation is skipped
                        // when the host activity is gone.
                        val navigator: BaseNavigator = router as BaseNavigator
                        Logger.tag(logTag(navigator)).d("show profile names [graph]")
                        navigator.navController.navigate(R.id.profilesBottomDialog, null, null)
                    }
                    return
                }
            }
            else -> Unit // Proceed to link navigation
        }

        val link = activity.link
        if (!link.isNullOrEmpty()) {
            // Each branch needs a context, so a detached fragment ignores the tap. The resolved
            // type picks the route: other destinations launch directly, loading notes first for
            // NOTES. SESSION_COMPLETED is relaunched as ACTIVITY_SESSION_COMPLETED. UNKNOWN opens
            // as a web URL only when URLUtil accepts it and is otherwise just logged. Any other
            // default type goes through the router, tagged with the activity-feed location, and
            // unique types do nothing.
            activity.link?.let { notificationLink ->
                when (val local = DefaultDeeplinkRouter.INSTANCE.resolveDeeplinkType(Uri.parse(notificationLink))) {
                    is DeeplinkType.OtherDeeplinkTypes -> {
                        context?.let { ctx ->
                            if (local.type == OtherDestination.NOTES) {
                                viewModel.loadNotes()
                            }
                            DeeplinkNavigator.launch(ctx, local, Uri.parse(notificationLink), null)
                        }
                    }

                    is DeeplinkType.DefaultDeeplinkTypes -> {
                        context?.let { ctx ->
                            if (local.type == DefaultDestination.SESSION_COMPLETED) {
                                DeeplinkNavigator.launch(
                                    ctx,
                                    DeeplinkType.DefaultDeeplinkTypes(DefaultDestination.ACTIVITY_SESSION_COMPLETED),
                                    Uri.parse(notificationLink),
                                    null
                                )
                            } else if (local.type == DefaultDestination.UNKNOWN) {
                                if (URLUtil.isValidUrl(notificationLink)) {
                                    ctx.o(notificationLink)
                                } else {
                                    Logger.tag(logTag(this)).w("Unknown activity feed item link: $notificationLink")
                                }
                            } else {
                                DefaultDeeplinkRouter.INSTANCE.navigate(
                                    ctx,
                                    local,
                                    Uri.parse(notificationLink),
                                    false,
                                    Values.LOCATION_ACTIVITY_FEED.displayName
                                )
                            }
                        }
                    }

                    is DeeplinkType.UniqueDeeplinkTypes -> Unit
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_activity_feed

    override fun setupViews() {
        binding.viewModel = viewModel

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.feedList.apply {
            layoutManager = this@ActivityFeedFragment2.layoutManager
            adapter = feedAdapter
        }

        // Each userResult emission redraws the bound cells and keeps the current list.
        viewModel.userResult().observe(this) { feedAdapter.notifyDataSetChanged() }
        // Two observers watch activitiesResult: this one stops the pull-to-refresh spinner, and
        // the one below replaces the adapter's list.
        viewModel.activitiesResult().observe(this) { binding.refreshLayout.isRefreshing = false }
        // A failed fetch shows its error (the app's error or no-network text), as the first commit's feed observer does.
        viewModel.activitiesError.observe(viewLifecycleOwner) { it?.let { error -> showError(error) } }
        // The feed's cells: one a fetched activity; unread ones are enabled (highlighted).
        viewModel.activitiesResult().observe(this) { activities -> feedAdapter.submitList(activities.map { ActivityItem(it, null, !it.isRead) }) }
    }

    /** The Activity tab was selected: the feed reloads. */
    fun onTabSelected() = refreshActivityFeed()

    /**
     * Starts a fetch, then saves the current time as last seen only if the list already holds
     * items. The count is read before the fetch returns, so it reflects the previous list, and an
     * empty feed saves nothing. A null formatting result is skipped.
     */
    fun refreshActivityFeed() {
        viewModel.getActivityFeedList(true)
        if (feedAdapter.itemCount > 0) {
            formatDate(currentDate(), "yyyy-MM-dd'T'HH:mm:ssZ")?.let {
                viewModel.saveLastSeenTimestamp(it)
            }
        }
    }
}
