/*
 * Builds the home screen's cells from a set of LiveData results. Lifecycle callbacks and refresh()
 * launch coroutines that write Resource values into MutableLiveData fields, and MediatorLiveData
 * cells observe those fields and rebuild by reading only loaded values. When a required input is
 * still missing, a cell usually emits a placeholder with loading = true; the next-up and workshop
 * timer cells instead keep their previous value. onCreate loads data needed once, while onResume
 * reloads next-up, workshop and reminder data on every resume. Subclasses supply the final cell
 * list, premium banner, error and loading streams.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.adapters3.FetchUserUseCase
import app.home.tasks.NextUpSeriesLoader
import app.home.tasks.addSeriesToHomeLauncher
import app.adapters3.PairedRecordAdapter as ValidatePurchaseUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import org.koin.java.KoinJavaComponent.inject
import app.auth.usecase.LogoutUseCase
import viewmodel.ActionViewModel as DisplayCell
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.SessionQuizAnswer as QuizAnswer
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.core.domain.model.extensions.hasAnswers
import com.garvovel.core.domain.model.extensions.isFoundationSeries
import com.garvovel.core.domain.model.extensions.validateWorkshopActive
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import app.di.ServiceLocator
import common.hasTitle
import dates.elapsedUnits
import dates.isAfter
import dates.isBefore
import app.bridge.AddWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.cells.EmptyStateCell
import app.cells.FeaturedWorkshopsCell
import app.cells.items
import app.cells.HomeNextUpSessionCell
import app.cells.HomeReminderCell
import app.cells.MyRemindersCell
import app.cells.MyWorkshopsCell
import app.cells.SpacerCell
import app.cells.ViewAllWorkshopsCell
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.util.getLoadedValue
import app.util.isNotLoaded
import app.util.takeFirst
import app.premium.PremiumFlagGetter as GetFirstPurchaseUseCase
import app.premium.PremiumFlagSetter as SetFirstPurchaseUseCase
import quiz.getCachedReminder
import quiz.FetchSessionQuizAnswersUseCase
import app.rating.GetHasCompletedAppRatingUseCase
import app.rating.GetLastDismissedRatingTimestampUseCase
import app.rating.GetLastShownRatingTimestampUseCase
import app.rating.SetHasCompletedAppRatingUseCase
import app.rating.SetLastDismissedRatingCardTimestampUseCase
import app.rating.SetLastShownRatingCardTimestampUseCase
import app.referral.GetLastDismissedAppReferralTimestampUseCase
import app.referral.SetLastDismissedAppReferralTimestampUseCase
import app.reminder.usecase.FetchRemindersUseCase
import app.resource.Resource
import app.fetch.FetchSeriesByIdUseCase
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchAllSessionsUseCase
import app.session.fetch.FetchNextSessionUseCase
import timeformat.formatTime
import app.workshop.cell.WorkshopTimerCell
import workshopmapping.mapToWorkshopItemCell
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import workshoptimer.GetWorkshopTimerClosedTimestampUseCase
import workshoptimer.SetWorkshopTimerClosedTimestampUseCase

/**
 * The user, purchase and logout use cases go to BaseBillingViewModel; the rest are kept as
 * properties that anything holding this view model can reach, including the task objects in
 * app.home.tasks that receive it as an argument.
 */
abstract class CommonHomeViewModel constructor(
    fetchUserUseCase: FetchUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: GetFirstPurchaseUseCase,
    setFirstPurchaseUseCase: SetFirstPurchaseUseCase,
    val fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    val fetchSeriesUseCase: FetchSeriesUseCase,
    val fetchNextSessionUseCase: FetchNextSessionUseCase,
    val fetchAllSessionsUseCase: FetchAllSessionsUseCase,
    private val fetchSessionQuizAnswersUseCase: FetchSessionQuizAnswersUseCase,
    val fetchWelteRioUseCase: FetchWelteRioUseCase,
    internal val addWelteRioUseCase: AddWelteRioUseCase,
    val getWorkshopTimerClosedTimestampUseCase: GetWorkshopTimerClosedTimestampUseCase,
    val setWorkshopTimerClosedTimestampUseCase: SetWorkshopTimerClosedTimestampUseCase,
    val fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    val fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    val getLastShownRatingTimestampUseCase: GetLastShownRatingTimestampUseCase,
    val setLastShownRatingCardTimestampUseCase: SetLastShownRatingCardTimestampUseCase,
    val getLastDismissedRatingTimestampUseCase: GetLastDismissedRatingTimestampUseCase,
    val setLastDismissedRatingCardTimestampUseCase: SetLastDismissedRatingCardTimestampUseCase,
    val getHasCompletedAppRatingUseCase: GetHasCompletedAppRatingUseCase,
    val setHasCompletedAppRatingUseCase: SetHasCompletedAppRatingUseCase,
    val getLastDismissedAppReferralTimestampUseCase: GetLastDismissedAppReferralTimestampUseCase,
    val setLastDismissedAppReferralTimestampUseCase: SetLastDismissedAppReferralTimestampUseCase,
    logoutUseCase: LogoutUseCase
) : BaseBillingViewModel(
    fetchUserUseCase = fetchUserUseCase,
    validatePurchaseUseCase = validatePurchaseUseCase,
    getFirstPurchaseUseCase = getFirstPurchaseUseCase,
    setFirstPurchaseUseCase = setFirstPurchaseUseCase,
    logoutUseCase = logoutUseCase
) {

    // Koin's inject returns a Lazy, so this use case is resolved on first access, which is the
    // first fetchReminders call.
    val fetchRemindersUseCase: FetchRemindersUseCase by inject(FetchRemindersUseCase::class.java)

    // Each Resource field below is written only by the fetch methods or by the tasks given this
    // view model, and is read back through getLoadedValue/isNotLoaded when cells are rebuilt.
    val nextUpSeriesResult = MutableLiveData<Resource<Series>>()
    val nextUpSessionResult = MutableLiveData<Resource<Session>>()
    val sessionsResult = MutableLiveData<Resource<List<Session>>>()
    val seriesListResult = MutableLiveData<Resource<List<Series>>>()
    val welteRioListResult = MutableLiveData<Resource<List<WelteRio>>>()
    private val nextUpQuizAnswersResult = MutableLiveData<Resource<List<QuizAnswer>>>()
    // Nullable so resetSeriesToStart can clear it; a non-null value is set by
    // addSeriesToHomeToStart or fetchSeriesByIdToStart.
    val seriesToStart = MutableLiveData<Resource<Series>?>()

    val hasCompletedRating = MutableLiveData<Resource<Boolean>>()
    val lastShownRatingCard = MutableLiveData<Resource<LocalDateTime?>>()
    val lastDismissedRatingCard = MutableLiveData<Resource<LocalDateTime?>>()
    val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()
    val purchasedWorkshopsResult = MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()
    val remindersResult = MutableLiveData<Resource<List<Reminder>>>()
    val workshopClosedTimeBannerTimestamp = MutableLiveData<Resource<LocalDateTime>>()
    val lastDismissedAppReferralCard = MutableLiveData<Resource<LocalDateTime?>>()

    // Property initializers run in declaration order, so this and the mediators below must stay
    // after the MutableLiveData fields they add as sources, or addSource would get null. The
    // trailing update call seeds a value at once, because sources only fire while the mediator has
    // active observers.
    val workshopTimerCell: LiveData<WorkshopTimerCell?> = MediatorLiveData<WorkshopTimerCell?>().apply {
        addSource(workshopInfoResult) {
            updateWorkshopTimerCell(this)
        }
        addSource(workshopClosedTimeBannerTimestamp) {
            updateWorkshopTimerCell(this)
        }
        updateWorkshopTimerCell(this)
    }

    // userResult() and subscriptionActive come from the base class, whose constructor has already
    // run, so they exist here.
    val nextUpCell: LiveData<HomeNextUpSessionCell?> = MediatorLiveData<HomeNextUpSessionCell?>().apply {
        addSource(userResult()) {
            updateNextUpCell(this)
        }
        addSource(nextUpSeriesResult) {
            updateNextUpCell(this)
        }
        addSource(nextUpSessionResult) {
            updateNextUpCell(this)
        }
        addSource(welteRioListResult) {
            updateNextUpCell(this)
        }
        addSource(nextUpQuizAnswersResult) {
            updateNextUpCell(this)
        }
        // Included so the lock flag in the next-up cell updates when the subscription state
        // changes, not only when the data loads.
        addSource(subscriptionActive) {
            updateNextUpCell(this)
        }
        updateNextUpCell(this)
    }

    val ratingCell: LiveData<SpacerCell?> = MediatorLiveData<SpacerCell?>().apply {
        addSource(userResult()) {
            updateRatingCell(this)
        }
        addSource(hasCompletedRating) {
            updateRatingCell(this)
        }
        addSource(lastShownRatingCard) {
            updateRatingCell(this)
        }
        addSource(lastDismissedRatingCard) {
            updateRatingCell(this)
        }
        updateRatingCell(this)
    }

    val featuredWorkshopsCell: LiveData<FeaturedWorkshopsCell?> = MediatorLiveData<FeaturedWorkshopsCell?>().apply {
        addSource(userResult()) {
            updateFeaturedWorkshopsCell(this)
        }
        addSource(workshopInfoResult) {
            updateFeaturedWorkshopsCell(this)
        }
        addSource(purchasedWorkshopsResult) {
            updateFeaturedWorkshopsCell(this)
        }
        updateFeaturedWorkshopsCell(this)
    }

    val myWorkshopsCell: LiveData<MyWorkshopsCell?> = MediatorLiveData<MyWorkshopsCell?>().apply {
        addSource(userResult()) {
            updateMyWorkshopsCell(this)
        }
        addSource(workshopInfoResult) {
            updateMyWorkshopsCell(this)
        }
        addSource(purchasedWorkshopsResult) {
            updateMyWorkshopsCell(this)
        }
        updateMyWorkshopsCell(this)
    }

    open val myRemindersCell: LiveData<out MyRemindersCell?> = MediatorLiveData<MyRemindersCell?>().apply {
        addSource(userResult()) {
            updateMyRemindersCell(this)
        }
        addSource(remindersResult) {
            updateMyRemindersCell(this)
        }
        updateMyRemindersCell(this)
    }

    // Emits a loading placeholder until the user, workshops and events are present, a real cell
    // when at least one workshop item qualifies, and null otherwise.
    private fun updateFeaturedWorkshopsCell(mediator: MediatorLiveData<FeaturedWorkshopsCell?>) {
        val user = userResult().getLoadedValue()
        val workshopsInfoResult = workshopInfoResult.getLoadedValue()

        val purchasedWorkshops = purchasedWorkshopsResult.getLoadedValue() ?: emptyList()

        val workshops = workshopsInfoResult?.workshops ?: emptyList()
        val workshopEvents = workshopsInfoResult?.workshopEvents ?: emptyMap()

        val cell = if (user != null && workshops.isNotEmpty() && workshopEvents.isNotEmpty()) {
            // The first workshop whose categories include one with a title supplies the categoryId
            // for the cell; with no such category the result is null.
            val categoryCell = workshops.firstNotNullOfOrNull { workshop ->
                workshop.categories.firstOrNull { it.title.hasTitle() }
            }
            if (categoryCell != null) {
                val userId = user.id
                // Upcoming events can be accessed only from non-purchased list
                // Active events can be accessed from purchased and non-purchased list
                val upcomingEvents = takeFirst(
                    3,
                    workshopEvents.values.flatten()
                        .filter { workshopEvent ->
                            val purchasedEvent =
                                purchasedWorkshops.getPurchasedWorkshopEvent(workshopEvent.id)
                            // In Kotlin && binds tighter than ||, so an event passes either when
                            // it is unpurchased, has a start time and is upcoming, or when it is
                            // active, whether purchased or not. Sorting by startTime then keeps
                            // the earliest of these for takeFirst(3, ...).
                            purchasedEvent == null && workshopEvent.startTime != null && workshopEvent.startTime.validateWorkshopUpcoming()
                                    || workshopEvent.startTime.validateWorkshopActive(workshopEvent.endTime)
                        }
                        .sortedBy { it.startTime }
                )
                // Matching lowercases the title, so "Featured" and "FEATURED" both count.
                val featuredOnlyWorkshops = workshops.filter { workshop ->
                    workshop.categories.any {
                        it.title.lowercase() == "featured"
                    }
                }
                // Featured events without a start time, one per workshop
                val newEvents = takeFirst(
                    10,
                    workshopEvents.values.flatten()
                        .filter { workshopEvent ->
                            val purchasedEvent =
                                purchasedWorkshops.firstOrNull { workshopEvent.id == it.workshopEventId }
                            // Keeps unpurchased events that have no start time and belong to a
                            // featured workshop. Sorting by descending id before distinctBy keeps
                            // the highest id per workshop: events 5 and 9 of workshop 1 leave only
                            // 9.
                            purchasedEvent == null && workshopEvent.startTime == null && featuredOnlyWorkshops.isNotEmpty() && featuredOnlyWorkshops.any {
                                it.id == workshopEvent.workshopId
                            }
                        }
                        .sortedByDescending { it.id }
                        .distinctBy { it.workshopId }
                )
                // Upcoming cells come first in start-time order, then the start-less ones sorted
                // by title; distinct() drops equal cells before the list is capped by
                // takeFirst(10, ...).
                val mixedWorkshops = takeFirst(
                    10,
                    buildList {
                        if (upcomingEvents.isNotEmpty()) {
                            addAll(mapToWorkshopItemCell(userId, workshops, upcomingEvents, purchasedWorkshops))
                        }
                        if (newEvents.isNotEmpty()) {
                            addAll(
                                mapToWorkshopItemCell(userId, workshops, newEvents, purchasedWorkshops)
                                    .sortedBy { it.title }
                            )
                        }
                    }
                        .distinct()
                )

                // A "view all" entry is appended only after real workshop items, so an empty
                // section never shows it alone.
                val cells = buildList<DisplayCell> {
                    if (mixedWorkshops.isNotEmpty()) {
                        addAll(
                            mixedWorkshops
                        )
                        add(
                            ViewAllWorkshopsCell(
                                MainApplication.getString(R.string.view_all)
                            )
                        )
                    }
                }
                // With no items the mediator gets null rather than an empty cell.
                if (cells.isNotEmpty()) {
                    FeaturedWorkshopsCell(
                        categoryCell.categoryId,
                        cells
                    ).apply {
                        loading = items.isEmpty() && (userResult().isNotLoaded()
                                || workshopInfoResult.isNotLoaded()
                                || purchasedWorkshopsResult.isNotLoaded())
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            FeaturedWorkshopsCell(null, emptyList<Any>()).apply {
                loading = true
            }
        }

        mediator.value = cell
    }

    // Unlike the featured cell, this builds a cell as soon as the user and workshop info are
    // loaded, even when there are no workshops or events.
    private fun updateMyWorkshopsCell(mediator: MediatorLiveData<MyWorkshopsCell?>) {
        val user = userResult().getLoadedValue()
        val workshopsInfoResult = workshopInfoResult.getLoadedValue()

        val purchasedWorkshops = purchasedWorkshopsResult.getLoadedValue() ?: emptyList()

        val cell = if (user != null && workshopsInfoResult != null) {
            val workshops = workshopsInfoResult.workshops
            val workshopEvents = workshopsInfoResult.workshopEvents
            val cells = mutableListOf<DisplayCell>().apply {
                if (workshops.isNotEmpty() && workshopEvents.isNotEmpty()) {
                    val userId = user.id

                    // An event counts as purchased when any purchased entry's workshopEventId
                    // equals its id.
                    val purchasedEvents = workshopEvents.values.flatten()
                        .filter { workshopEvent ->
                            purchasedWorkshops.firstOrNull { it.workshopEventId == workshopEvent.id } != null
                        }
                    val userWorkshops = mapToWorkshopItemCell(
                        userId,
                        workshops,
                        purchasedEvents,
                        purchasedWorkshops
                    )
                    if (userWorkshops.isNotEmpty()) {
                        addAll(userWorkshops)
                        add(
                            ViewAllWorkshopsCell(
                                MainApplication.getString(R.string.view_all)
                            )
                        )
                    }
                }
            }
            // loading stays true only while the list is empty and a source is still loading.
            // Example: purchased workshops not yet loaded gives an empty list and loading = true;
            // once they load with nothing purchased, the cell stays empty with loading = false.
            MyWorkshopsCell(cells).apply {
                loading = items.isEmpty() && (userResult().isNotLoaded()
                        || workshopInfoResult.isNotLoaded()
                        || purchasedWorkshopsResult.isNotLoaded())
            }
        } else {
            MyWorkshopsCell(emptyList<Any>()).apply {
                loading = true
            }
        }

        mediator.value = cell
    }

    // The daily reflection entry, when present, is placed before the standard reminders.
    private fun updateMyRemindersCell(mediator: MediatorLiveData<MyRemindersCell?>) {
        val user = userResult().getLoadedValue()
        val reminders = remindersResult.getLoadedValue()

        // Both a loaded user and a non-empty reminder list are needed; otherwise a loading
        // placeholder is emitted.
        val cell = if (user != null && !reminders.isNullOrEmpty()) {
            val items = mutableListOf<DisplayCell>().apply {
                // The daily reflection entry is considered only when the user has
                // allowDailyReflectionNotificationsAt set and getCachedReminder returns a
                // reminder.
                if (user.allowDailyReflectionNotificationsAt != null) {
                    getCachedReminder()?.let { mDailyReflection ->
                        val reminderTime = mDailyReflection.userReminder?.time ?: mDailyReflection.defaultTime
                        // The user's own time wins over the default; formatting with "h:mm a" then
                        // lowercasing gives, say, "7:30 PM" becoming "7:30 pm". A missing or blank
                        // time skips the entry.
                        val timeString = reminderTime?.let { "h:mm a".formatTime(it) }
                            ?.replace("AM", "am")?.replace("PM", "pm")
                        if (!timeString.isNullOrBlank()) {
                            add(
                                HomeReminderCell(
                                    mDailyReflection.id,
                                    mDailyReflection.title,
                                    timeString
                                )
                            )
                        }
                    }
                }
                addAll(manageStandardReminders(reminders))
                if (isNotEmpty()) {
                    add(
                        EmptyStateCell()
                    )
                }
            }
            MyRemindersCell(items).apply {
                loading = userResult().isNotLoaded() || remindersResult.isNotLoaded()
            }
        } else {
            MyRemindersCell().apply {
                loading = true
            }
        }

        mediator.value = cell
    }

    // Without a loaded user nothing is assigned, so the mediator keeps its previous value.
    private fun updateNextUpCell(mediator: MediatorLiveData<HomeNextUpSessionCell?>) {
        val user = userResult().getLoadedValue()

        user?.let {
            val nextUpSeries = nextUpSeriesResult.getLoadedValue()
            val nextUpSession = nextUpSessionResult.getLoadedValue()
            val welteRio = welteRioListResult.getLoadedValue()
            val quizAnswers = nextUpQuizAnswersResult.getLoadedValue()
            val isPremiumSubscription = subscriptionActive.value ?: false

            // The list from welteRioListResult must be loaded before a real cell is built; until
            // then a loading placeholder is shown.
            val cell = if (welteRio != null) {
                // Find the matching user series
                val matchingWelteRio = welteRio.firstOrNull {
                    nextUpSeries != null && it.id == nextUpSeries.id
                }

                // The fifth argument is true when the series is missing or not a foundation series
                // for this user, and the user is neither premium nor subscribed. Example: a
                // non-foundation series, user.isPremium false, no subscription gives true. The
                // last argument is true when either the series or the session is missing.
                HomeNextUpSessionCell(
                    nextUpSession?.id,
                    nextUpSession?.seriesId,
                    nextUpSeries?.homeCoverUrl,
                    nextUpSession?.title,
                    (nextUpSeries == null || !nextUpSeries.isFoundationSeries(user)) && !user.isPremium && !isPremiumSubscription,
                    nextUpSession?.position,
                    nextUpSeries?.sessionCount,
                    nextUpSeries?.title,
                    quizAnswers?.hasAnswers() ?: false,
                    nextUpSeries?.primaryColor,
                    partnerName = user.userPartnerName,
                    partnerCompletedAt = matchingWelteRio?.completedSessionByPartnerWithTimestamps?.get(nextUpSession?.id),
                    nextUpSeries == null || nextUpSession == null
                ).apply {
                    // loading is true only while the series or session is missing and at least one
                    // of the four sources is still loading, so a missing series after everything
                    // loaded shows a non-loading cell.
                    loading = (nextUpSession == null || nextUpSeries == null) && (nextUpSeriesResult.isNotLoaded()
                            || nextUpSessionResult.isNotLoaded()
                            || welteRioListResult.isNotLoaded()
                            || nextUpQuizAnswersResult.isNotLoaded())
                }
            } else {
                HomeNextUpSessionCell().apply {
                    loading = true
                }
            }

            mediator.value = cell
        }
    }

    // Keeps input order and yields a cell only for reminders whose local copy, found by id, is
    // active and whose time formats to a non-blank string; other reminders are dropped.
    fun manageStandardReminders(reminders: List<Reminder>): List<DisplayCell> {
        return buildList {
            reminders.forEach { reminder ->
                val localReminder = ServiceLocator.localReminders().findById(reminder.id)
                val reminderCell = if (localReminder?.active == true) {
                    val timeString = (reminder.userReminder?.time ?: reminder.defaultTime)
                        ?.let { "h:mm a".formatTime(it) }?.replace("AM", "am")
                        ?.replace("PM", "pm")
                    if (!timeString.isNullOrBlank()) {
                        HomeReminderCell(
                            reminder.id,
                            reminder.title,
                            timeString
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (reminderCell != null) {
                    add(reminderCell)
                }
            }
        }
    }

    // A loading spacer is shown until the user loads; accounts 10 days old or younger get null.
    private fun updateRatingCell(mediator: MediatorLiveData<SpacerCell?>) {
        val user = userResult().getLoadedValue()

        val cell = if (user != null) {
            val userAgeInDays = user.accountAgeByDays
            if (userAgeInDays > 10) {
                // An unloaded completion flag counts as false.
                val hasCompletedRatingResult = hasCompletedRating.getLoadedValue() ?: false
                val lastShownRatingResult = lastShownRatingCard.getLoadedValue()
                val lastDismissedRatingResult = lastDismissedRatingCard.getLoadedValue()
                // When a shown timestamp exists, the card is built only if the completion flag is
                // true and validateHomeRatingCard accepts it; with no shown timestamp the
                // dismissal rule in validateHomeRatingCard decides.
                val ratingCardCell = if (lastShownRatingResult != null) {
                    if (hasCompletedRatingResult) {
                        validateHomeRatingCard(lastShownRatingResult, lastDismissedRatingResult)
                    } else {
                        null
                    }
                } else {
                    validateHomeRatingCard(lastShownRatingResult, lastDismissedRatingResult)
                }
                // A null result stays null; loading is set only on a card that was built.
                ratingCardCell?.apply {
                    loading = userResult().isNotLoaded()
                            || hasCompletedRating.isNotLoaded()
                            || lastShownRatingCard.isNotLoaded()
                            || lastDismissedRatingCard.isNotLoaded()
                }
            } else {
                null
            }
        } else {
            SpacerCell().apply {
                loading = true
            }
        }

        mediator.value = cell
    }

    // Nothing is emitted until workshop info has loaded, and the timestamp of the last banner
    // close is read from its own source.
    private fun updateWorkshopTimerCell(mediator: MediatorLiveData<WorkshopTimerCell?>) {
        val workshopInfoResult = this.workshopInfoResult.getLoadedValue()

        workshopInfoResult?.let {
            val workshopClosedTimeBannerTimestamp = this.workshopClosedTimeBannerTimestamp.getLoadedValue()

            val workshops = it.workshops
            val event = it.workshopEvents.values.flatten().getWorkshopEvent()

            // The workshop is the one whose id equals the event's workshopId; with no event or no
            // matching workshop the cell is null.
            val cell = workshops.firstOrNull { workshop ->
                event != null && workshop.id == event.workshopId
            }?.let { workshop ->
                event?.let { workshopEvent ->
                    val timeDiffValue =
                        workshopEvent.startTime?.elapsedUnits(DateTimeUnit.HOUR)
                    // Continues when the start time is absent or elapsedUnits in hours on it is at
                    // most 24.
                    if (timeDiffValue == null || timeDiffValue <= 24) {
                        val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                        val endTime = workshopEvent.endTime
                        // Validate for past time
                        if ((endTime == null || !isAfter(now, endTime)) && workshopEvent.startTime != null) {
                            val startTime = workshopEvent.startTime
                            // Validate for event has started or has not ended yet
                            if ((startTime != null && isBefore(startTime, now))
                                || (endTime != null && isAfter(endTime, now))
                            ) {
                                // Both start and end are required to build the timer cell.
                                val timerCell = if (startTime != null && endTime != null) {
                                    WorkshopTimerCell(
                                        workshop.id,
                                        workshopEvent.id,
                                        workshop.title,
                                        startTime,
                                        endTime
                                    )
                                } else {
                                    null
                                }
                                // The cell is dropped when the banner was closed within the last
                                // 24 hours: a close 5 hours ago hides it, 30 hours ago shows it,
                                // and no stored close shows it.
                                timerCell?.takeIf {
                                    val timeClosedDiff =
                                        workshopClosedTimeBannerTimestamp?.elapsedUnits(DateTimeUnit.HOUR)
                                    timeClosedDiff == null || timeClosedDiff > 24
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }

            mediator.value = cell
        }
    }

    // viewModelScope runs on the main dispatcher and is cancelled when the view model is cleared,
    // so each fetch below can set LiveData values directly and stops with the view model. The
    // loader is given this view model.
    private fun fetchNextUpSession() {
        viewModelScope.launch {
            app.home.tasks.NextUpSessionLoader(this@CommonHomeViewModel)
        }
    }

    private fun fetchPurchasedWorkshops() {
        viewModelScope.launch {
            purchasedWorkshopsResult.value = fetchPurchasedWorkshopsUseCase()
        }
    }

    private fun fetchReminders() {
        viewModelScope.launch {
            remindersResult.value = fetchRemindersUseCase() as Resource<List<Reminder>>
        }
    }

    private fun fetchSeries() {
        viewModelScope.launch {
            app.home.tasks.SeriesListLoader(this@CommonHomeViewModel)
        }
    }

    private fun fetchSessions() {
        viewModelScope.launch {
            sessionsResult.value = fetchAllSessionsUseCase()
        }
    }

    private fun fetchWelteRio() {
        viewModelScope.launch {
            welteRioListResult.value = fetchWelteRioUseCase() as Resource<List<WelteRio>>
        }
    }

    // Callers other than refresh read from cache; refresh passes false.
    private fun fetchWorkshopWithEvents(
        fromCache: Boolean = true
    ) {
        viewModelScope.launch {
            workshopInfoResult.value = fetchWorkshopsWithEventsUseCase(fromCache)
        }
    }

    // Both calls run in one coroutine, so seriesToStart is set only after addWelteRioUseCase has
    // returned.
    fun addSeriesToHomeToStart(seriesId: Long) {
        viewModelScope.launch {
            addWelteRioUseCase(seriesId)
            seriesToStart.value = fetchSeriesByIdUseCase(seriesId)
        }
    }

    // The loader receives the series id and this view model.
    fun fetchNextUpSeriesById(nextUpSeriesId: Long) {
        viewModelScope.launch {
            NextUpSeriesLoader(nextUpSeriesId, this@CommonHomeViewModel)
        }
    }

    /**
     * Fetch series by id to be started
     * */
    fun fetchSeriesByIdToStart(seriesId: Long) {
        viewModelScope.launch {
            seriesToStart.value = fetchSeriesByIdUseCase(seriesId)
        }
    }

    // The result feeds nextUpQuizAnswersResult, which sets the answers flag in the next-up cell.
    fun fetchSessionQuizAnswers(nextUpSessionId: Long) {
        viewModelScope.launch {
            nextUpQuizAnswersResult.value = fetchSessionQuizAnswersUseCase(nextUpSessionId)
        }
    }

    // The timestamp is read per workshop event id and feeds the 24-hour check in
    // updateWorkshopTimerCell.
    fun getHasClosedWorkshopBannerTimer(workshopEventId: Long) {
        viewModelScope.launch {
            workshopClosedTimeBannerTimestamp.value = getWorkshopTimerClosedTimestampUseCase(workshopEventId)
        }
    }

    // Each getter below writes into a field that ratingCell or the referral card state observes.
    fun getHasCompletedAppRating() {
        viewModelScope.launch {
            hasCompletedRating.value = getHasCompletedAppRatingUseCase()
        }
    }

    fun getLastDismissedAppReferralTimestamp() {
        viewModelScope.launch {
            lastDismissedAppReferralCard.value = getLastDismissedAppReferralTimestampUseCase()
        }
    }

    fun getLastDismissedRatingCardTimestamp() {
        viewModelScope.launch {
            lastDismissedRatingCard.value = getLastDismissedRatingTimestampUseCase()
        }
    }

    fun getLastShownRatingCardTimestamp() {
        viewModelScope.launch {
            lastShownRatingCard.value = getLastShownRatingTimestampUseCase()
        }
    }

    // A shown timestamp alone decides when present: more than 90 days ago returns a cell,
    // otherwise null, whatever the dismissal. Without it, a dismissal more than 30 days ago
    // returns a cell, a more recent one returns null, and no timestamps at all returns a cell.
    // Example: shown 20 days ago gives null even if dismissed 60 days ago.
    private fun validateHomeRatingCard(
        lastShownRatingResult: LocalDateTime?,
        lastDismissedRatingCard: LocalDateTime?
    ): SpacerCell? {
        return if (lastShownRatingResult != null) {
            if (lastShownRatingResult.elapsedUnits(DateTimeUnit.DAY) > 90L) {
                SpacerCell()
            } else {
                null
            }
        } else if (lastDismissedRatingCard != null) {
            if (lastDismissedRatingCard.elapsedUnits(DateTimeUnit.DAY) > 30L) {
                SpacerCell()
            } else {
                null
            }
        } else {
            SpacerCell()
        }
    }

    // Returns null when workshop info is not loaded, the list is empty or no id matches.
    fun getWorkshop(
        workshopId: Long
    ): Workshop? {
        return workshopInfoResult.getLoadedValue()?.workshops?.takeIf { it.isNotEmpty() }
            ?.firstOrNull { workshop ->
                workshop.id == workshopId
            }
    }

    // Events are looked up by workshop id. With an event id, its match is returned, but a missing
    // match falls back to the first event because the elvis also catches firstOrNull's null.
    // Example: id 7 absent among events 3 and 4 returns 3. A null id also returns the first event.
    fun getWorkshopEvent(
        workshopId: Long,
        workshopEventId: Long?
    ): WorkshopEvent? {
        val events = workshopInfoResult.getLoadedValue()?.workshopEvents?.get(workshopId) ?: emptyList()
        return events.takeIf { it.isNotEmpty() }?.let {
            workshopEventId?.let { id ->
                it.firstOrNull { event ->
                    event.id == id
                }
            } ?: it.firstOrNull()
        }
    }

    // Each mark method hands this view model to a task in app.home.tasks and calls launch on it
    // inside viewModelScope.
    fun markAppRatingCompleted() {
        viewModelScope.launch {
            app.home.tasks.LaunchAppRatingCompletedMark(this@CommonHomeViewModel).launch()
        }
    }

    fun markAppRatingDismissed() {
        viewModelScope.launch {
            app.home.tasks.LaunchDismissedRatingSave(this@CommonHomeViewModel).launch()
        }
    }

    fun markAppRatingShown() {
        viewModelScope.launch {
            app.home.tasks.LaunchShownRatingSave(this@CommonHomeViewModel).launch()
        }
    }

    fun markAppReferralDismissed() {
        viewModelScope.launch {
            app.home.tasks.LaunchDismissedAppReferralSave(this@CommonHomeViewModel).launch()
        }
    }

    // These accessors expose the same objects as read-only LiveData.
    fun nextUpQuizAnswersResult(): LiveData<Resource<List<QuizAnswer>>> = nextUpQuizAnswersResult

    fun nextUpSeriesResult(): LiveData<Resource<Series>> = nextUpSeriesResult

    fun nextUpSessionResult(): LiveData<Resource<Session>> = nextUpSessionResult

    // One-time loads: the cached user, the rating and referral state, the series list and all
    // sessions.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        fetchUser(fromCache = true)
        getHasCompletedAppRating()
        getLastShownRatingCardTimestamp()
        getLastDismissedRatingCardTimestamp()
        getLastDismissedAppReferralTimestamp()
        fetchSeries()
        fetchSessions()
    }

    // Reloaded on every resume, with workshops taken from cache.
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchNextUpSession()
        fetchWelteRio()
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops()
        fetchReminders()
    }

    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshopEvent>>> = purchasedWorkshopsResult

    // Same set as onResume plus the user, with workshops fetched bypassing cache; series, sessions
    // and rating state are not reloaded here.
    open fun refresh() {
        fetchUser(fromCache = true)
        fetchNextUpSession()
        fetchWelteRio()
        fetchWorkshopWithEvents(false)
        fetchPurchasedWorkshops()
        fetchReminders()
    }

    fun remindersResult(): LiveData<Resource<List<Reminder>>> = remindersResult

    // Clearing to null means no series is pending to start.
    fun resetSeriesToStart() {
        seriesToStart.value = null
    }

    fun seriesListResult(): LiveData<Resource<List<Series>>> = seriesListResult

    fun seriesToStart(): LiveData<Resource<Series>?> = seriesToStart

    fun sessionsResult(): LiveData<Resource<List<Session>>> = sessionsResult

    // The task receives the event id and this view model.
    fun setHasClosedWorkshopBannerTimer(workshopEventId: Long) {
        viewModelScope.launch {
            app.home.tasks.SaveWorkshopTimerClosed(workshopEventId, this@CommonHomeViewModel).save()
        }
    }

    // Reloading the list after the add lets nextUpCell recompute with the new entry.
    fun startSeries(seriesId: Long) {
        viewModelScope.launch {
            addSeriesToHomeLauncher(seriesId)
            welteRioListResult.value = fetchWelteRioUseCase() as Resource<List<WelteRio>>
        }
    }

    fun welteRioListResult(): LiveData<Resource<List<WelteRio>>> = welteRioListResult

    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>> = workshopInfoResult

    // Subclasses build the final list and the banner, error and loading streams, typically from
    // the mediator cells above.
    abstract val cells: LiveData<out List<Any>>

    abstract val premiumBannerCell: LiveData<out Any?>

    abstract val shouldShowError: LiveData<Boolean>

    abstract val isLoading: LiveData<Boolean>

    // Both billing callbacks from the base class are empty overrides here.
    override fun onPurchaseError(error: String) {
    }

    override fun onPurchased(purchase: Purchase) {
    }

}
