/*
 * Performs one of several unrelated actions on the single argument passed to invoke, chosen by the
 * id fixed at construction. It can put extras, flags or an action on an Intent before a screen is
 * started, fill a Koin Module with bean definitions, set kotlinx.serialization JSON options, read
 * a Reminder's category, or hand a Resource to a static function of ExploreViewModel. Each
 * instance always runs the same branch, and the argument must have the type that branch casts to,
 * or a ClassCastException is thrown. In the Module branches, each MiscUtils register call's return
 * value becomes the definition of the next BeanDefinition, and the last bean of each chain is
 * added through KoinModules.indexPrimaryType. All branches return Unit except the Reminder branch
 * and the Resource branches, which return values.
 */
package app.config

import android.content.Intent
import app.resource.Resource
import app.data.MiscUtils
import app.di2.DefinitionFactory
import app.di2.ExploreDefinition as DefinitionFactory2
import app.di2.DefinitionFactory2 as DefinitionFactory3
import app.navigation.PairingFlow
import app.navigation.EmptyDestinationFlow
import app.navigation.EmptyPairingFlow
import app.navigation.EmptyProfileFlow
import app.navigation.EmptySettingsFlow
import app.navigation.HomeFlow
import app.navigation.HomeModule
import app.navigation.NoDestinationFlow
import app.navigation.OnboardingModule
import app.navigation.OnboardingPagerFlow
import app.navigation.OnboardingSetFlow
import app.navigation.PartnerRouter
import app.navigation.ProfileModule
import app.navigation.ProfileNamesRouter
import app.navigation.ReferralModule
import app.navigation.ResetPasswordRouter
import app.navigation.SeriesModule
import app.navigation.SplashModule
import network.AuthInterceptor
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel
import com.cyletix.lasting.v2.scenes.login.vm.CreateAccountViewModel
import com.cyletix.lasting.v2.scenes.login.vm.ForgotPasswordViewModel
import com.cyletix.lasting.v2.scenes.login.vm.LoginViewModel
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import com.cyletix.lasting.v2.scenes.main.MainViewModel
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.cyletix.lasting.v2.scenes.names.vm.ProfileNamesViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPairedViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingPartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebRecommendationsViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWorkshopsViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.PartnerInviteViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.WelcomeViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairedViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.cyletix.lasting.v2.scenes.reset_password.vm.ResetPasswordViewModel
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionAutoPlayViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.MyAccountViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.SettingsViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.SubscriptionViewModel
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import com.cyletix.lasting.v2.scenes.solretor.vm.SolretorAppReferralViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopDetailViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopInfoViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopSectionsViewModel
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.Series
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.utils.analytics.Values
import java.io.Serializable
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import app.data.KoinModules

/**
 * One callback with several behaviours chosen by [id]: intent setup for launched screens,
 * dependency module contents, and JSON configuration.
 */
class SceneConfigurator(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Ids 0 to 28 have their own branches, and every other value, negative ones included, falls to
     * the else branch. The cast at the top of each branch is its only type check. For example,
     * passing a Module to SceneConfigurator(0) throws ClassCastException before any extra is
     * written.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        // This is fetched on every call, even by the Intent and JSON branches that never use it.
        // In the Module branches, every BeanDefinition built in one call gets this same qualifier.
        val rootQualifier = KoinModules.rootScopeQualifier()
        return when (id) {
            0 -> {
                val intent = o as Intent
                // This extra sits on top of the series_journey type that branch 1 sets on its own,
                // so the two launches differ only in this boolean.
                intent.putExtra("SKIP_VALIDATION_EXTRA", true)
                intent.putExtra("TYPE_EXTRA", "series_journey")
                unit
            }
            1 -> {
                val intent = o as Intent
                intent.putExtra("TYPE_EXTRA", "series_journey")
                unit
            }
            2 -> {
                val intent = o as Intent
                // Branches 2 and 3 put the identical extra, so an intent built by either one looks
                // the same to its receiver.
                intent.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
                unit
            }
            3 -> {
                val intent = o as Intent
                intent.putExtra("OVERRIDE_SPLASH_ANIMATION_EXTRA", true)
                unit
            }
            4 -> {
                val intent = o as Intent
                // This stores the constant's displayName, not the Values constant itself. Branch 5
                // stores both forms.
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_JOURNEY_SCREEN.displayName)
                unit
            }
            5 -> {
                val intent = o as Intent
                val values = Values.LOCATION_JOURNEY_SCREEN
                intent.putExtra("LOCATION_EXTRA", values.displayName)
                // The map holds the Values constant itself under the LOCATION_EXTRA key, not its
                // display name. The cast to Serializable selects putExtra's Serializable overload
                // and throws ClassCastException if the map implementation is not Serializable.
                intent.putExtra(
                    "ANALYTICS_PROPERTIES_EXTRA",
                    mapOf(Pair("LOCATION_EXTRA", values)) as Serializable
                )
                // This key does not follow the *_EXTRA pattern used above, so the receiver must
                // read it under exactly this spelling.
                intent.putExtra("fromJourneyScreen", true)
                unit
            }
            6 -> {
                val reminder = o as Reminder
                // This is the only early branch that returns something other than Unit: the caller
                // receives the reminder's category as the result of invoke.
                reminder.category
            }
            // Branches 7, 8 and 18 repeat branch 1 exactly, each writing only the series_journey
            // type.
            7 -> {
                val intent = o as Intent
                intent.putExtra("TYPE_EXTRA", "series_journey")
                unit
            }
            8 -> {
                val intent = o as Intent
                intent.putExtra("TYPE_EXTRA", "series_journey")
                unit
            }
            9 -> {
                // Only the cast runs, and the intent is left untouched. A non-Intent argument
                // still throws ClassCastException.
                o as Intent
                unit
            }
            10 -> {
                val intent = o as Intent
                // addFlags ORs this value into whatever flags the intent already has rather than
                // replacing them, so flags the caller set earlier remain.
                intent.addFlags(335577088)
                intent.putExtra("AUTO_LOGGED_OUT_EXTRA", true)
                unit
            }
            11 -> {
                val intent = o as Intent
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SESSION.displayName)
                unit
            }
            12 -> {
                // Each register call adds a factory to the module and returns the definition for the next type.
                val module = o as Module
                // This chain has four types. DefinitionFactory(0) feeds EmptyPairingFlow, the call
                // with index 1 yields PartnerRouter's definition, index 2 yields
                // EmptyDestinationFlow's, and index 3 yields ProfileNamesRouter's.
                val emptyProfileFlowDefinition = DefinitionFactory(0)
                // Kind.Factory makes Koin build a new instance on every request for each type
                // registered with it here.
                val factoryKind = Kind.Factory
                val homeModuleDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, EmptyPairingFlow::class, definition = emptyProfileFlowDefinition, kind = factoryKind), module, 1
                )
                val emptyDestinationFlowDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, PartnerRouter::class, definition = homeModuleDefinition, kind = factoryKind), module, 2
                )
                val onboardingSetFlowDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, EmptyDestinationFlow::class, definition = emptyDestinationFlowDefinition, kind = factoryKind),
                    module, 3
                )
                val onboardingSetFlowBean =
                    BeanDefinition(rootQualifier, ProfileNamesRouter::class, definition = onboardingSetFlowDefinition, kind = factoryKind)
                // No later bean needs a definition from ProfileNamesRouter, so its bean is indexed
                // directly. This is the only place it reaches the module in this branch.
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(onboardingSetFlowBean))
                unit
            }
            13 -> {
                val module = o as Module
                // This chain of eleven types starts from DefinitionFactory(4). Indices run 9
                // through 17 and then 5: HomeFlow uses 9, OnboardingPagerFlow 10, and so on up to
                // NoDestinationFlow with 17. SeriesModule then uses 5, and that call's result
                // becomes HomeModule's definition.
                val seriesModuleDefinition = DefinitionFactory(4)
                val factoryKind = Kind.Factory
                val emptyPairingFlowDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, HomeFlow::class, definition = seriesModuleDefinition, kind = factoryKind), module, 9
                )
                val emptySettingsFlowDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, OnboardingPagerFlow::class, definition = emptyPairingFlowDefinition, kind = factoryKind), module, 10
                )
                val homeFlowDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, OnboardingSetFlow::class, definition = emptySettingsFlowDefinition, kind = factoryKind),
                    module, 11
                )
                val activityFeedRouterDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, PairingFlow::class, definition = homeFlowDefinition, kind = factoryKind), module, 12
                )
                val onboardingPagerFlowDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, ProfileModule::class, definition = activityFeedRouterDefinition, kind = factoryKind),
                    module, 13
                )
                // ReferralModule's step passes index 14, and its return value is the definition
                // given to ResetPasswordRouter on the next call.
                val partnerRouterDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, ReferralModule::class, definition = onboardingPagerFlowDefinition, kind = factoryKind),
                    module, 14
                )
                val profileModuleDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, ResetPasswordRouter::class, definition = partnerRouterDefinition, kind = factoryKind), module, 15
                )
                val splashModuleDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, OnboardingModule::class, definition = profileModuleDefinition, kind = factoryKind), module, 16
                )
                val referralModuleDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, NoDestinationFlow::class, definition = splashModuleDefinition, kind = factoryKind), module, 17
                )
                // Index 5 here sits out of the ascending run above, so moving or renumbering this
                // step changes what HomeModule is built from.
                val resetPasswordRouterDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, SeriesModule::class, definition = referralModuleDefinition, kind = factoryKind), module, 5
                )
                val resetPasswordRouterBean =
                    BeanDefinition(rootQualifier, HomeModule::class, definition = resetPasswordRouterDefinition, kind = factoryKind)
                // HomeModule's bean is added twice, each time wrapped in its own
                // FactoryInstanceFactory: once under its own class here and once under a second
                // type key next.
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(resetPasswordRouterBean))
                // The main screen's router is also the AppRouter that PlaceholderActivity and LazyServiceResolver ask for.
                KoinModules.indexSecondaryType(module, app.navigation.AppRouter::class, FactoryInstanceFactory(resetPasswordRouterBean))
                // A second, independent chain in the same module: DefinitionFactory(6) serves
                // SplashModule, index 7 yields EmptyProfileFlow's definition, and index 8 yields
                // EmptySettingsFlow's.
                val profileNamesRouterDefinition = DefinitionFactory(6)
                val onboardingModuleDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, SplashModule::class, definition = profileNamesRouterDefinition, kind = factoryKind),
                    module, 7
                )
                val noDestinationFlowDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, EmptyProfileFlow::class, definition = onboardingModuleDefinition, kind = factoryKind), module, 8
                )
                val noDestinationFlowBean =
                    BeanDefinition(rootQualifier, EmptySettingsFlow::class, definition = noDestinationFlowDefinition, kind = factoryKind)
                // This closes the second chain. Without it, EmptySettingsFlow never reaches the
                // module in this branch.
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(noDestinationFlowBean))
                unit
            }
            14 -> {
                val module = o as Module
                // The first chain: DefinitionFactory(18) serves OrganisationCodeViewModel through
                // registerFactory with index 29. The chain then switches to
                // registerFactoryDefinition with index 10 and indices 16 to 22, ending at
                // OnboardingWebWelcomeViewModel.
                val organisationCodeDefinition = DefinitionFactory(18)
                val factoryKind = Kind.Factory
                val forgotPasswordDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, OrganisationCodeViewModel::class, definition = organisationCodeDefinition, kind = factoryKind),
                    module, 29
                )
                // From here the helper is registerFactoryDefinition. Indices 20, 21 and 22 are
                // also passed to registerFactory later in this branch, so check an index together
                // with the helper it goes to, not the number alone.
                val magicLinkDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, ForgotPasswordViewModel::class, definition = forgotPasswordDefinition, kind = factoryKind),
                    module, 10
                )
                val welcomeDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, MagicLinkViewModel::class, definition = magicLinkDefinition, kind = factoryKind), module, 16
                )
                val onboardingIntroDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, WelcomeViewModel::class, definition = welcomeDefinition, kind = factoryKind), module, 17
                )
                val onboardingWelcomeDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, OnboardingIntroViewModel::class, definition = onboardingIntroDefinition, kind = factoryKind),
                    module, 18
                )
                val premiumDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, OnboardingWelcomeViewModel::class, definition = onboardingWelcomeDefinition, kind = factoryKind),
                    module, 19
                )
                val sessionIntroDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, PremiumViewModel::class, definition = premiumDefinition, kind = factoryKind), module, 20
                )
                val onboardingWebDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, SessionIntroViewModel::class, definition = sessionIntroDefinition, kind = factoryKind),
                    module, 21
                )
                val onboardingWebWelcomeDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, OnboardingWebViewModel::class, definition = onboardingWebDefinition, kind = factoryKind),
                    module, 22
                )
                val onboardingWebWelcomeBean = BeanDefinition(
                    rootQualifier, OnboardingWebWelcomeViewModel::class, definition = onboardingWebWelcomeDefinition, kind = factoryKind
                )
                // This ends the first chain. OnboardingWebWelcomeViewModel is indexed directly
                // because nothing later takes its definition.
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(onboardingWebWelcomeBean))
                // The second chain starts from DefinitionFactory(19). registerFactory indices 20
                // to 28 run from OnboardingWebRecommendationsViewModel to
                // NotificationRemindersViewModel. registerFactoryDefinition indices 0 to 9 and 11
                // to 13 then continue to ExploreOnDemandClassesListViewModel.
                val onboardingWebRecommendationsDefinition = DefinitionFactory(19)
                val onboardingWebWorkshopsDefinition = MiscUtils.registerFactory(
                    BeanDefinition(
                        rootQualifier, OnboardingWebRecommendationsViewModel::class,
                        definition = onboardingWebRecommendationsDefinition, kind = factoryKind
                    ), module, 20
                )
                val seriesDetailDefinition = MiscUtils.registerFactory(
                    BeanDefinition(
                        rootQualifier, OnboardingWebWorkshopsViewModel::class, definition = onboardingWebWorkshopsDefinition,
                        kind = factoryKind
                    ), module, 21
                )
                val resetPasswordDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, SeriesDetailViewModel::class, definition = seriesDetailDefinition, kind = factoryKind),
                    module, 22
                )
                val workshopInfoDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, ResetPasswordViewModel::class, definition = resetPasswordDefinition, kind = factoryKind),
                    module, 23
                )
                val workshopSectionsDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, WorkshopInfoViewModel::class, definition = workshopInfoDefinition, kind = factoryKind),
                    module, 24
                )
                val workshopDetailDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, WorkshopSectionsViewModel::class, definition = workshopSectionsDefinition, kind = factoryKind),
                    module, 25
                )
                val settingsDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, WorkshopDetailViewModel::class, definition = workshopDetailDefinition, kind = factoryKind),
                    module, 26
                )
                val notificationRemindersDefinition = MiscUtils.registerFactory(
                    BeanDefinition(rootQualifier, SettingsViewModel::class, definition = settingsDefinition, kind = factoryKind), module, 27
                )
                val subscriptionDefinition = MiscUtils.registerFactory(
                    BeanDefinition(
                        rootQualifier, NotificationRemindersViewModel::class, definition = notificationRemindersDefinition,
                        kind = factoryKind
                    ), module, 28
                )
                // The helper changes to registerFactoryDefinition at this step, and its index
                // restarts from 0.
                val nameDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, SubscriptionViewModel::class, definition = subscriptionDefinition, kind = factoryKind),
                    module, 0
                )
                val emailDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, NameViewModel::class, definition = nameDefinition, kind = factoryKind), module, 1
                )
                val changePasswordDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, EmailViewModel::class, definition = emailDefinition, kind = factoryKind), module, 2
                )
                val myDataDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, ChangePasswordViewModel::class, definition = changePasswordDefinition, kind = factoryKind),
                    module, 3
                )
                val deleteAccountDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, MyDataViewModel::class, definition = myDataDefinition, kind = factoryKind), module, 4
                )
                val sessionWorkshopsDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, DeleteAccountViewModel::class, definition = deleteAccountDefinition, kind = factoryKind),
                    module, 5
                )
                val sessionResultsDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, SessionWorkshopsViewModel::class, definition = sessionWorkshopsDefinition, kind = factoryKind),
                    module, 6
                )
                val exploreDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, SessionResultsViewModel::class, definition = sessionResultsDefinition, kind = factoryKind),
                    module, 7
                )
                val exploreFilterDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, ExploreViewModel::class, definition = exploreDefinition, kind = factoryKind), module, 8
                )
                val exploreSeriesListDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, ExploreFilterViewModel::class, definition = exploreFilterDefinition, kind = factoryKind),
                    module, 9
                )
                // Index 10 is not used in this run. It appears earlier in this branch, in the
                // registerFactoryDefinition call for ForgotPasswordViewModel.
                val exploreMeditationsListDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, ExploreSeriesListViewModel::class, definition = exploreSeriesListDefinition, kind = factoryKind),
                    module, 11
                )
                val exploreLiveClassesListDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(
                        rootQualifier, ExploreMeditationsListViewModel::class, definition = exploreMeditationsListDefinition,
                        kind = factoryKind
                    ), module, 12
                )
                val exploreOnDemandClassesListDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(
                        rootQualifier, ExploreLiveClassesListViewModel::class, definition = exploreLiveClassesListDefinition,
                        kind = factoryKind
                    ), module, 13
                )
                val exploreOnDemandClassesListBean = BeanDefinition(
                    rootQualifier, ExploreOnDemandClassesListViewModel::class, definition = exploreOnDemandClassesListDefinition,
                    kind = factoryKind
                )
                // This ends the second chain. ExploreOnDemandClassesListViewModel is registered
                // only through this direct index call.
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(exploreOnDemandClassesListBean))
                // The third chain uses DefinitionFactory2, the import alias of
                // app.di2.ExploreDefinition, not DefinitionFactory. Its definition 14 serves
                // ExploreMyClassesListViewModel, and the call with index 15 yields
                // ExploreFeaturedClassesListViewModel's definition.
                val exploreMyClassesListDefinition = DefinitionFactory2(14)
                val exploreFeaturedClassesListDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(
                        rootQualifier, ExploreMyClassesListViewModel::class, definition = exploreMyClassesListDefinition,
                        kind = factoryKind
                    ), module, 15
                )
                val exploreFeaturedClassesListBean = BeanDefinition(
                    rootQualifier, ExploreFeaturedClassesListViewModel::class, definition = exploreFeaturedClassesListDefinition,
                    kind = factoryKind
                )
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(exploreFeaturedClassesListBean))
                unit
            }
            15 -> {
                val module = o as Module
                // A networking chain: DefinitionFactory2(23) serves AuthInterceptor, index 24
                // yields Converter.Factory's definition, index 25 yields OkHttpClient's, and index
                // 26 yields Retrofit's.
                val jsonConverterDefinition = DefinitionFactory2(23)
                val factoryKind = Kind.Factory
                val converterFactoryDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, AuthInterceptor::class, definition = jsonConverterDefinition, kind = factoryKind),
                    module, 24
                )
                val clientDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, Converter.Factory::class, definition = converterFactoryDefinition, kind = factoryKind),
                    module, 25
                )
                val retrofitDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, OkHttpClient::class, definition = clientDefinition, kind = factoryKind), module, 26
                )
                // Only Retrofit is a singleton, so Koin creates it once and reuses it. The
                // interceptor, converter factory and client before it are factories built on each
                // request.
                val singletonKind = Kind.Singleton
                // Unlike the factory beans, the Retrofit bean goes through createAndSubscribe. Its
                // return value is the instance factory that may be queued as eager below.
                val retrofitFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootQualifier, Retrofit::class, definition = retrofitDefinition, kind = singletonKind), module
                )
                // Only a module declared with createdAtStart has Retrofit built as soon as Koin
                // loads the module; otherwise Retrofit is created on first request.
                if (module.createdAtStart) {
                    module.eagerInstances.add(retrofitFactory)
                }
                unit
            }
            16 -> {
                val builder = o as JsonBuilder
                // Properties whose value equals their declared default are left out of the encoded
                // output.
                builder.encodeDefaults = false
                // Null-valued properties are written as explicit null instead of being dropped.
                builder.explicitNulls = true
                // Output is indented over several lines, which makes payloads larger than compact
                // JSON.
                builder.prettyPrint = true
                // Lenient parsing also accepts unquoted keys and string values in input.
                builder.isLenient = true
                // Keys in the input that match no property are skipped instead of raising a
                // SerializationException.
                builder.ignoreUnknownKeys = true
                // NaN and infinite doubles are written and read as non-standard tokens instead of
                // causing an error.
                builder.allowSpecialFloatingPointValues = true
                // Polymorphic values are encoded as objects carrying a class discriminator field,
                // not as two-element arrays.
                builder.useArrayPolymorphism = false
                unit
            }
            17 -> {
                val module = o as Module
                // Each view model in this branch gets its own bean built from a single definition
                // object and is indexed at once. HomeViewModel is the one step whose result feeds
                // another bean.
                val splashDefinition = DefinitionFactory2(27)
                val factoryKind = Kind.Factory
                val splashBean = BeanDefinition(rootQualifier, SplashViewModel::class, definition = splashDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(splashBean))
                // DefinitionFactory3 is the import alias of app.di2.DefinitionFactory2. Its
                // numbers here run 4 to 12 and then 0 to 3, separate from DefinitionFactory and
                // DefinitionFactory2.
                val loginDefinition = DefinitionFactory3(4)
                val loginBean = BeanDefinition(rootQualifier, LoginViewModel::class, definition = loginDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(loginBean))
                val createAccountDefinition = DefinitionFactory3(5)
                val createAccountBean =
                    BeanDefinition(rootQualifier, CreateAccountViewModel::class, definition = createAccountDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(createAccountBean))
                val onboardingPairedDefinition = DefinitionFactory3(6)
                val onboardingPairedBean =
                    BeanDefinition(rootQualifier, OnboardingPairedViewModel::class, definition = onboardingPairedDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(onboardingPairedBean))
                val onboardingPartnerInviteDefinition = DefinitionFactory3(7)
                val onboardingPartnerInviteBean = BeanDefinition(
                    rootQualifier, OnboardingPartnerInviteViewModel::class, definition = onboardingPartnerInviteDefinition,
                    kind = factoryKind
                )
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(onboardingPartnerInviteBean))
                val partnerInviteDefinition = DefinitionFactory3(8)
                val partnerInviteBean =
                    BeanDefinition(rootQualifier, PartnerInviteViewModel::class, definition = partnerInviteDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(partnerInviteBean))
                val partnerPairDefinition = DefinitionFactory3(9)
                val partnerPairBean =
                    BeanDefinition(rootQualifier, PartnerPairViewModel::class, definition = partnerPairDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(partnerPairBean))
                val partnerPairedDefinition = DefinitionFactory3(10)
                val partnerPairedBean =
                    BeanDefinition(rootQualifier, PartnerPairedViewModel::class, definition = partnerPairedDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(partnerPairedBean))
                val mainDefinition = DefinitionFactory3(11)
                val mainBean = BeanDefinition(rootQualifier, MainViewModel::class, definition = mainDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(mainBean))
                val homeDefinition = DefinitionFactory3(12)
                // The only chain in this branch: HomeViewModel goes through
                // registerFactoryDefinition with index 28, and its return value becomes
                // ActivityFeedViewModel's definition.
                val activityFeedDefinition = MiscUtils.registerFactoryDefinition(
                    BeanDefinition(rootQualifier, HomeViewModel::class, definition = homeDefinition, kind = factoryKind), module, 28
                )
                val activityFeedBean =
                    BeanDefinition(rootQualifier, ActivityFeedViewModel::class, definition = activityFeedDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(activityFeedBean))
                val coreActivityFeedDefinition = DefinitionFactory2(29)
                // This ActivityFeedViewModel is a different class from the one registered just
                // above. The two use separate type keys, so a request for one never yields the
                // other.
                val coreActivityFeedBean = BeanDefinition(
                    rootQualifier,
                    com.garvovel.core.presentation.viewModel.ActivityFeedViewModel::class,
                    definition = coreActivityFeedDefinition, kind = factoryKind
                )
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(coreActivityFeedBean))
                // DefinitionFactory3 numbering resumes at 0 for the last four view models of this
                // branch.
                val profileNamesDefinition = DefinitionFactory3(0)
                val profileNamesBean =
                    BeanDefinition(rootQualifier, ProfileNamesViewModel::class, definition = profileNamesDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(profileNamesBean))
                val myAccountDefinition = DefinitionFactory3(1)
                val myAccountBean = BeanDefinition(rootQualifier, MyAccountViewModel::class, definition = myAccountDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(myAccountBean))
                val sessionAutoPlayDefinition = DefinitionFactory3(2)
                val sessionAutoPlayBean =
                    BeanDefinition(rootQualifier, SessionAutoPlayViewModel::class, definition = sessionAutoPlayDefinition, kind = factoryKind)
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(sessionAutoPlayBean))
                val solretorReferralDefinition = DefinitionFactory3(3)
                val solretorReferralBean = BeanDefinition(
                    rootQualifier, SolretorAppReferralViewModel::class, definition = solretorReferralDefinition, kind = factoryKind
                )
                KoinModules.indexPrimaryType(module, FactoryInstanceFactory(solretorReferralBean))
                unit
            }
            18 -> {
                val intent = o as Intent
                intent.putExtra("TYPE_EXTRA", "series_journey")
                unit
            }
            19 -> {
                val intent = o as Intent
                intent.putExtra("SHOW_PREMIUM_BOUGHT", true)
                // The premium flag and the pairing location travel together on the same intent.
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_PAIRING.displayName)
                unit
            }
            20 -> {
                val intent = o as Intent
                // Like branch 10, this value is ORed into existing flags. Branches 10, 20 and 21
                // each pass a different number.
                intent.addFlags(268468224)
                unit
            }
            21 -> {
                val intent = o as Intent
                intent.addFlags(335544320)
                unit
            }
            22 -> {
                val intent = o as Intent
                // The action and the extra share the name set_page. The value 2 is stored as an
                // Int extra, so the receiver must read it as an int.
                intent.setAction("set_page")
                intent.putExtra("set_page", 2)
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SESSION.displayName)
                unit
            }
            23 -> {
                val intent = o as Intent
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_SERIES_DETAIL_PAGE.displayName)
                unit
            }
            24 -> {
                val intent = o as Intent
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_DEEP_LINK.displayName)
                unit
            }
            25 -> {
                val intent = o as Intent
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_WORKSHOP_DETAIL_PAGE.displayName)
                unit
            }
            26 -> {
                val intent = o as Intent
                intent.putExtra("SHOW_LIVE_CLASSES", true)
                // This branch puts the location under the key LOCATION, not LOCATION_EXTRA as the
                // other branches do, so a receiver reading LOCATION_EXTRA finds nothing here.
                intent.putExtra("LOCATION", Values.LOCATION_DEEP_LINK.displayName)
                unit
            }
            // Generic types are erased at runtime, so this cast checks only that o is a Resource
            // or null. The list's element type is not verified here.
            27 -> ExploreViewModel.transformResource(o as Resource<List<Topic>>?)
            // Id 28 and every id without its own branch both cast to Resource<List<Series>>. Id 28
            // passes it to formatResource, and the rest pass it to resolveResource.
            28 -> ExploreViewModel.formatResource(o as Resource<List<Series>>?)
            else -> ExploreViewModel.resolveResource(o as Resource<List<Series>>?)
        }
    }
}
