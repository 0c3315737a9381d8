package app.config

import Bd.L_2
import android.content.Intent
import app.content.Resource
import app.data.MiscUtils
import app.di2.DefinitionFactory
import app.di2.DefinitionFactory2
import app.di2.DefinitionFactory3
import app.navigation.ActivityFeedRouter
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
import app.network.JsonConverterProvider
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
import com.garvovel.core.utils.analytics.Values
import java.io.Serializable
import jd.j_2
import jd.y_2
import kf.B_2
import retrofit2.Converter
import retrofit2.Retrofit
import vd.l_2

/**
 * One callback with several behaviours chosen by [id]: intent setup for launched screens,
 * dependency module contents, and JSON configuration.
 */
class SceneConfigurator(@JvmField val id: Int) : l_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Every intent and module branch returns this unit value. Only branches 6 and 27 and above
        // return a computed result.
        val unit = y_2.a
        // One qualifier is shared by every registration below, so two registrations of the same
        // class in this class would collide under it.
        val rootQualifier = Of.a_2.e
        return when (id) {
            0 -> {
                val intent = o as Intent
                // Branches 0, 1, 7, 8 and 18 all set TYPE_EXTRA to "series_journey". Only this one
                // also skips validation.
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
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_JOURNEY_SCREEN.displayName)
                unit
            }
            5 -> {
                val intent = o as Intent
                val values = Values.LOCATION_JOURNEY_SCREEN
                intent.putExtra("LOCATION_EXTRA", values.displayName)
                intent.putExtra(
                    "ANALYTICS_PROPERTIES_EXTRA",
                    L_2.O(j_2("LOCATION_EXTRA", values)) as Serializable
                )
                // The fromJourneyScreen extra is set only here, so it tells this launch path apart
                // from branch 4, which sets the same location.
                intent.putExtra("fromJourneyScreen", true)
                unit
            }
            6 -> {
                val reminder = o as Reminder
                // This branch returns the reminder's category rather than unit. The caller gets a
                // value back, not just a side effect.
                reminder.category
            }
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
                // The cast still runs, so a non-Intent argument throws here, even though nothing
                // is added to the intent.
                o as Intent
                unit
            }
            10 -> {
                val intent = o as Intent
                // addFlags ORs this value into whatever flags the intent already carries, so flags
                // set earlier by the caller are kept, not replaced.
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
                val module = o as Lf.a_2
                val emptyProfileFlowDefinition = DefinitionFactory(0)
                val factoryKind = If.c_2.Factory
                val homeModuleDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, EmptyProfileFlow::class, emptyProfileFlowDefinition, factoryKind), module, 1
                )
                val emptyDestinationFlowDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, HomeModule::class, homeModuleDefinition, factoryKind), module, 2
                )
                val onboardingSetFlowDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, EmptyDestinationFlow::class, emptyDestinationFlowDefinition, factoryKind),
                    module, 3
                )
                val onboardingSetFlowBean =
                    If.b_2(rootQualifier, OnboardingSetFlow::class, onboardingSetFlowDefinition, factoryKind)
                // The last type in a chain has no follow-on definition, so it is wrapped and added
                // directly with module.b rather than through a register helper.
                module.b(Jf.a_2(onboardingSetFlowBean))
                unit
            }
            13 -> {
                val module = o as Lf.a_2
                val seriesModuleDefinition = DefinitionFactory(4)
                val factoryKind = If.c_2.Factory
                val emptyPairingFlowDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, SeriesModule::class, seriesModuleDefinition, factoryKind), module, 9
                )
                val emptySettingsFlowDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, EmptyPairingFlow::class, emptyPairingFlowDefinition, factoryKind), module, 10
                )
                val homeFlowDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, EmptySettingsFlow::class, emptySettingsFlowDefinition, factoryKind),
                    module, 11
                )
                val activityFeedRouterDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, HomeFlow::class, homeFlowDefinition, factoryKind), module, 12
                )
                val onboardingPagerFlowDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, ActivityFeedRouter::class, activityFeedRouterDefinition, factoryKind),
                    module, 13
                )
                val partnerRouterDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, OnboardingPagerFlow::class, onboardingPagerFlowDefinition, factoryKind),
                    module, 14
                )
                val profileModuleDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, PartnerRouter::class, partnerRouterDefinition, factoryKind), module, 15
                )
                val splashModuleDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, ProfileModule::class, profileModuleDefinition, factoryKind), module, 16
                )
                val referralModuleDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, SplashModule::class, splashModuleDefinition, factoryKind), module, 17
                )
                // The index passed here is 5, out of sequence with the 9 to 17 used above. The
                // index picks the definition built for the next type, so it must match
                // ReferralModule's successor, not the running count.
                val resetPasswordRouterDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, ReferralModule::class, referralModuleDefinition, factoryKind), module, 5
                )
                val resetPasswordRouterBean =
                    If.b_2(rootQualifier, ResetPasswordRouter::class, resetPasswordRouterDefinition, factoryKind)
                module.b(Jf.a_2(resetPasswordRouterBean))
                // A new chain starts here with its own root definition. ResetPasswordRouter ended
                // the previous chain, so ProfileNamesRouter cannot take a definition returned from
                // it.
                val profileNamesRouterDefinition = DefinitionFactory(6)
                val onboardingModuleDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, ProfileNamesRouter::class, profileNamesRouterDefinition, factoryKind),
                    module, 7
                )
                val noDestinationFlowDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, OnboardingModule::class, onboardingModuleDefinition, factoryKind), module, 8
                )
                val noDestinationFlowBean =
                    If.b_2(rootQualifier, NoDestinationFlow::class, noDestinationFlowDefinition, factoryKind)
                module.b(Jf.a_2(noDestinationFlowBean))
                unit
            }
            14 -> {
                val module = o as Lf.a_2
                val organisationCodeDefinition = DefinitionFactory(18)
                val factoryKind = If.c_2.Factory
                val forgotPasswordDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, OrganisationCodeViewModel::class, organisationCodeDefinition, factoryKind),
                    module, 29
                )
                // From here the helper changes from registerFactory to registerFactoryDefinition.
                // The index that follows belongs to that helper's own numbering, so values such as
                // 10 to 22 can repeat numbers used by registerFactory above.
                val magicLinkDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, ForgotPasswordViewModel::class, forgotPasswordDefinition, factoryKind),
                    module, 10
                )
                val welcomeDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, MagicLinkViewModel::class, magicLinkDefinition, factoryKind), module, 16
                )
                val onboardingIntroDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, WelcomeViewModel::class, welcomeDefinition, factoryKind), module, 17
                )
                val onboardingWelcomeDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, OnboardingIntroViewModel::class, onboardingIntroDefinition, factoryKind),
                    module, 18
                )
                val premiumDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, OnboardingWelcomeViewModel::class, onboardingWelcomeDefinition, factoryKind),
                    module, 19
                )
                val sessionIntroDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, PremiumViewModel::class, premiumDefinition, factoryKind), module, 20
                )
                val onboardingWebDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, SessionIntroViewModel::class, sessionIntroDefinition, factoryKind),
                    module, 21
                )
                val onboardingWebWelcomeDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, OnboardingWebViewModel::class, onboardingWebDefinition, factoryKind),
                    module, 22
                )
                val onboardingWebWelcomeBean = If.b_2(
                    rootQualifier, OnboardingWebWelcomeViewModel::class, onboardingWebWelcomeDefinition, factoryKind
                )
                module.b(Jf.a_2(onboardingWebWelcomeBean))
                // A new chain begins after OnboardingWebWelcomeViewModel was closed with module.b.
                // Its indices 20 to 28 go back to registerFactory's numbering.
                val onboardingWebRecommendationsDefinition = DefinitionFactory(19)
                val onboardingWebWorkshopsDefinition = MiscUtils.registerFactory(
                    If.b_2(
                        rootQualifier, OnboardingWebRecommendationsViewModel::class,
                        onboardingWebRecommendationsDefinition, factoryKind
                    ), module, 20
                )
                val seriesDetailDefinition = MiscUtils.registerFactory(
                    If.b_2(
                        rootQualifier, OnboardingWebWorkshopsViewModel::class, onboardingWebWorkshopsDefinition,
                        factoryKind
                    ), module, 21
                )
                val resetPasswordDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, SeriesDetailViewModel::class, seriesDetailDefinition, factoryKind),
                    module, 22
                )
                val workshopInfoDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, ResetPasswordViewModel::class, resetPasswordDefinition, factoryKind),
                    module, 23
                )
                val workshopSectionsDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, WorkshopInfoViewModel::class, workshopInfoDefinition, factoryKind),
                    module, 24
                )
                val workshopDetailDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, WorkshopSectionsViewModel::class, workshopSectionsDefinition, factoryKind),
                    module, 25
                )
                val settingsDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, WorkshopDetailViewModel::class, workshopDetailDefinition, factoryKind),
                    module, 26
                )
                val notificationRemindersDefinition = MiscUtils.registerFactory(
                    If.b_2(rootQualifier, SettingsViewModel::class, settingsDefinition, factoryKind), module, 27
                )
                val subscriptionDefinition = MiscUtils.registerFactory(
                    If.b_2(
                        rootQualifier, NotificationRemindersViewModel::class, notificationRemindersDefinition,
                        factoryKind
                    ), module, 28
                )
                // The helper switches back to registerFactoryDefinition, and its indices restart
                // at 0. Index 10 is skipped between 9 and 11 because 10 already produced the
                // MagicLinkViewModel definition.
                val nameDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, SubscriptionViewModel::class, subscriptionDefinition, factoryKind),
                    module, 0
                )
                val emailDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, NameViewModel::class, nameDefinition, factoryKind), module, 1
                )
                val changePasswordDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, EmailViewModel::class, emailDefinition, factoryKind), module, 2
                )
                val myDataDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, ChangePasswordViewModel::class, changePasswordDefinition, factoryKind),
                    module, 3
                )
                val deleteAccountDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, MyDataViewModel::class, myDataDefinition, factoryKind), module, 4
                )
                val sessionWorkshopsDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, DeleteAccountViewModel::class, deleteAccountDefinition, factoryKind),
                    module, 5
                )
                val sessionResultsDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, SessionWorkshopsViewModel::class, sessionWorkshopsDefinition, factoryKind),
                    module, 6
                )
                val exploreDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, SessionResultsViewModel::class, sessionResultsDefinition, factoryKind),
                    module, 7
                )
                val exploreFilterDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, ExploreViewModel::class, exploreDefinition, factoryKind), module, 8
                )
                val exploreSeriesListDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, ExploreFilterViewModel::class, exploreFilterDefinition, factoryKind),
                    module, 9
                )
                val exploreMeditationsListDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, ExploreSeriesListViewModel::class, exploreSeriesListDefinition, factoryKind),
                    module, 11
                )
                val exploreLiveClassesListDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(
                        rootQualifier, ExploreMeditationsListViewModel::class, exploreMeditationsListDefinition,
                        factoryKind
                    ), module, 12
                )
                val exploreOnDemandClassesListDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(
                        rootQualifier, ExploreLiveClassesListViewModel::class, exploreLiveClassesListDefinition,
                        factoryKind
                    ), module, 13
                )
                val exploreOnDemandClassesListBean = If.b_2(
                    rootQualifier, ExploreOnDemandClassesListViewModel::class, exploreOnDemandClassesListDefinition,
                    factoryKind
                )
                module.b(Jf.a_2(exploreOnDemandClassesListBean))
                // The root definition for this short chain comes from DefinitionFactory2, not
                // DefinitionFactory. The number 14 belongs to that class's own numbering.
                val exploreMyClassesListDefinition = DefinitionFactory2(14)
                val exploreFeaturedClassesListDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(
                        rootQualifier, ExploreMyClassesListViewModel::class, exploreMyClassesListDefinition,
                        factoryKind
                    ), module, 15
                )
                val exploreFeaturedClassesListBean = If.b_2(
                    rootQualifier, ExploreFeaturedClassesListViewModel::class, exploreFeaturedClassesListDefinition,
                    factoryKind
                )
                module.b(Jf.a_2(exploreFeaturedClassesListBean))
                unit
            }
            15 -> {
                val module = o as Lf.a_2
                val jsonConverterDefinition = DefinitionFactory2(23)
                val factoryKind = If.c_2.Factory
                // Each definition built here feeds the next registration: JsonConverterProvider,
                // then Converter.Factory, then B_2, then Retrofit. Reordering the calls breaks
                // that chain, because each call returns the definition for the following type.
                val converterFactoryDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, JsonConverterProvider::class, jsonConverterDefinition, factoryKind),
                    module, 24
                )
                val clientDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, Converter.Factory::class, converterFactoryDefinition, factoryKind),
                    module, 25
                )
                val retrofitDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, B_2::class, clientDefinition, factoryKind), module, 26
                )
                val singletonKind = If.c_2.Singleton
                // Retrofit is the only type here registered as a singleton. Everything before it
                // in this branch is a factory and is rebuilt on each lookup, while Retrofit is
                // built once.
                val retrofitFactory = MiscUtils.registerSingleton(
                    If.b_2(rootQualifier, Retrofit::class, retrofitDefinition, singletonKind), module
                )
                // The Retrofit singleton is passed to module.c only when module.a is set, so the
                // module's flag decides whether it is handed on there as well as registered.
                if (module.a) {
                    module.c(retrofitFactory)
                }
                unit
            }
            16 -> {
                val builder = o as ef.h_2
                // These are plain field assignments on the builder. Fields not set here keep the
                // builder's own defaults.
                builder.a = false
                builder.b = true
                builder.f = true
                builder.d = true
                builder.c = true
                builder.k = true
                builder.i = false
                unit
            }
            17 -> {
                val module = o as Lf.a_2
                // Most view models in this branch get a standalone definition and are added
                // directly with module.b. Only HomeViewModel feeds a follow-on definition, which
                // builds ActivityFeedViewModel.
                val splashDefinition = DefinitionFactory2(27)
                val factoryKind = If.c_2.Factory
                val splashBean = If.b_2(rootQualifier, SplashViewModel::class, splashDefinition, factoryKind)
                module.b(Jf.a_2(splashBean))
                val loginDefinition = DefinitionFactory3(4)
                val loginBean = If.b_2(rootQualifier, LoginViewModel::class, loginDefinition, factoryKind)
                module.b(Jf.a_2(loginBean))
                val createAccountDefinition = DefinitionFactory3(5)
                val createAccountBean =
                    If.b_2(rootQualifier, CreateAccountViewModel::class, createAccountDefinition, factoryKind)
                module.b(Jf.a_2(createAccountBean))
                val onboardingPairedDefinition = DefinitionFactory3(6)
                val onboardingPairedBean =
                    If.b_2(rootQualifier, OnboardingPairedViewModel::class, onboardingPairedDefinition, factoryKind)
                module.b(Jf.a_2(onboardingPairedBean))
                val onboardingPartnerInviteDefinition = DefinitionFactory3(7)
                val onboardingPartnerInviteBean = If.b_2(
                    rootQualifier, OnboardingPartnerInviteViewModel::class, onboardingPartnerInviteDefinition,
                    factoryKind
                )
                module.b(Jf.a_2(onboardingPartnerInviteBean))
                val partnerInviteDefinition = DefinitionFactory3(8)
                val partnerInviteBean =
                    If.b_2(rootQualifier, PartnerInviteViewModel::class, partnerInviteDefinition, factoryKind)
                module.b(Jf.a_2(partnerInviteBean))
                val partnerPairDefinition = DefinitionFactory3(9)
                val partnerPairBean =
                    If.b_2(rootQualifier, PartnerPairViewModel::class, partnerPairDefinition, factoryKind)
                module.b(Jf.a_2(partnerPairBean))
                val partnerPairedDefinition = DefinitionFactory3(10)
                val partnerPairedBean =
                    If.b_2(rootQualifier, PartnerPairedViewModel::class, partnerPairedDefinition, factoryKind)
                module.b(Jf.a_2(partnerPairedBean))
                val mainDefinition = DefinitionFactory3(11)
                val mainBean = If.b_2(rootQualifier, MainViewModel::class, mainDefinition, factoryKind)
                module.b(Jf.a_2(mainBean))
                val homeDefinition = DefinitionFactory3(12)
                val activityFeedDefinition = MiscUtils.registerFactoryDefinition(
                    If.b_2(rootQualifier, HomeViewModel::class, homeDefinition, factoryKind), module, 28
                )
                val activityFeedBean =
                    If.b_2(rootQualifier, ActivityFeedViewModel::class, activityFeedDefinition, factoryKind)
                module.b(Jf.a_2(activityFeedBean))
                val coreActivityFeedDefinition = DefinitionFactory2(29)
                // This is a different class from the imported ActivityFeedViewModel. It is fully
                // qualified so that both can be registered in the same module without a name
                // clash.
                val coreActivityFeedBean = If.b_2(
                    rootQualifier,
                    com.garvovel.core.presentation.viewModel.ActivityFeedViewModel::class,
                    coreActivityFeedDefinition, factoryKind
                )
                module.b(Jf.a_2(coreActivityFeedBean))
                val profileNamesDefinition = DefinitionFactory3(0)
                val profileNamesBean =
                    If.b_2(rootQualifier, ProfileNamesViewModel::class, profileNamesDefinition, factoryKind)
                module.b(Jf.a_2(profileNamesBean))
                val myAccountDefinition = DefinitionFactory3(1)
                val myAccountBean = If.b_2(rootQualifier, MyAccountViewModel::class, myAccountDefinition, factoryKind)
                module.b(Jf.a_2(myAccountBean))
                val sessionAutoPlayDefinition = DefinitionFactory3(2)
                val sessionAutoPlayBean =
                    If.b_2(rootQualifier, SessionAutoPlayViewModel::class, sessionAutoPlayDefinition, factoryKind)
                module.b(Jf.a_2(sessionAutoPlayBean))
                val solretorReferralDefinition = DefinitionFactory3(3)
                val solretorReferralBean = If.b_2(
                    rootQualifier, SolretorAppReferralViewModel::class, solretorReferralDefinition, factoryKind
                )
                module.b(Jf.a_2(solretorReferralBean))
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
                intent.putExtra("LOCATION_EXTRA", Values.LOCATION_PAIRING.displayName)
                unit
            }
            20 -> {
                val intent = o as Intent
                // addFlags keeps any flags already on the intent. This branch differs from 21 only
                // in the value added, so the two must not be merged.
                intent.addFlags(268468224)
                unit
            }
            21 -> {
                val intent = o as Intent
                // addFlags keeps any flags already on the intent. This value differs from both the
                // one in branch 20 and the one in branch 10.
                intent.addFlags(335544320)
                unit
            }
            22 -> {
                val intent = o as Intent
                // The action and the extra share the key "set_page". The receiver may check either
                // one, so keep both in step if the page number changes.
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
                // This branch uses the key "LOCATION", not "LOCATION_EXTRA" as the other branches
                // do. A receiver reading LOCATION_EXTRA will not see this value.
                intent.putExtra("LOCATION", Values.LOCATION_DEEP_LINK.displayName)
                unit
            }
            // Ids 27 and 28 and every id not matched above are treated as Resource transforms. An
            // unknown id therefore fails with ClassCastException unless the argument is a
            // Resource.
            27 -> ExploreViewModel.transformResource(o as Resource)
            28 -> ExploreViewModel.formatResource(o as Resource)
            else -> ExploreViewModel.resolveResource(o as Resource)
        }
    }
}
