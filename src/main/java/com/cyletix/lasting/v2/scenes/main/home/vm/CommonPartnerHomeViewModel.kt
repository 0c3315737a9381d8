package com.cyletix.lasting.v2.scenes.main.home.vm

import kotlinx.datetime.LocalDateTime as DateTimeFactory
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import timeutils.isSameDay
import timeutils.now
import timeutils.unitsSince
import timeextensions.fromInstant
import app.fetch.FetchSeriesByIdUseCase
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchAllSessionsUseCase
import app.session.fetch.FetchNextSessionUseCase
import quiz.FetchSessionQuizAnswersUseCase
import workshoptimer.GetWorkshopTimerClosedTimestampUseCase
import workshoptimer.SetWorkshopTimerClosedTimestampUseCase
import app.rating.GetHasCompletedAppRatingUseCase
import app.rating.GetLastDismissedRatingTimestampUseCase
import app.rating.GetLastShownRatingTimestampUseCase
import app.rating.SetHasCompletedAppRatingUseCase
import app.rating.SetLastDismissedRatingCardTimestampUseCase
import app.rating.SetLastShownRatingCardTimestampUseCase
import app.referral.GetLastDismissedAppReferralTimestampUseCase
import app.referral.SetLastDismissedAppReferralTimestampUseCase
import app.premium.PremiumFlagGetter as GetFirstPurchaseUseCase
import app.premium.PremiumFlagSetter as SetFirstPurchaseUseCase
import prefs.BooleanStoreReader
import banner.BooleanStoreWriter
import app.util.lastData
import app.util.lastValue
import app.cells.BannerCell
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters3.BooleanAdapter as FetchCurrentUserUseCase
import app.adapters3.PairedRecordAdapter as ValidatePurchaseUseCase
import app.bridge.AddWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.bridge.FetchPartnerWelteRioUseCase
import app.evvoto.EvvoToFlagFetcher
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import remoteconfig.AppRemoteConfig
import app.ui.banner.PageState
import app.resource.Resource
import app.auth.usecase.LogoutUseCase
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WelteRio
import com.garvovel.core.domain.model.Session
import kotlinx.datetime.toLocalDateTime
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
    val unreadComparisonsResult = MutableLiveData<Resource<List<Session>?>>()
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
            val startDate = Instant.fromEpochMilliseconds(timerConfig.startMillis).toLocalDateTime(TimeZone.currentSystemDefault())
            val endDate = Instant.fromEpochMilliseconds(timerConfig.endMillis).toLocalDateTime(TimeZone.currentSystemDefault())
            val dismissDate = Instant.fromEpochMilliseconds(timerConfig.dismissMillis).toLocalDateTime(TimeZone.currentSystemDefault())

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
                    pageState = pageStateOf(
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
            val config = AppRemoteConfig.appReferralHome ?: return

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
                BannerCell(config.title, config.description, config.link, config.button, config.isEnabled, null).apply { backgroundColor = config.backgroundColor }
            } else null
        }
        // Remote config is read only when the dismissal value changes, so config changes alone do
        // not recompute the cell.
        addSource(lastDismissedAppReferralCard) { onReferralStateChanged() }
        onReferralStateChanged()
    }

    fun partnerWelteRioListResult(): LiveData<Resource<List<WelteRio>>?> = partnerWelteRioListResult

    fun unreadComparisonsResult(): LiveData<Resource<List<Session>?>> = unreadComparisonsResult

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
            val flow = fetchPartnerWelteRioUseCase(fromCache)
            partnerWelteRioListResult.postValue(flow as Resource<List<WelteRio>>)
        }
    }

    fun fetchUnreadComparisons() {
        viewModelScope.launch {
            unreadComparisonsResult.postValue(fetchEvvoToUseCase(false) as Resource<List<Session>?>)
        }
    }

    fun getHasClosedHomeBannerTimer() {
        viewModelScope.launch {
            hasClosedHomeTimeBanner.postValue(getHasClosedHomeBannerTimerUseCase(BooleanStoreWriter.KEY))
        }
    }

    fun setHasClosedHomeBannerTimer() {
        viewModelScope.launch {
            // Only ever writes true; there is no path here that reopens the banner. The stored
            // flag is then read back into hasClosedHomeTimeBanner, which takes the banner off home.
            setHasClosedHomeBannerTimerUseCase.execute(true)
            getHasClosedHomeBannerTimer()
        }
    }

}
