/*
 * Builds the home screen's list of cells from data streams inherited from
 * CommonPartnerHomeViewModel, plus a pairing banner driven by a stored dismissed flag. Each cell
 * is a MediatorLiveData that re-runs its update whenever one of its sources emits. cells then
 * joins these cells in a fixed order and waits until the next-up, series, workshops and reminders
 * cells all have values. setWelteRioCellState assembles the series cell by sorting and
 * de-duplicating each WelteRio against the series list and adding partner progress. onCreate loads
 * the pairing flag, and the loading and error flags are derived from the same sources.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.util.dataOrNull
import app.util.hasError
import app.util.isLoading
import app.util.isLoadingLatest
import app.util.latestData
import app.util.map2CatchingNulls
import app.referral.GetLastDismissedAppReferralTimestampUseCase
import app.referral.SetLastDismissedAppReferralTimestampUseCase
import prefs.BooleanStoreReader as GetHasClosedHomeBannerTimerUseCase
import banner.BooleanStoreWriter as SetHasClosedHomeBannerTimerUseCase
import pairing.GetHasDismissedPairingBannerUseCase
import pairing.SetHasDismissedPairingBannerUseCase
import app.cells.CellInfo
import app.cells.DividerCell
import app.cells.EmptyStateCell
import app.cells.LoadingCell
import app.cells.MyRemindersCell
import app.cells.MyWelteRioCell
import app.cells.SafetyFeatureCell
import app.cells.WelteRioCell
import app.cells.workshops
import app.premium.PremiumFlagGetter as GetFirstPurchaseUseCase
import app.premium.PremiumFlagSetter as SetFirstPurchaseUseCase
import app.rating.GetHasCompletedAppRatingUseCase
import app.rating.GetLastDismissedRatingTimestampUseCase
import app.rating.GetLastShownRatingTimestampUseCase
import app.rating.SetHasCompletedAppRatingUseCase
import app.rating.SetLastDismissedRatingCardTimestampUseCase
import app.rating.SetLastShownRatingCardTimestampUseCase
import kotlinx.datetime.LocalDateTime as ReminderTime
import workshoptimer.GetWorkshopTimerClosedTimestampUseCase
import workshoptimer.SetWorkshopTimerClosedTimestampUseCase
import quiz.FetchSessionQuizAnswersUseCase
import app.fetch.FetchSeriesByIdUseCase
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchAllSessionsUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.di.ServiceLocator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters3.FetchUserUseCase
import app.adapters3.PairedRecordAdapter as ValidatePurchaseUseCase
import com.cyletix.lasting.R
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.extensions.isLocked
import com.garvovel.core.domain.model.extensions.isPartnerSeriesComplete
import com.garvovel.core.domain.model.extensions.partnerSessionCompleteCount
import com.garvovel.core.domain.model.extensions.sessionCompleteCount
import app.bridge.AddWelteRioUseCase
import app.bridge.FetchPartnerWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.evvoto.EvvoToFlagFetcher as FetchEvvoToUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import remoteconfig.AppRemoteConfig
import kotlinx.coroutines.launch
import app.ui.banner.CardModel
import app.auth.usecase.LogoutUseCase
import app.home.tasks.PairingBannerDismissLauncher

/**
 * The two pairing use cases stay here as public fields; every other dependency goes straight to
 * the superclass constructor in the same order it is declared.
 */
class HomeViewModel(
    @JvmField val getHasDismissedPairingBannerUseCase: GetHasDismissedPairingBannerUseCase,
    @JvmField val setHasDismissedPairingBannerUseCase: SetHasDismissedPairingBannerUseCase,
    fetchPartnerWelteRioUseCase: FetchPartnerWelteRioUseCase,
    getHasClosedHomeBannerTimerUseCase: GetHasClosedHomeBannerTimerUseCase,
    setHasClosedHomeBannerTimerUseCase: SetHasClosedHomeBannerTimerUseCase,
    fetchEvvoToUseCase: FetchEvvoToUseCase,
    fetchUserUseCase: FetchUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: GetFirstPurchaseUseCase,
    setFirstPurchaseUseCase: SetFirstPurchaseUseCase,
    fetchSeriesByIdUseCase: FetchSeriesByIdUseCase,
    fetchSeriesUseCase: FetchSeriesUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    fetchAllSessionsUseCase: FetchAllSessionsUseCase,
    fetchSessionQuizAnswersUseCase: FetchSessionQuizAnswersUseCase,
    fetchWelteRioUseCase: FetchWelteRioUseCase,
    addWelteRioUseCase: AddWelteRioUseCase,
    getWorkshopTimerClosedTimestampUseCase: GetWorkshopTimerClosedTimestampUseCase,
    setWorkshopTimerClosedTimestampUseCase: SetWorkshopTimerClosedTimestampUseCase,
    fetchWorkshopsWithEventsUseCase: FetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase,
    getLastShownRatingTimestampUseCase: GetLastShownRatingTimestampUseCase,
    setLastShownRatingCardTimestampUseCase: SetLastShownRatingCardTimestampUseCase,
    getLastDismissedRatingTimestampUseCase: GetLastDismissedRatingTimestampUseCase,
    setLastDismissedRatingCardTimestampUseCase: SetLastDismissedRatingCardTimestampUseCase,
    getHasCompletedAppRatingUseCase: GetHasCompletedAppRatingUseCase,
    setHasCompletedAppRatingUseCase: SetHasCompletedAppRatingUseCase,
    getLastDismissedAppReferralTimestampUseCase: GetLastDismissedAppReferralTimestampUseCase,
    setLastDismissedAppReferralTimestampUseCase: SetLastDismissedAppReferralTimestampUseCase,
    logoutUseCase: LogoutUseCase,
) : CommonPartnerHomeViewModel(
    fetchPartnerWelteRioUseCase,
    getHasClosedHomeBannerTimerUseCase,
    setHasClosedHomeBannerTimerUseCase,
    fetchEvvoToUseCase,
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    fetchSeriesByIdUseCase,
    fetchSeriesUseCase,
    fetchNextSessionUseCase,
    fetchAllSessionsUseCase,
    fetchSessionQuizAnswersUseCase,
    fetchWelteRioUseCase,
    addWelteRioUseCase,
    getWorkshopTimerClosedTimestampUseCase,
    setWorkshopTimerClosedTimestampUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    getLastShownRatingTimestampUseCase,
    setLastShownRatingCardTimestampUseCase,
    getLastDismissedRatingTimestampUseCase,
    setLastDismissedRatingCardTimestampUseCase,
    getHasCompletedAppRatingUseCase,
    setHasCompletedAppRatingUseCase,
    getLastDismissedAppReferralTimestampUseCase,
    setLastDismissedAppReferralTimestampUseCase,
    logoutUseCase,
) {

    // Stays unset until getHasDismissedPairingBanner's coroutine finishes, so pairingCell sees
    // null at first and shows no banner until then.
    @JvmField
    val hasDismissedPairingBanner = MutableLiveData<Boolean>()


    // The first update() runs before any reminders arrive, so the cell starts in
    // manageRemindersCell's loading state rather than holding no value.
    override val myRemindersCell: LiveData<MyRemindersCell> = MediatorLiveData<MyRemindersCell>().apply {
        fun update() {
            value = manageRemindersCell()
        }
        addSource(remindersResult) { update() }
        update()
    }

    // Applies the same rule as mergeResources in the companion object, so a change to one should
    // be copied to the other.
    private val pairingCell = userResult().map2CatchingNulls(hasDismissedPairingBanner) {
        userResource, hasDismissedPairingBanner ->
        val user = userResource?.data
        if (user != null) {
            // The flag must be exactly false. A null flag (not yet read) hides the banner just as
            // true does, which keeps it from flashing before the stored value loads.
            if (user.hasOrCanHavePartner() && !user.isPaired && hasDismissedPairingBanner == false) {
                LoadingCell()
            }
            else null
        } else {
            // No user yet: show the cell in its loading state
            LoadingCell().apply {
                isLoading = true
            }
        }
    }

    // cells returns early while this has no value, so the whole home list stays empty until user,
    // series and WelteRio data have all loaded.
    private val mySeriesCell: LiveData<MyWelteRioCell> = MediatorLiveData<MyWelteRioCell>().apply {
        fun update() {
            // When setWelteRioCellState returns null because an input is missing, the return skips
            // the assignment and the last value stays in place.
            value = setWelteRioCellState() ?: return
        }
        addSource(userResult()) { update() }
        addSource(seriesListResult()) { update() }
        addSource(welteRioListResult()) { update() }
        addSource(partnerWelteRioListResult()) { update() }
        addSource(unreadComparisonsResult()) { update() }
        update()
    }

    // The banner text is read from the app context's resources on each update, while only
    // visibility depends on the data.
    override val premiumBannerCell: LiveData<CellInfo> = MediatorLiveData<CellInfo>().apply {
        fun update() {
            // Without a user the update stops, so the banner has no value until the user loads.
            val user = userResult().dataOrNull() ?: return
            val isSubscriptionActive = subscriptionActive.value
            // The subscription flag must be exactly false. While it is null the banner is hidden,
            // even for a user who is not premium.
            val isVisible = !user.isPremium && isSubscriptionActive == false
            value = CellInfo(
                isVisible,
                ServiceLocator.appContext().getString(
                    R.string.premium_banner_body
                )
            )
        }
        addSource(userResult()) { update() }
        addSource(subscriptionActive) { update() }
        update()
    }

    // Declared as MutableLiveData to match the override, but it is a mediator whose value is
    // recomputed from its sources on every update.
    override val isLoading: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // True while any one of the five sources is loading. The next source to emit
            // recomputes the whole OR.
            value = subProductDetailsResult().isLoading() ||
                    historyRecordsResult().isLoading() ||
                    seriesToStart().isLoading() ||
                    sessionsResult().isLoading() ||
                    seriesListResult().isLoading()
        }
        addSource(subProductDetailsResult()) { update() }
        addSource(historyRecordsResult()) { update() }
        addSource(seriesToStart()) { update() }
        addSource(sessionsResult()) { update() }
        addSource(seriesListResult()) { update() }
        update()
    }

    // Listens to six sources; cells and the loading flag depend on some of these too.
    override val shouldShowError: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        fun update() {
            // Error is shown once more than three of the sources have failed
            value = listOf(
                userResult().hasError(),
                workshopInfoResult().hasError(),
                purchasedWorkshopsResult().hasError(),
                welteRioListResult().hasError(),
                seriesListResult().hasError(),
                remindersResult().hasError(),
            )
                .count { it } > 3
        }
        addSource(userResult()) { update() }
        addSource(workshopInfoResult()) { update() }
        addSource(purchasedWorkshopsResult()) { update() }
        addSource(welteRioListResult()) { update() }
        addSource(seriesListResult()) { update() }
        addSource(remindersResult()) { update() }
        update()
    }

    // This is a getter, so each read builds a new MediatorLiveData with its own sources and starts
    // its own update; callers that read it twice get two separate objects.
    override val cells: LiveData<List<Any>>
        get() = MediatorLiveData<List<Any>>().apply {
            fun update() {
                // These four cells are required, and the list is not published until all four have
                // values. The other four are optional and are left out when null.
                val nextUp = nextUpCell.value ?: return
                val myRatingCell = ratingCell.value
                val pairing = pairingCell.value
                val featuredWorkshops = featuredWorkshopsCell.value
                val welteRioCell = mySeriesCell.value ?: return
                val workshopsCell = myWorkshopsCell.value ?: return
                val remindersCell = myRemindersCell.value ?: return
                val appReferral = appReferralCell.value

                // The order here is the on-screen order: next up, rating, pairing, featured
                // workshops, series, workshops, reminders, then the remote-config banners and
                // referral.
                value = mutableListOf<Any>().apply {
                    add(nextUp)
                    myRatingCell?.let(::add)
                    pairing?.let(::add)
                    // Featured workshops appear while loading or when there is at least one
                    // workshop; a loaded empty list is left out.
                    if (featuredWorkshops != null && (featuredWorkshops.isLoading || featuredWorkshops.workshops.isNotEmpty())) {
                        add(featuredWorkshops)
                    }
                    add(welteRioCell)
                    add(workshopsCell)
                    add(remindersCell)

                    // Requires isEnabled to be exactly true, so a missing banner or a null flag
                    // adds nothing.
                    if (AppRemoteConfig.crossSellBanner?.isEnabled == true) {
                        add(CardModel(AppRemoteConfig.crossSellBanner))
                    }
                    appReferral?.let(::add)

                    // The safety callout has no enabled flag; any non-null config adds the cell.
                    AppRemoteConfig.safetyCalloutBanner
                        ?.let { add(SafetyFeatureCell(it)) }
                }
            }
            addSource(nextUpCell) { update() }
            addSource(pairingCell) { update() }
            addSource(ratingCell) { update() }
            addSource(featuredWorkshopsCell) { update() }
            addSource(mySeriesCell) { update() }
            addSource(myWorkshopsCell) { update() }
            addSource(myRemindersCell) { update() }
            addSource(appReferralCell) { update() }
            update()
        }

    // super runs first so the superclass sets up its sources, then the pairing flag is read to
    // unblock pairingCell.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        getHasDismissedPairingBanner()
    }

    // Overriding without calling super means the superclass's onStart work does not run for this
    // screen.
    override fun onStart(owner: LifecycleOwner) {
        /** no-op */
    }

    // Likewise, the superclass's onStop work is skipped here.
    override fun onStop(owner: LifecycleOwner) {
        /** no-op */
    }





    //region UseCases

    fun getHasDismissedPairingBanner() {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here,
        // and the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            hasDismissedPairingBanner.value = getHasDismissedPairingBannerUseCase()
        }
    }

    // Stores the flag, then reads it again, so the banner leaves.
    fun setHasDismissedPairingBanner() {
        viewModelScope.launch {
            PairingBannerDismissLauncher(this@HomeViewModel)
        }
    }


    //endregion


    private fun getLastCompletedPartnerSeries(welteRio: WelteRio): ReminderTime? {
        // Returns the timestamp of the partner's latest session only while the series is
        // unfinished, both people have completed something, and the partner has not done every
        // session.
        val isWelteRioComplete = welteRio.completed
        // For example, 5 sessions with 2 done by the partner gives true, while 5 of 5 done gives
        // false and hides the timestamp.
        val hasNewCompletedSessionsToDisplay =
            welteRio.completedSessionByPartnerWithTimestamps.size != welteRio.sessionIds.size
        val isThereCompletedSession = welteRio.completedSessionWithTimestamps.size > 0
        val isThereCompletedSeriesByPartner =
            welteRio.completedSessionByPartnerWithTimestamps.size > 0

        val canShowLastCompletedSeries = !isWelteRioComplete
                && hasNewCompletedSessionsToDisplay
                && isThereCompletedSession && isThereCompletedSeriesByPartner

        if (canShowLastCompletedSeries)
            // Takes the map's last entry in iteration order; "latest" depends on the map keeping
            // insertion order.
            return welteRio.completedSessionByPartnerWithTimestamps.entries.last().value
        else
            return null
    }

    private fun getSessionComparisonPositions(welteRio: WelteRio): List<Int> {
        // For each session id, finds the unread comparison with the same id and keeps its
        // position, dropping ids with none. Sessions [a, b, c] with comparisons for a at 1 and c
        // at 3 give [1, 3].
        return welteRio.sessionIds.mapNotNull { sessionId ->
            val sessionComparison = unreadComparisonsResult().dataOrNull()?.find { it.id == sessionId }
            val isAnyComparisonComplete = welteRio.isSessionComplete(sessionId)
            sessionComparison?.position
        }
    }

    private fun setWelteRioCellState(): MyWelteRioCell? {
        // All three inputs must be loaded. A null returned here leaves mySeriesCell at its last
        // value.
        val user = userResult().dataOrNull() ?: return null
        val series = seriesListResult().dataOrNull() ?: return null
        val welteRio = welteRioListResult().dataOrNull() ?: return null

        // Three passes: order by the series list (an id not found gives -1 and sorts first), keep
        // the first item per title, then move completed items last. The stable sort keeps series
        // order inside each group; for example, incomplete B and C and completed A become B, C, A.
        val filteredAndMappedSortedWelteRio =
            if (series.isEmpty() || welteRio.isEmpty()) emptyList()
            else (
                    welteRio
                        .sortedBy { item -> series.indexOfFirst { it.id == item.seriesId } }
                        .distinctBy { it.title }  // Filter so there are no duplicate series
                        .sortedBy { it.completed }
                    )

        val welteRioList = filteredAndMappedSortedWelteRio.mapNotNull { welteRio ->
            val tempSeries = series.firstOrNull { it.id == welteRio.seriesId } ?: return@mapNotNull null

            val userPartnerName = user.getUserPartnerName()
            val partnerSessionCells = getSessionComparisonPositions(welteRio)
            val myProgress = welteRio.sessionCompleteCount()
            // Users who have or can have a partner need both sides finished before the item counts
            // as complete.
            val isComplete = if (user.hasOrCanHavePartner()) {
                welteRio.completed && welteRio.isPartnerSeriesComplete()
            } else {
                welteRio.completed
            }
            // The item's own cover is used first, with the series cover as the fallback.
            val coverCardUrl = welteRio.seriesCoverCardUrl ?: tempSeries.seriesCoverCardUrl
            val subtitle = ServiceLocator.appContext()
                .getString(if (tempSeries.sessionCount == 1) R.string.unit_label_count_one else R.string.unit_label_count, tempSeries.sessionCount)

            WelteRioCell(
                seriesId = welteRio.seriesId,
                welteRioId = welteRio.id,
                coverCardUrl = coverCardUrl,
                title = welteRio.title,
                subtitle = subtitle,
                isComplete = isComplete,
                myName = user.getUserDisplayName(),
                myProgress = myProgress,
                partnerName = user.getPartnerDisplayName(),
                partnerProgress = welteRio.partnerSessionCompleteCount(),
                partnerPronoun = if (!userPartnerName.isBlank())
                    ServiceLocator.appContext().getString(R.string.string_their_heshe, userPartnerName)
                else
                    ServiceLocator.appContext().getString(R.string.string_their),
                sessionCount = tempSeries.sessionCount,
                isPaired = user.isPaired,
                primaryColor = tempSeries.primaryColor,
                secondaryColor = tempSeries.secondaryColor,
                isLocked = welteRio.isLocked(user),
                partnerSessionCount = partnerSessionCells.size,
                partnerSessionCells = partnerSessionCells,
                lastCompletedSeries = getLastCompletedPartnerSeries(welteRio),
            )
        }.toMutableList<Any>().apply {
            // A divider follows the list only when there is at least one item, so an empty section
            // gets no divider.
            if (isNotEmpty())
                add(DividerCell())
        }

        val welteRioCell = MyWelteRioCell(welteRioList).apply {
            // This reports loading while any of the five sources loads, including partner and
            // comparison data that are not needed for the null checks above.
            isLoading = userResult().isLoading()
                    || seriesListResult().isLoading()
                    || welteRioListResult().isLoading()
                    || partnerWelteRioListResult().isLoading()
                    || unreadComparisonsResult().isLoading()
        }
        return welteRioCell
    }




    //region Reminders
    private fun manageRemindersCell(): MyRemindersCell {
        // The latest data is read even while a refresh is running, so existing reminders stay on
        // screen during a reload.
        val reminders = remindersResult.latestData()
        // An empty list goes to the else branch too, so having no reminders shows the loading cell
        // rather than an empty section.
        val newMyRemindersCell = if (!reminders.isNullOrEmpty()) {
            val remindersMutableList = mutableListOf<Any>().apply {
                addAll(manageStandardReminders(reminders))
                // EmptyStateCell is added after the reminders only when manageStandardReminders
                // produced at least one item.
                if (isNotEmpty()) {
                    add(EmptyStateCell())
                }
            }
            MyRemindersCell(remindersMutableList).apply {
                // Loading follows only the latest request, so a reload marks the filled cell as
                // loading without clearing it.
                isLoading = remindersResult.isLoadingLatest()
            }
        } else {
            MyRemindersCell().apply {
                isLoading = true
            }
        }
        return newMyRemindersCell
    }
    //endregion








    companion object {
        /**
         * The home list's pairing banner cell from the user and the banner's dismissed flag (the
         * pairingCell mapping): none when the user can't pair, is paired, or dismissed the banner
         * (or the flag hasn't loaded); a loading cell while there is no user yet.
         */
        @JvmStatic
        fun mergeResources(userResource: app.resource.Resource<com.garvovel.core.domain.model.User>?, hasDismissedPairingBanner: Boolean?): LoadingCell? {
            val user = userResource?.data
            return if (user != null) {
                // A null flag hides the banner in the same way as true.
                if (user.hasOrCanHavePartner() && !user.isPaired && hasDismissedPairingBanner == false) LoadingCell() else null
            } else {
                // No user yet gives a cell marked as loading rather than null, so the slot stays
                // in the list while the user loads.
                LoadingCell().apply { isLoading = true }
            }
        }
    }
}
