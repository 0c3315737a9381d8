/*
 * Builds dependency-injection objects on demand: each instance holds a fixed kind number, and
 * every call to invoke runs only the branch for that number. Kinds 0 to 12 treat the receiver as a
 * Koin Scope and build screen view models by resolving each constructor argument from it. Kinds 13
 * to 15 pass both arguments to static mergeResources helpers. Higher kinds build caches and
 * registries without reading either argument. Set fields in those caches start from one shared
 * read-only empty set, and map fields start as fresh LinkedHashMaps.
 */
package app.di2

import app.adapters3.BooleanAdapter
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedFileAdapter
import app.adapters3.PairedNoteAdapter
import app.adapters3.PairedRecordAdapter
import app.adapters3.PairedTaskAdapter
import app.adapters3.UnpairUserAdapter
import app.referral.GetLastDismissedAppReferralTimestampUseCase
import app.referral.SetLastDismissedAppReferralTimestampUseCase
import prefs.BooleanStoreReader
import banner.BooleanStoreWriter
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import com.cyletix.lasting.v2.scenes.main.MainViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.cyletix.lasting.v2.scenes.session.vm.CommonSessionAutoPlayViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import com.cyletix.lasting.v2.scenes.solretor.vm.SolretorAppReferralViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopInfoViewModel
import deeplinkcache.DeepLinkCache
import app.device.UpdateDeviceUseCase
import caching.LocalCache
import networkcache.NetworkCache
import notificationcache.NotificationCache
import org.koin.core.scope.Scope
import pairing.GetHasDismissedPairingBannerUseCase as PairingCache
import pairing.SetHasDismissedPairingBannerUseCase as PairingRequestUseCase
import app.core.AppPreferences
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.premium.PremiumPreferenceGetter
import app.premium.PremiumPreferenceResetter
import profilecache.ProfileCache
import quizcache.QuizCache
import app.rating.GetHasCompletedAppRatingUseCase
import app.rating.GetLastDismissedRatingTimestampUseCase
import app.rating.GetLastShownRatingTimestampUseCase
import app.rating.SetHasCompletedAppRatingUseCase
import app.rating.SetLastDismissedRatingCardTimestampUseCase
import app.rating.SetLastShownRatingCardTimestampUseCase
import app.registry2.ComponentRegistry
import app.resource.Resource
import app.fetch.FetchSeriesByIdUseCase
import app.fetch.FetchSeriesUseCase
import app.moments.SessionCache
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.EvvoToFlagFetcher
import app.evvoto.SessionFilteredLoaderDisabled
import app.evvoto.SessionFilteredLoaderEnabled
import app.evvoto.SessionLoader
import app.evvoto.SessionWithProgressLoader
import app.session.fetch.FetchAllSessionsUseCase
import app.session.fetch.FetchNextSessionUseCase
import settingscache.SettingsCache
import app.auth.usecase.SignUpUseCase
import statecache.StateCache
import app.user.cache.UserCache
import app.bridge.AddWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.workshop5.WorkshopCache
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.auth.usecase.LogoutUseCase
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Session
import app.bridge.FetchPartnerWelteRioUseCase
import quiz.FetchSessionQuizAnswersUseCase
import workshoptimer.GetWorkshopTimerClosedTimestampUseCase
import workshoptimer.SetWorkshopTimerClosedTimestampUseCase

/**
 * Koin definition bodies for view models and singletons; [kind] selects which one is built.
 */
class DefinitionFactory2(val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * Returns Any?, so the caller must cast the result to the type it expects. Only kinds 13 to 15
     * read parameters, and no branch from kind 16 on reads receiver. For kinds 0 to 15, an
     * argument of the wrong runtime type makes its cast throw ClassCastException before anything
     * is built.
     */
    override fun invoke(receiver: Any?, parameters: Any?): Any? {
        // Kotlin's emptySet returns one read-only instance, so every cache field assigned from
        // this value shares the same empty set rather than holding its own copy. Its element type
        // Nothing lets it be assigned to set fields of any element type, but adding items means
        // assigning a new set, because this one cannot be mutated.
        val empty = emptySet<Nothing>()
        // kind is fixed at construction, so a given instance always takes the same branch. Any
        // value not listed, including negative ones, falls through to else and builds a
        // WorkshopCache.
        when (kind) {
            0 -> {
                // Each view model branch resolves its dependencies through this scope. A receiver
                // that is not a Scope throws ClassCastException, and a type with no definition in
                // the scope makes get throw before the constructor runs.
                val scope = receiver as Scope
                // An untyped get() takes its type from the matching constructor parameter.
                // Explicit type arguments such as BooleanAdapter only pin the type at that
                // position, so reordering constructor parameters changes what each untyped call
                // resolves.
                return ProfileNamesViewModel(
                    scope.get<BooleanAdapter>(),
                    scope.get(),
                    scope.get()
                )
            }
            1 -> {
                val scope = receiver as Scope
                // Same three-argument shape as kind 0: BooleanAdapter comes first, and the other
                // two types are inferred from the MyAccountViewModel constructor.
                return MyAccountViewModel(
                    scope.get<BooleanAdapter>(),
                    scope.get(),
                    scope.get()
                )
            }
            2 -> {
                val scope = receiver as Scope
                // Takes thirteen arguments, resolved left to right. Only positions 7, 8 and 10
                // name their types; the rest follow the constructor's parameter types.
                return SessionAutoPlayViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get<BooleanAdapter>(),
                    scope.get<FetchSeriesByIdUseCase>(),
                    scope.get(),
                    scope.get<FetchNextSessionUseCase>(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            3 -> {
                val scope = receiver as Scope
                // The single dependency takes its type from the constructor's only parameter.
                return SolretorAppReferralViewModel(scope.get())
            }
            4 -> {
                val scope = receiver as Scope
                // Takes eight arguments, and only the fifth is pinned, to UpdateDeviceUseCase.
                return LoginViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get<UpdateDeviceUseCase>(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            5 -> {
                val scope = receiver as Scope
                // Takes eight arguments, with SignUpUseCase fourth and UpdateDeviceUseCase sixth;
                // the remaining six are inferred.
                return CreateAccountViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get<SignUpUseCase>(),
                    scope.get(),
                    scope.get<UpdateDeviceUseCase>(),
                    scope.get(),
                    scope.get()
                )
            }
            6 -> {
                val scope = receiver as Scope
                // Kinds 6 and 7 use the same five-argument pattern for two different view models.
                // Each takes BooleanAdapter, an inferred value, the series-by-id and next-session
                // use cases, then another inferred value.
                return OnboardingPairedViewModel(
                    scope.get<BooleanAdapter>(),
                    scope.get(),
                    scope.get<FetchSeriesByIdUseCase>(),
                    scope.get<FetchNextSessionUseCase>(),
                    scope.get()
                )
            }
            7 -> {
                val scope = receiver as Scope
                return OnboardingPartnerInviteViewModel(
                    scope.get<BooleanAdapter>(),
                    scope.get(),
                    scope.get<FetchSeriesByIdUseCase>(),
                    scope.get<FetchNextSessionUseCase>(),
                    scope.get()
                )
            }
            8 -> {
                val scope = receiver as Scope
                // Takes two arguments: BooleanAdapter, then one inferred from the constructor.
                return PartnerInviteViewModel(
                    scope.get<BooleanAdapter>(),
                    scope.get()
                )
            }
            9 -> {
                val scope = receiver as Scope
                // Takes six arguments, and only the first is pinned.
                return PartnerPairViewModel(
                    scope.get<BooleanAdapter>(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get()
                )
            }
            10 -> {
                val scope = receiver as Scope
                // Takes four arguments: BooleanAdapter first, UpdateDeviceUseCase second, and the
                // last two inferred.
                return PartnerPairedViewModel(
                    scope.get<BooleanAdapter>(),
                    scope.get<UpdateDeviceUseCase>(),
                    scope.get(),
                    scope.get()
                )
            }
            11 -> {
                val scope = receiver as Scope
                // Takes twenty-one arguments. The six rating getters and setters are pinned at
                // positions 3 to 8, PremiumPreferenceResetter at 13, UpdateDeviceUseCase at 16,
                // BooleanAdapter at 17 and PremiumFlagGetter at 19.
                return MainViewModel(
                    scope.get(),
                    scope.get(),
                    scope.get<GetLastShownRatingTimestampUseCase>(),
                    scope.get<SetLastShownRatingCardTimestampUseCase>(),
                    scope.get<GetLastDismissedRatingTimestampUseCase>(),
                    scope.get<SetLastDismissedRatingCardTimestampUseCase>(),
                    scope.get<GetHasCompletedAppRatingUseCase>(),
                    scope.get<SetHasCompletedAppRatingUseCase>(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get<PremiumPreferenceResetter>(),
                    scope.get(),
                    scope.get(),
                    scope.get<UpdateDeviceUseCase>(),
                    scope.get<BooleanAdapter>(),
                    scope.get(),
                    scope.get<PremiumFlagGetter>(),
                    scope.get(),
                    scope.get()
                )
            }
            12 -> {
                // Unlike the other view models, HomeViewModel's thirty dependencies are first
                // stored in locals and then passed in one separate call.
                val scope = receiver as Scope
                // Dependencies are resolved in this order; the series use cases are passed swapped below.
                val pairingCache = scope.get<PairingCache>()
                // PairingCache and PairingRequestUseCase are import aliases, so these two calls
                // resolve the pairing banner get and set use cases from the pairing package.
                val pairingRequestUseCase = scope.get<PairingRequestUseCase>()
                // Where a local declares its type, get() resolves that declared type, whatever the
                // local is called. This one resolves FetchPartnerWelteRioUseCase, and the same
                // holds for every explicitly typed local below.
                val fetchWelteRioUseCase: FetchPartnerWelteRioUseCase = scope.get()
                val booleanStoreReader = scope.get<BooleanStoreReader>()
                val booleanStoreWriter = scope.get<BooleanStoreWriter>()
                // Resolves EvvoToFlagFetcher, passed as the sixth argument.
                val evvoToByIdFetcher: EvvoToFlagFetcher = scope.get()
                val booleanAdapter = scope.get<BooleanAdapter>()
                // Resolves PairedRecordAdapter, passed as the eighth argument.
                val unpairUserAdapter: PairedRecordAdapter = scope.get()
                val premiumFlagGetter = scope.get<PremiumFlagGetter>()
                // Resolves PremiumFlagSetter, passed tenth, right after PremiumFlagGetter.
                val premiumPreferenceGetter: PremiumFlagSetter = scope.get()
                val fetchSeriesUseCase = scope.get<FetchSeriesUseCase>()
                // Passed as the eleventh argument, one place before FetchSeriesUseCase. Both
                // locals are resolved before the call, so only the argument list decides which
                // constructor parameter each one fills.
                val fetchSeriesByIdUseCase = scope.get<FetchSeriesByIdUseCase>()
                val fetchNextSessionUseCase = scope.get<FetchNextSessionUseCase>()
                val fetchAllSessionsUseCase = scope.get<FetchAllSessionsUseCase>()
                // Resolves FetchSessionQuizAnswersUseCase, passed as the fifteenth argument.
                val sessionQuizFlagUseCase: FetchSessionQuizAnswersUseCase = scope.get()
                // Resolves FetchWelteRioUseCase, a different type from the partner use case
                // resolved above. The two go in at positions 16 and 3.
                val welteRioCache: FetchWelteRioUseCase = scope.get()
                val addWelteRioUseCase = scope.get<AddWelteRioUseCase>()
                // This getter and the setter on the next line handle the workshop timer closed
                // timestamp and are passed one after the other, at positions 18 and 19.
                val getWorkshopTimerVisibleUseCase: GetWorkshopTimerClosedTimestampUseCase = scope.get()
                val workshopTimerCache: SetWorkshopTimerClosedTimestampUseCase = scope.get()
                val fetchWorkshopsWithEventsUseCase = scope.get<FetchWorkshopsWithEventsUseCase>()
                val fetchPurchasedWorkshopsUseCase = scope.get<FetchPurchasedWorkshopsUseCase>()
                val getLastShownRatingTimestampUseCase = scope.get<GetLastShownRatingTimestampUseCase>()
                val setLastShownRatingCardTimestampUseCase = scope.get<SetLastShownRatingCardTimestampUseCase>()
                val getLastDismissedRatingTimestampUseCase = scope.get<GetLastDismissedRatingTimestampUseCase>()
                val setLastDismissedRatingCardTimestampUseCase = scope.get<SetLastDismissedRatingCardTimestampUseCase>()
                val getHasCompletedAppRatingUseCase = scope.get<GetHasCompletedAppRatingUseCase>()
                val setHasCompletedAppRatingUseCase = scope.get<SetHasCompletedAppRatingUseCase>()
                val getLastDismissedAppReferralTimestampUseCase = scope.get<GetLastDismissedAppReferralTimestampUseCase>()
                val setLastDismissedAppReferralTimestampUseCase = scope.get<SetLastDismissedAppReferralTimestampUseCase>()
                // Resolves LogoutUseCase, passed as the last argument.
                val sharedViewModelService: LogoutUseCase = scope.get()
                // Takes thirty arguments in a fixed order, and each local is used exactly once.
                return HomeViewModel(
                    pairingCache,
                    pairingRequestUseCase,
                    fetchWelteRioUseCase,
                    booleanStoreReader,
                    booleanStoreWriter,
                    evvoToByIdFetcher,
                    booleanAdapter,
                    unpairUserAdapter,
                    premiumFlagGetter,
                    premiumPreferenceGetter,
                    fetchSeriesByIdUseCase,
                    fetchSeriesUseCase,
                    fetchNextSessionUseCase,
                    fetchAllSessionsUseCase,
                    sessionQuizFlagUseCase,
                    welteRioCache,
                    addWelteRioUseCase,
                    getWorkshopTimerVisibleUseCase,
                    workshopTimerCache,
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
                    sharedViewModelService
                )
            }
            // Both values come straight from the caller rather than from a scope. Either may be
            // null, since the casts are to nullable types, but a non-null value of another class
            // throws. Generic type arguments are erased at runtime, so this cast checks only that
            // the value is a Resource.
            13 -> return HomeViewModel.mergeResources(receiver as Resource<User>?, parameters as Boolean?)
            // Works the same way for session autoplay: receiver is treated as a nullable session
            // resource and parameters as a nullable series resource.
            14 -> return CommonSessionAutoPlayViewModel.mergeResources(receiver as Resource<Session?>?, parameters as Resource<Series?>?)
            // The star projections accept a Resource of any content type, so only the Resource
            // class itself is checked.
            15 -> return WorkshopInfoViewModel.mergeResources(receiver as Resource<*>?, parameters as Resource<*>?)
            // From here on neither receiver nor parameters is read. Each call constructs a new
            // object, so whether one instance is shared depends on how the definition is
            // registered.
            16 -> return AppPreferences()
            17 -> {
                // Both lookup maps start empty as LinkedHashMaps, which iterate in insertion
                // order.
                val registry = ComponentRegistry()
                registry.byName = LinkedHashMap()
                registry.byId = LinkedHashMap()
                return registry
            }
            18 -> {
                val cache = StateCache()
                // All three set fields point at the same shared empty set until they are
                // reassigned.
                cache.entries = empty
                cache.recentEntries = empty
                cache.pendingEntries = empty
                return cache
            }
            19 -> {
                val cache = SessionCache()
                // moments and spareSet also start as that shared empty set.
                cache.moments = empty
                cache.spareSet = empty
                return cache
            }
            20 -> {
                val cache = LocalCache()
                cache.messages = empty
                return cache
            }
            21 -> {
                val cache = ProfileCache()
                cache.profiles = empty
                return cache
            }
            // Built with its constructor defaults; no fields are set here.
            22 -> return NetworkCache()
            23 -> {
                val cache = QuizCache()
                cache.quizzes = empty
                // quizzes shares the empty set, while each of the three maps gets its own
                // LinkedHashMap, so entries added to one map do not appear in another.
                cache.answers = LinkedHashMap()
                cache.scores = LinkedHashMap()
                cache.flags = LinkedHashMap()
                return cache
            }
            24 -> return SettingsCache()
            25 -> return NotificationCache()
            // Kinds 26 and 28 each construct their own UserCache, so the two give separate
            // instances, not one shared object.
            26 -> return UserCache()
            27 -> {
                val cache = DeepLinkCache()
                cache.links = empty
                return cache
            }
            // Built the same way as kind 26.
            28 -> return UserCache()
            else -> {
                // Reached for every kind not matched above, so an out-of-range kind yields a
                // WorkshopCache instead of throwing.
                val cache = WorkshopCache()
                cache.workshops = empty
                // eventsById gets its own LinkedHashMap, while the two set fields share the empty
                // set.
                cache.eventsById = LinkedHashMap()
                cache.purchasedWorkshopEvents = empty
                return cache
            }
        }
    }
}
