package com.cyletix.lasting.v2.scenes.main.home.vm

import time.DateTimeFactory
import time.DateTimeUnit
import time.Instant
import time.TimeZone
import timeutils.isSameDay
import timeutils.now
import timeutils.unitsSince
import timeextensions.fromInstant
import series.FetchSeriesByIdUseCase
import series.FetchSeriesUseCase
import session.FetchAllSessionsUseCase
import session.FetchNextSessionUseCase
import quiz.FetchSessionQuizAnswersUseCase
import workshoptimer.GetWorkshopTimerClosedTimestampUseCase
import workshoptimer.SetWorkshopTimerClosedTimestampUseCase
import rating.GetHasCompletedAppRatingUseCase
import rating.GetLastDismissedRatingTimestampUseCase
import rating.GetLastShownRatingTimestampUseCase
import rating.SetHasCompletedAppRatingUseCase
import rating.SetLastDismissedRatingCardTimestampUseCase
import rating.SetLastShownRatingCardTimestampUseCase
import referral.GetLastDismissedAppReferralTimestampUseCase
import referral.SetLastDismissedAppReferralTimestampUseCase
import purchase.GetFirstPurchaseUseCase
import purchase.SetFirstPurchaseUseCase
import prefs.BooleanStoreReader
import banner.BooleanStoreWriter
import livedatautils.lastData
import livedatautils.lastValue
import app.cells.BannerCell
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.FetchCurrentUserUseCase
import account.ValidatePurchaseUseCase
import welterio.AddWelteRioUseCase
import welterio.FetchWelteRioUseCase
import welterio.FetchPartnerWelteRioUseCase
import app.evvoto.EvvoToFlagFetcher
import workshops.FetchPurchasedWorkshopsUseCase
import workshops.FetchWorkshopsWithEventsUseCase
import remoteconfig.AppRemoteConfig
import bannertimer.PageState
import resource.Resource
import auth.LogoutUseCase
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import kotlin.jvm.internal.F_2
import kotlinx.coroutines.launch

abstract class CommonPartnerHomeViewModel(
    val fetchPartnerWelteRioUseCase: FetchPartnerWelteRioUseCase,
    val getHasClosedHomeBannerTimerUseCase: BooleanStoreReader,
    val setHasClosedHomeBannerTimerUseCase: BooleanStoreWriter,
    val fetchEvvoToUseCase: EvvoToFlagFetcher,

    // Pass-through for CommonHomeViewModel
    fetchUserUseCase: FetchCurrentUserUseCase,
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
    logoutUseCase: LogoutUseCase
) : CommonHomeViewModel(
    fetchUserUseCase, validatePurchaseUseCase, getFirstPurchaseUseCase, setFirstPurchaseUseCase,
    fetchSeriesByIdUseCase, fetchSeriesUseCase, fetchNextSessionUseCase, fetchAllSessionsUseCase,
    fetchSessionQuizAnswersUseCase, fetchWelteRioUseCase, addWelteRioUseCase,
    getWorkshopTimerClosedTimestampUseCase, setWorkshopTimerClosedTimestampUseCase,
    fetchWorkshopsWithEventsUseCase, fetchPurchasedWorkshopsUseCase, getLastShownRatingTimestampUseCase,
    setLastShownRatingCardTimestampUseCase, getLastDismissedRatingTimestampUseCase,
    setLastDismissedRatingCardTimestampUseCase, getHasCompletedAppRatingUseCase,
    setHasCompletedAppRatingUseCase, getLastDismissedAppReferralTimestampUseCase,
    setLastDismissedAppReferralTimestampUseCase, logoutUseCase
) {

    // --- Live Data ---
    val partnerWelteRioListResult = MutableLiveData<Resource<List<WelteRio>>?>()
    val unreadComparisonsResult = MutableLiveData<Resource<List<String>?>>()
    val hasClosedHomeTimeBanner = MutableLiveData<Resource<Boolean>>()

    val homeBannerTimer: LiveData<PageState?> = MediatorLiveData<PageState?>().apply {
        fun onHomeConfigChanged() {
            // Nothing is emitted until a user is loaded and the remote config has a banner entry;
            // the previous value is kept in that case.
            val user = userResult().lastData ?: return
            val config = AppRemoteConfig.homeTabBanner ?: return

            // Read fresh values for this specific call
            val hasClosed = hasClosedHomeTimeBanner.lastValue ?: false
            val isSubscriptionActive = subscriptionActive.value ?: false

            val currentTime = DateTimeFactory.fromInstant(now())
            val timerConfig = config.timer
            val startDate = F_2.y(Instant.fromEpochMilliseconds(timerConfig.startMillis), TimeZone.currentSystemDefault())
            val endDate = F_2.y(Instant.fromEpochMilliseconds(timerConfig.endMillis), TimeZone.currentSystemDefault())
            val dismissDate = F_2.y(Instant.fromEpochMilliseconds(timerConfig.dismissMillis), TimeZone.currentSystemDefault())

            var pageState: PageState? = null
            // The timer banner is built only on the calendar day of the configured end, in the
            // device's current time zone, and only while the user has not closed it; otherwise the
            // state is cleared to null.
            if (isSameDay(currentTime, endDate) && !hasClosed) {
                // Compares whole days elapsed since the configured dismiss instant against 24, so
                // a dismiss instant 24 days back still passes and one 25 days back does not.
                if (unitsSince(dismissDate, DateTimeUnit.DAY) <= 24L) {
                    // Check remote config targeting logic; a missing flag matches every user
                    val targetingLogic = config.targetingLogic
                    var shouldTarget = false
                    val paired = targetingLogic.paired
                    // The paired rule must match before the premium rule is looked at; null
                    // matches both paired and unpaired users.
                    if (paired == null || paired == true && user.isPaired || paired == false && !user.isPaired) {
                        val premium = targetingLogic.premium
                        // Because of how the ORs group, an active subscription satisfies the
                        // premium rule whatever the premium flag says, but the minimum account age
                        // still applies in every case.
                        if ((premium == null || premium == true && user.isPremium || isSubscriptionActive || premium == false && !user.isPremium)
                            && user.accountAgeByDays >= targetingLogic.accountAgeInDayMin
                        ) {
                            shouldTarget = true
                        }
                    }
                    // The page state is emitted even when shouldTarget is false, so observers must
                    // check that flag rather than null to decide whether to show the banner.
                    pageState = PageState(
                        title = timerConfig.title,
                        subtitle = timerConfig.title,
                        shouldTarget = shouldTarget,
                        startDate = dismissDate,
                        endDate = startDate
                    )
                }
            }
            value = pageState
        }
        // Any of these three sources changing recomputes the whole state from their latest values,
        // so the order in which they arrive does not matter.
        addSource(userResult()) { onHomeConfigChanged() }
        addSource(hasClosedHomeTimeBanner) { onHomeConfigChanged() }
        addSource(subscriptionActive) { onHomeConfigChanged() }
        // Runs once at construction so a state can exist before any source emits; it returns early
        // if the user is not yet loaded.
        onHomeConfigChanged()
    }

    val appReferralCell: LiveData<BannerCell?> = MediatorLiveData<BannerCell?>().apply {
        fun onReferralStateChanged() {
            val config = AppRemoteConfig.appReferralAssessment ?: return

            // Read fresh value for this specific call
            val lastDismissed = lastDismissedAppReferralCard.lastValue
            // Null means the referral card has never been dismissed.
            val daysFromLastDismissed: Long? =
                if (lastDismissed == null) null
                else unitsSince(lastDismissed, DateTimeUnit.DAY)
            // Never dismissed, or enabled and dismissed long enough ago
            val shouldShow: Boolean = (config.isEnabled && daysFromLastDismissed != null && daysFromLastDismissed >= config.periodLimitInDays) || (lastDismissed == null)

            // The cell is shown whenever it was never dismissed, even if the config is disabled;
            // the enabled flag is only checked once a dismissal exists.
            value = if (shouldShow) {
                BannerCell(config.title, config.subtitle, config.ctaTitle, config.lastingAppUrl, config.isEnabled, config.partnerReferralToken)
            } else null
        }
        // Remote config is read only when the dismissal value changes, so config changes alone do
        // not recompute the cell.
        addSource(lastDismissedAppReferralCard) { onReferralStateChanged() }
        onReferralStateChanged()
    }

    fun partnerWelteRioListResult(): LiveData<Resource<List<WelteRio>>?> = partnerWelteRioListResult

    fun unreadComparisonsResult(): LiveData<Resource<List<String>?>> = unreadComparisonsResult

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Loads the stored closed flag once per creation so the timer banner source has a value to
        // react to.
        getHasClosedHomeBannerTimer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Unread comparisons are refetched on every resume, not only on refresh.
        fetchUnreadComparisons()
    }

    override fun refresh() {
        super.refresh()
        val user = userResult().lastData
        // Partner data is fetched only for a loaded, paired user; with no user yet this does
        // nothing beyond the base refresh.
        if (user != null && user.isPaired) {
            // Passing false forces a server reload instead of the cached flow.
            fetchPartnerWelteRio(false)
            fetchUnreadComparisons()
        }
    }

    fun fetchPartnerWelteRio(fromCache: Boolean = true) {
        viewModelScope.launch {
            val flow = if (fromCache) fetchPartnerWelteRioUseCase.execute() else fetchPartnerWelteRioUseCase.reloadFromServer()
            // Keeps the currently active series id across reloads so the selection is not lost
            // when new data arrives.
            flow.collect { partnerWelteRioListResult.postSingleOrValue(it.setActiveId(partnerWelteRioListResult.value?.data?.activeWelteRioId)) }
        }
    }

    fun fetchUnreadComparisons() {
        viewModelScope.launch {
            // Comparisons without an id are mapped to an empty string rather than dropped, so the
            // list size matches the fetched count.
            fetchEvvoToUseCase.execute().collect { unreadComparisonsResult.postSingleOrValue(it?.mapData { comparisons -> comparisons?.map { comparison -> comparison.id ?: ""} }) }
        }
    }

    fun getHasClosedHomeBannerTimer() {
        viewModelScope.launch {
            getHasClosedHomeBannerTimerUseCase.execute().collect { hasClosedHomeTimeBanner.postSingle(it) }
        }
    }

    fun setHasClosedHomeBannerTimer() {
        viewModelScope.launch {
            // Only ever writes true; there is no path here that reopens the banner. The stored
            // flag is not pushed into hasClosedHomeTimeBanner by this call.
            setHasClosedHomeBannerTimerUseCase.execute(true)
        }
    }

}
