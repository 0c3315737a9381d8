/*
 * Fills one card from a WelteRioCell. It chooses title and subtitle texts from the user's and
 * partner's session counts and decides which of title, subtitle and rootView are shown. bind walks
 * a decision tree: first the locked and paired flags, then the counts, then either the comparison
 * count or the age of lastCompletedPartnerSeries. Visibility is set once at the end from three
 * flags. Strings come from resources through ServiceLocator.context(), and two branches attach
 * title click listeners that call back into this holder and its Presenter.
 */
package app.series.ui

import android.view.View
import app.adapter2.ItemViewHolder
import app.cells.WelteRioCell
import app.dialogs.ActionClickListener
import home.listeners.Presenter
import app.session.SwitchClickListener
import app.ui.binding.CardRowBinding as CellWelteRioBinding
import viewmodel.ActionViewModel
import dates.DateUtils
import datetime.DateTimeConstants
import datetime.difference
import kotlinx.datetime.LocalDateTime as DateTimeFactory
import java.time.format.TextStyle
import java.util.Locale
import common.ActivityUtils
import app.di.ServiceLocator
import timeutil.dateTimeAt

/**
 * Binds one WelteRioCell and picks which of the title, subtitle and root views stay visible.
 * Every branch assigns all three flags, so the visibility lines at the end always run with
 * definite values.
 */
class WelteRioHolder(
    mBinding: CellWelteRioBinding,
    private val mMySeriesListener: Presenter
) : ItemViewHolder(mBinding) {
    /**
     * The Presenter is handed to the layout binding once per holder, not on each bind, so every
     * cell shown by this holder uses the same one.
     */
    init {
        mBinding.setPresenter(mMySeriesListener)
    }

    /** The listener of the card (the home screen), as the card's click actions read it. */
    val seriesListener: Presenter
        get() = mMySeriesListener

    /** The same listener under the name the paywall tap (ActionClickListener 23) reads. */
    val host: Presenter
        get() = mMySeriesListener

    /**
     * The cast throws ClassCastException for any other view model type. super.bind runs first, so
     * the texts and visibilities set below are applied after whatever it sets.
     */
    override fun bind(viewModel: ActionViewModel) {
        viewModel as WelteRioCell
        super.bind(viewModel)

        val binding = binding as CellWelteRioBinding

        val titleView = binding.titleView
        val subtitleView = binding.subtitleView

        val showTitle: Boolean
        val showSubtitle: Boolean
        val showRoot: Boolean

        when {
            // Locked is checked before pairing, so a locked series shows only the title, with its
            // click listener cleared, even for an unpaired user.
            viewModel.isSeriesLocked -> {
                showTitle = true
                showRoot = false
                showSubtitle = false
                titleView.text = ServiceLocator.context().getString(2132017901)
                titleView.setOnClickListener(null)
            }
            !viewModel.isPaired -> {
                showTitle = true
                showSubtitle = false
                showRoot = false
                titleView.apply {
                    text = ServiceLocator.context().getString(2132017674)
                    // This listener is set only in this branch and in the switch branch below. The
                    // locked branch clears it, since a recycled holder keeps the last listener set
                    // on the view.
                    setOnClickListener(ActionClickListener(23, this@WelteRioHolder))
                }
            }
            else -> {
                // From here on the user is paired. currentSeriesCount holds totalSessionCount.
                val currentSeriesCount = viewModel.totalSessionCount
                val partnerCurrentSeriesCount = viewModel.partnerCompletedSessionCount

                // Neither count is set, so only the subtitle shows, with its resource text passed
                // through ActivityUtils.formatText.
                if (currentSeriesCount == 0 && partnerCurrentSeriesCount == 0) {
                    showTitle = false
                    showRoot = false
                    showSubtitle = true
                    val reminderString = ServiceLocator.context().getString(2132017838)
                    subtitleView.text =
                        ActivityUtils.formatText(reminderString)
                } else {
                    val welteRioCount = viewModel.userCompletedSessionCount

                    // Both sides have completions. Example: user 3 and partner 3 with
                    // seriesCompleted true gives isSameCount. User 3 and partner 2 goes on to the
                    // comparison count.
                    if (welteRioCount > 0 && partnerCurrentSeriesCount > 0) {
                        val sameCount = viewModel.comparisonCount
                        val isSameCount = viewModel.seriesCompleted
                                && welteRioCount == partnerCurrentSeriesCount

                        if (isSameCount) {
                            showSubtitle = true
                            // Equal completions show root only when comparisonCount is positive.
                            showRoot = sameCount > 0
                            showTitle = false
                            subtitleView.text =
                                ServiceLocator.context().getString(2132017288)

                        } else if (sameCount <= 0) {
                            // The last two checks already hold because of the test above. The
                            // entry condition therefore reduces to: the series is not completed
                            // and the user count differs from totalSessionCount. Example: total 4,
                            // user 3, partner 2, comparisonCount 0 and seriesCompleted false
                            // enters here. User 4 with total 4 goes to the hidden branch instead.
                            if (
                                !viewModel.seriesCompleted
                                && (welteRioCount != currentSeriesCount)
                                && (welteRioCount > 0)
                                && (partnerCurrentSeriesCount > 0)
                            ) {
                                showTitle = false
                                showRoot = false
                                showSubtitle = true

                                val lastPartnerReminder = viewModel.lastCompletedPartnerSeries

                                if (lastPartnerReminder != null) {
                                    // The current time, built with dateTimeAt from
                                    // DateUtils.now(), is the first argument to every difference
                                    // call below.
                                    val currentDateTime = DateTimeFactory.dateTimeAt(DateUtils.now())
                                    val userPartner = ServiceLocator.userRepository().currentUser()?.partner

                                    // Only shown when the user has a partner
                                    if (userPartner != null) {
                                        // A recent completion is described in elapsed days or
                                        // hours. An older one is described in calendar days or by
                                        // its date.
                                        if (DateUtils.isRecent(lastPartnerReminder)) {
                                            val differenceDay = DateUtils.difference(
                                                currentDateTime,
                                                lastPartnerReminder,
                                                DateTimeConstants.DAY
                                            )

                                            val differenceHour = DateUtils.difference(
                                                currentDateTime,
                                                lastPartnerReminder,
                                                DateTimeConstants.HOUR
                                            )

                                            // There are three cases: under one day and under one
                                            // hour gives a fixed string, under one day gives the
                                            // hour count, otherwise the day count. Example: if
                                            // difference returns 0 days and 5 hours, the hours
                                            // string gets "5". With 2 days, the days string gets
                                            // "2".
                                            if (differenceDay < 1) {
                                                if (differenceHour < 1) {
                                                    val date =
                                                        ServiceLocator.context().getString(2132017700)
                                                    subtitleView.text = date
                                                } else {
                                                    val date =
                                                        ServiceLocator.context().getString(
                                                            2132017701,
                                                            differenceHour.toString()
                                                        )
                                                    subtitleView.text = date
                                                }
                                            } else {
                                                val date =
                                                    ServiceLocator.context().getString(
                                                        2132017699,
                                                        differenceDay.toString()
                                                    )
                                                subtitleView.text = date
                                            }
                                        } else {
                                            // CALENDAR_DAY is used only for completions that are
                                            // not recent, and its result is compared as a Long.
                                            val dayDifference =
                                                DateUtils.difference(
                                                    currentDateTime, lastPartnerReminder,
                                                    DateTimeConstants.CALENDAR_DAY
                                                )

                                            // Exactly one calendar day gets its own string.
                                            // Differences of 2 to 6 get a string with the count.
                                            if (
                                                dayDifference == 1L
                                            ) {
                                                val date =
                                                    ServiceLocator.context().getString(2132017697)
                                                subtitleView.text = date
                                            } else if (dayDifference >= 2L &&
                                                dayDifference < 7L
                                            ) {
                                                val date =
                                                    ServiceLocator.context().getString(
                                                        2132017698,
                                                        dayDifference.toString()
                                                    )
                                                subtitleView.text = date
                                            } else {
                                                // Every other value, including 0, 7 or more and
                                                // negative differences, names the date instead. It
                                                // passes the full weekday name in the default locale
                                                // plus the day of month as one argument, for example
                                                // "Friday 12".
                                                val date =
                                                    ServiceLocator.context().getString(
                                                        2132017696,
                                                        "${lastPartnerReminder.dayOfWeek
                                                            .getDisplayName(
                                                                TextStyle.FULL,
                                                                Locale.getDefault()
                                                            )
                                                        } ${lastPartnerReminder.date.dayOfMonth}"
                                                    )
                                                subtitleView.text = date
                                            }
                                        }
                                    }
                                }

                            } else {
                                // The comparison count is not positive, and either the series is
                                // completed or the user count equals totalSessionCount, so every
                                // view is hidden.
                                showSubtitle = false
                                showRoot = false
                                showTitle = false
                            }
                        } else {
                            // A positive comparison count outside the equal-completion case.
                            // Counts 1 and 2 try to name entries from partnerSeriesTitles. Counts
                            // of 3 or more always use the count string.
                            if (sameCount < 3) {
                                val titles = viewModel.partnerSeriesTitles

                                // If the list length differs from sameCount, the count string
                                // replaces the names. This means titles[1] below is read only when
                                // the list has exactly two entries.
                                if (titles.size != sameCount) {
                                    subtitleView.text =
                                        ServiceLocator.context().getString(2132017636, sameCount)
                                } else {
                                    if (sameCount == 1) {
                                        val date =
                                            ServiceLocator.context().getString(
                                                2132017290,
                                                titles.first()
                                            )
                                        subtitleView.text = date
                                    } else {
                                        // Here sameCount is 2 and titles has two entries. The
                                        // first two entries are the format arguments.
                                        val date = ServiceLocator.context().getString(
                                            2132017289,
                                            titles.first(),
                                            titles[1]
                                        )
                                        subtitleView.text = date
                                    }
                                }
                            } else {
                                subtitleView.text =
                                    ServiceLocator.context().getString(2132017636, sameCount)
                            }
                            // Every comparison branch shows subtitle and root together.
                            showSubtitle = true
                            showRoot = true
                            showTitle = false
                        }
                    } else if (
                        welteRioCount > 0 &&
                        partnerCurrentSeriesCount == 0
                    ) {
                        // The user has completions and the partner has none, so title and subtitle
                        // both show.
                        showTitle = true
                        showSubtitle = true
                        showRoot = false
                        titleView.apply {
                            text = ServiceLocator.context().getString(2132017819)
                            // Replaces any title listener left from an earlier bind.
                            // SwitchClickListener gets this holder, 7 and the current cell.
                            setOnClickListener(SwitchClickListener(this@WelteRioHolder, 7, viewModel))
                        }
                        subtitleView.text = ServiceLocator.context()
                            .getString(2132017709)
                    } else {
                        // Any remaining combination, such as user 0 with partner 2, hides every
                        // view.
                        showTitle = false
                        showSubtitle = false
                        showRoot = false
                    }
                }
            }
        }

        // Visibility is set after every branch, so a recycled holder never keeps the previous
        // cell's visibility. GONE also removes the space of hidden views from the layout.
        titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
        subtitleView.visibility = if (showSubtitle) View.VISIBLE else View.GONE
        binding.rootView.visibility = if (showRoot) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}

/** The positions of the sessions with a new partner comparison, which the card names when there are fewer than three. */
private val WelteRioCell.partnerSeriesTitles: List<*>
    get() = comparisonPositions
