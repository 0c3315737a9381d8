/*
 * Builds one object per call, choosing what to build from the integer kind fixed at construction.
 * Callers pass a Koin Scope and a ParametersHolder to invoke as untyped arguments. Kinds 0 to 17
 * read a FragmentActivity from the parameters and build a navigator for it. Kinds 18 to 28, and
 * any other value, take their constructor arguments from the scope and build a view model. Ten
 * navigator kinds also wire the navigator's view to the activity and back to the navigator before
 * returning it. No state beyond kind is kept, so one instance can be invoked repeatedly and
 * constructs a new object each time.
 */
package app.di2

import androidx.fragment.app.FragmentActivity
import app.adapters3.BooleanAdapter
import app.adapters3.ConfigAdapter
import app.adapters3.PairedDeviceAdapter
import app.adapters3.PairedPlanAdapter
import app.adapters3.PairedRecordAdapter
import app.adapters3.PairedTaskAdapter
import app.auth.ForgotPasswordUseCase
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.ResetPasswordUseCase
import app.coaching.usecase.FetchCoachingUseCase
import app.firebase.GetFirebaseTokenUseCase
import app.navigation.EmptyDestinationFlow
import app.navigation.EmptyPairingFlow
import app.navigation.EmptySettingsFlow
import app.navigation.HomeFlow
import app.navigation.HomeModule
import app.navigation.NoDestinationFlow
import app.navigation.OnboardingModule
import app.navigation.OnboardingPagerFlow
import app.navigation.OnboardingSetFlow
import app.navigation.PairingFlow
import app.navigation.PartnerRouter
import app.navigation.ProfileModule
import app.navigation.ProfileNamesRouter
import app.navigation.ReferralModule
import app.navigation.ResetPasswordRouter
import app.navigation.SeriesModule
import app.navigation.EmptyProfileFlow as SessionFlow
import app.navigation.SplashModule as SessionPlayerRouter
import app.auth.usecase.IsUserLoggedInUseCase as PasswordResetValidator
import app.premium.PremiumFlagGetter
import app.premium.PremiumFlagSetter
import app.fetch.FetchSessionSeriesRecommendationsUseCase as FetchRecommendationsUseCase
import app.fetch.FetchSeriesByIdUseCase
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.SessionLoader
import app.session.fetch.FetchNextSessionUseCase
import app.session.fetch.FetchSessionByIdUseCase
import app.bridge.AddWelteRioUseCase
import app.welterio.usecase.RemoveWelteRioUseCase as FetchWelteRioProgressUseCase
import app.bridge.FetchWelteRioUseCase
import app.workshop.events.BookWorkshopEventUseCase
import app.workshop.events.FetchPurchasedWorkshopByEventIdUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopByIdUseCase
import app.workshop.events.FetchWorkshopEventByEventIdUseCase
import app.workshop.events.FetchWorkshopEventByWorkshopIdUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.cyletix.lasting.v2.scenes.session.SessionAutoPlayActivity
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopInfoViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopSectionsViewModel

/**
 * Koin definition bodies selected by [kind]: factories for navigators bound to the
 * activity passed as first parameter, and view-model definitions.
 */
class DefinitionFactory(
    val kind: Int
) : Function2<Any,Any,Any?> {
    /**
     * Both arguments arrive as Any and are cast at the top of every branch, so a caller passing
     * anything other than a Koin Scope first and a ParametersHolder second gets a
     * ClassCastException before anything is constructed. Despite the Any? return type the result
     * is never null, because each branch ends with a constructor call cast to Any.
     */
    override fun invoke(p1: Any, p2: Any): Any? {
        // kind is matched against 0 through 28. Any other value, negative or above 28, falls to
        // the else branch and silently builds a ForgotPasswordViewModel instead of failing. For
        // example, kind 29 and kind -1 both yield a ForgotPasswordViewModel, so a wrong kind only
        // surfaces as an unexpected type at the caller.
        return when(kind) {
            0 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // Koin's elementAt reads position 0 and checks it against FragmentActivity, so the
                // caller must supply the activity as the first injection parameter. With no
                // parameters, or a non-activity in that slot, resolution fails here. The same read
                // opens every branch up to kind 17.
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                // Returned without touching any view, so nothing is bound to the activity. Kinds
                // 3, 8, 14, 15 and 16 behave the same way.
                EmptyPairingFlow(activity) as Any }
            1 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 // Binding happens inside apply on the freshly built navigator, so by the time the
                 // resolver receives it, the navigator's view already holds the activity and a
                 // reference back to this navigator. The activity is bound first, then the
                 // navigator. Kinds 2, 4, 5, 9 to 13 and 17 repeat this exact pair of calls.
                 PartnerRouter(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            2 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 EmptyDestinationFlow(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            3 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                ProfileNamesRouter(activity) as Any }
            4 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 HomeFlow(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            5 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 HomeModule(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            6 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 // SessionPlayerRouter is the import alias for SplashModule, so kind 6 constructs
                 // a SplashModule.
                 SessionPlayerRouter(activity).apply {
                    // only bound when hosted by the session auto-play screen
                    if(activity is SessionAutoPlayActivity) {
                        // When the host is any other FragmentActivity, the navigator is still
                        // returned but its view is left unbound by this factory. A caller
                        // resolving kind 6 from a different screen cannot rely on the binding
                        // being present.
                        view.bindActivity(activity)
                        view.bindNavigator(this) }} as Any }
            7 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 // SessionFlow is the import alias for EmptyProfileFlow. The conditional wiring is
                 // the same as kind 6, and the two kinds differ only in the class constructed.
                 SessionFlow(activity).apply {
                    // only bound when hosted by the session auto-play screen
                    if(activity is SessionAutoPlayActivity) {
                        view.bindActivity(activity)
                        view.bindNavigator(this) }} as Any }
            8 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                EmptySettingsFlow(activity) as Any }
            9 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 OnboardingPagerFlow(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            10 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 OnboardingSetFlow(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            11 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 PairingFlow(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            12 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 ProfileModule(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            13 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 ReferralModule(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            14 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                ResetPasswordRouter(activity) as Any }
            15 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                // Returned unbound, unlike kinds 9 and 10, which also build onboarding navigators
                // but wire their views.
                OnboardingModule(activity) as Any }
            16 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                NoDestinationFlow(activity) as Any }
            17 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val activity = params.elementAt<FragmentActivity>(0, FragmentActivity::class)
                 SeriesModule(activity).apply {
                    view.bindActivity(activity)
                    view.bindNavigator(this) } as Any }
            18 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // From this kind onward, dependencies come from the receiving scope through get,
                // which raises a Koin resolution error if the scope has no definition for a
                // requested type. Every view-model kind, including the else branch, resolves a
                // LogoutUseCase.
                val configAdapter = receiver.get<ConfigAdapter>()
                val booleanAdapter = receiver.get<BooleanAdapter>()
                val pairedPlanAdapter = receiver.get<PairedPlanAdapter>()
                // Constructor arguments are positional. The adapters are resolved in the order
                // config, boolean, plan but passed in the order config, plan, boolean. Reordering
                // the local lookups is harmless, while reordering this argument list changes which
                // adapter lands in which slot, and the compiler catches a swap only where the slot
                // types differ.
                OrganisationCodeViewModel(configAdapter,pairedPlanAdapter,booleanAdapter,receiver.get<GetFirebaseTokenUseCase>(),receiver.get<LogoutUseCase>()) as Any }
            19 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // Shares its first five dependencies, in the same order, with kind 20. The two
                // differ only in the trailing arguments: FetchRecommendationsUseCase and
                // AddWelteRioUseCase here, versus the workshop listing, purchased, booking and
                // removal use cases there.
                OnboardingWebRecommendationsViewModel(receiver.get<BooleanAdapter>(),receiver.get<FetchWelteRioUseCase>(),receiver.get<FetchSeriesByIdUseCase>(),receiver.get<FetchNextSessionUseCase>(),receiver.get<LogoutUseCase>(),receiver.get<FetchRecommendationsUseCase>(),receiver.get<AddWelteRioUseCase>()) as Any }
            20 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // Takes nine arguments, the longest list among the onboarding view models, so any
                // change to the view model's constructor must be mirrored here argument by
                // argument.
                OnboardingWebWorkshopsViewModel(receiver.get<BooleanAdapter>(),receiver.get<FetchWelteRioUseCase>(),receiver.get<FetchSeriesByIdUseCase>(),receiver.get<FetchNextSessionUseCase>(),receiver.get<LogoutUseCase>(),receiver.get<FetchWorkshopsWithEventsUseCase>(),receiver.get<FetchPurchasedWorkshopsUseCase>(),receiver.get<BookWorkshopEventUseCase>(),receiver.get<RemoveWorkshopEventUseCase>()) as Any }
            21 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // FetchWelteRioProgressUseCase is this file's alias for RemoveWelteRioUseCase from
                // app.welterio.usecase, so that class is what gets resolved and passed sixth.
                SeriesDetailViewModel(receiver.get<BooleanAdapter>(),receiver.get<FetchSeriesByIdUseCase>(),receiver.get<FetchWelteRioUseCase>(),receiver.get<FetchSessionByIdUseCase>(),receiver.get<AddWelteRioUseCase>(),receiver.get<FetchWelteRioProgressUseCase>(),receiver.get<EvvoToByIdFetcher>(),receiver.get<SessionLoader>(),receiver.get<LogoutUseCase>()) as Any }
            22 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // PasswordResetValidator is the alias imported for IsUserLoggedInUseCase, so the
                // scope must define that type for this branch to resolve.
                ResetPasswordViewModel(receiver.get<ResetPasswordUseCase>(),receiver.get<PasswordResetValidator>(),receiver.get<LogoutUseCase>()) as Any }
            23 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // Kinds 23 and 24 resolve the same four dependencies in the same order and differ
                // only in the view model class constructed.
                WorkshopInfoViewModel(receiver.get<BooleanAdapter>(),receiver.get<FetchWorkshopsWithEventsUseCase>(),receiver.get<FetchPurchasedWorkshopsUseCase>(),receiver.get<LogoutUseCase>()) as Any }
            24 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                WorkshopSectionsViewModel(receiver.get<BooleanAdapter>(),receiver.get<FetchWorkshopsWithEventsUseCase>(),receiver.get<FetchPurchasedWorkshopsUseCase>(),receiver.get<LogoutUseCase>()) as Any }
            25 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // Resolved before the other nine lookups yet passed seventh, so the order in which
                // the scope creates dependencies differs from the constructor's argument order.
                val booleanAdapter = receiver.get<BooleanAdapter>()
                WorkshopDetailViewModel(receiver.get<FetchWorkshopByIdUseCase>(),receiver.get<FetchWorkshopEventByEventIdUseCase>(),receiver.get<FetchWorkshopEventByWorkshopIdUseCase>(),receiver.get<FetchPurchasedWorkshopByEventIdUseCase>(),receiver.get<BookWorkshopEventUseCase>(),receiver.get<RemoveWorkshopEventUseCase>(),booleanAdapter,receiver.get<FetchWorkshopsWithEventsUseCase>(),receiver.get<FetchPurchasedWorkshopsUseCase>(),receiver.get<LogoutUseCase>()) as Any }
            26 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                val booleanAdapter = receiver.get<BooleanAdapter>()
                val pairedRecordAdapter = receiver.get<PairedRecordAdapter>()
                // Kinds 26 and 28 both resolve BooleanAdapter, PairedRecordAdapter and the premium
                // flag getter and setter. Whether the two view models receive the same instances
                // depends on how the scope defines those types, not on this code.
                SettingsViewModel(receiver.get<GetFirebaseTokenUseCase>(),booleanAdapter,pairedRecordAdapter,receiver.get<PremiumFlagGetter>(),receiver.get<PremiumFlagSetter>(),receiver.get<LogoutUseCase>()) as Any }
            27 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // The only kind that resolves PairedTaskAdapter, PairedDeviceAdapter and
                // FetchCoachingUseCase, so these definitions must exist in the scope only for this
                // view model to resolve.
                NotificationRemindersViewModel(receiver.get<BooleanAdapter>(),receiver.get<PairedTaskAdapter>(),receiver.get<PairedDeviceAdapter>(),receiver.get<FetchCoachingUseCase>(),receiver.get<LogoutUseCase>()) as Any }
            28 -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                SubscriptionViewModel(receiver.get<BooleanAdapter>(),receiver.get<PairedRecordAdapter>(),receiver.get<PremiumFlagGetter>(),receiver.get<PremiumFlagSetter>(),receiver.get<LogoutUseCase>()) as Any }
            else -> {
                val receiver = p1 as org.koin.core.scope.Scope
                val params = p2 as org.koin.core.parameter.ParametersHolder
                // Reached for every kind not matched above, including values no branch was written
                // for. It needs only ForgotPasswordUseCase and LogoutUseCase from the scope.
                ForgotPasswordViewModel(receiver.get<ForgotPasswordUseCase>(),receiver.get<LogoutUseCase>()) as Any }
        }
    }
}
