/*
 * Handles Resource updates for an ActivityFeedFragment2. A case of 0 follows the activities
 * stream, and any other value follows the user stream. Both paths finish the same way once an
 * activities list and a user are both at hand: they go through i_2.f, the result goes to
 * feedAdapter.o, and the current time is saved as the last-seen timestamp. Each path reads the
 * other value from the view model's current state, so whichever result arrives second fills the
 * feed.
 */
package app.activityfeed

import app.datetime.DateUtils
import app.dialogs.ActionClickListener
import app.formatting.DateFormatting
import app.livedata.LiveDataUtils
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.binding.ActivityFeedBinding
import com.bumptech.glide.c_2
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import com.garvovel.core.domain.model.User
import kotlin.jvm.internal.i_2

class ActivityFeedObserver(private val owner: ActivityFeedFragment2, private val case: Int): (Resource<*>) -> Unit {
    override fun invoke(value: Resource<*>) {
        when (case) {
            0 -> {
                when (value.status) {
                    // Only the activities stream drives the pull-to-refresh spinner; a loading
                    // user stream changes nothing on screen.
                    ResourceStatus.LOADING -> {
                        (owner.binding!! as ActivityFeedBinding).refreshLayout.setRefreshing(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        // Later UI work is gated on c_2.w0(owner.w()), and the gate is checked
                        // again before the adapter is touched.
                        if (c_2.w0(owner.w())) {
                            (owner.binding!! as ActivityFeedBinding).refreshLayout.setRefreshing(false)
                            // A null or empty list stops here and the adapter keeps its previous
                            // items, whereas the user path below passes an empty list on.
                            val activities: List<Activity>? = value.data as List<Activity>?
                            if (!activities.isNullOrEmpty()) {
                                // While the current user value is still null nothing is shown; the
                                // user stream's success fills the feed later.
                                val user = LiveDataUtils.currentValue((owner.viewModel() as ActivityFeedViewModel).userResult()) as User?
                                if (user != null) {
                                    val activitiesToDisplay = i_2.f(activities, user)
                                    if (c_2.w0(owner.w())) {
                                        owner.feedAdapter.o(activitiesToDisplay)
                                        // If the formatter returns null, the save is skipped but
                                        // the feed stays updated.
                                        val lastSeenTimestamp = DateFormatting.format(DateUtils.now(), "yyyy-MM-dd'T'HH:mm:ssZ")
                                        if (lastSeenTimestamp != null) {
                                            (owner.viewModel() as ActivityFeedViewModel).saveLastSeenTimestamp(lastSeenTimestamp)
                                        }
                                    }
                                }

                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        if (c_2.w0(owner.w())) {
                            (owner.binding!! as ActivityFeedBinding).refreshLayout.setRefreshing(false)
                            // The spinner is stopped first so that a failed refresh does not leave
                            // it running.
                            owner.showError(value.error)
                        }
                    }
                }
            }
            else -> {
                when (value.status) {
                    ResourceStatus.SUCCESS -> {
                        if (c_2.w0(owner.w())) {
                            val user: User? = value.data as User?
                            if (user != null) {
                                val paired = user.isPaired
                                if (c_2.w0(owner.w())) {
                                    // Paired users get no click action on errorText. Unpaired
                                    // users get a fresh ActionClickListener(15, owner), which
                                    // replaces any earlier one on each success.
                                    if (paired) {
                                        //delete the click listener
                                        if ((owner.binding!! as ActivityFeedBinding).errorText.hasOnClickListeners()) {
                                            (owner.binding!! as ActivityFeedBinding).errorText.setOnClickListener(null)
                                        }
                                    } else {
                                        (owner.binding!! as ActivityFeedBinding).errorText.setOnClickListener(
                                            ActionClickListener(
                                                15,
                                                owner
                                            )
                                        )
                                    }
                                }

                                // A null value means the activities have not loaded yet, so the
                                // activities stream will fill the feed when it succeeds.
                                val activities: List<Activity>? = LiveDataUtils.currentValue((owner.viewModel() as ActivityFeedViewModel).activitiesResult()) as List<Activity>?

                                if (activities != null) {
                                    val activitiesToDisplay = i_2.f(activities, user)
                                    if (c_2.w0(owner.w())) {
                                        owner.feedAdapter.o(activitiesToDisplay)
                                        val lastSeenTimestamp = DateFormatting.format(DateUtils.now(), "yyyy-MM-dd'T'HH:mm:ssZ")
                                        if (lastSeenTimestamp != null) {
                                            (owner.viewModel() as ActivityFeedViewModel).saveLastSeenTimestamp(lastSeenTimestamp)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // This error is shown without the c_2.w0 gate and without touching the
                        // spinner.
                        owner.showError(value.error)
                    }
                    ResourceStatus.LOADING -> {

                    }
                }

            }
        }
    }
}
