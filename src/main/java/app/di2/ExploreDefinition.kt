package app.di2

import Rd.A_2
import account.AccountDeletionRepository
import account.AccountRepository
import account.LoginRepository
import account.PasswordRepository
import account.ProfileRepository
import account.SubscriptionRepository
import account.UserDataRepository
import activity.ActivityCommentRepository
import activity.ActivityReactionRepository
import activity.ActivityReportRepository
import activity.ActivityRepository
import auth.AuthRepository
import auth.AuthStateProvider
import billing.BillingRepository
import billing.PurchaseValidator
import calladapter.DebugCallAdapterFactory
import calladapter.ResultCallAdapterFactory
import com.cyletix.lasting.v2.scenes.login.vm.MagicLinkViewModel
import com.cyletix.lasting.v2.scenes.main.activity.vm.ActivityFeedViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFeaturedClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreFilterViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreLiveClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMeditationsListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreMyClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreOnDemandClassesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreSeriesListViewModel
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingIntroViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWebWelcomeViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.OnboardingWelcomeViewModel
import com.cyletix.lasting.v2.scenes.onboarding.vm.WelcomeViewModel
import com.cyletix.lasting.v2.scenes.premium.vm.PremiumViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionIntroViewModel
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.ChangePasswordViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.EmailViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.MyDataViewModel
import com.cyletix.lasting.v2.scenes.settings.vm.NameViewModel
import com.cyletix.lasting.v2.scenes.splash.vm.SplashViewModel
import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel
import config.AppConfigRepository
import content.ContentRepository
import content.IntroContentRepository
import core.AppEventLogger
import core.MagicLinkSender
import core.MagicLinkVerifier
import deeplink.DeepLinkParser
import environment.BuildEnvironment
import feed.FeedRepository
import filters.FilterRepository
import java.util.concurrent.TimeUnit
import kf.B_2
import library.DownloadRepository
import library.FavoritesRepository
import library.LibrarySyncService
import network.AuthInterceptor
import programs.ProgramProgressRepository
import programs.ProgramRepository
import programs.ProgramSelectionRepository
import ratings.RatingRepository
import retrofit2.Converter
import retrofit2.Retrofit
import serialization.BuilderActions
import session.SessionHistoryRepository
import session.SessionRepository
import session.SessionResultRepository
import storage.TokenStorage
import workshops.ClassBookingRepository
import workshops.ClassesRepository
import workshops.WorkshopReminderScheduler
import workshops.WorkshopRepository

// Dependency definition bodies; caseIndex selects which instance is built.
class ExploreDefinition(val caseIndex: Int) : (Pf.a_2, Mf.a_2) -> Any {
    /**
     * Each call builds a new object for caseIndex 0 to 28, and parameters is never read. Any other
     * index, negative ones included, does not fail: it reaches the else branch and silently yields
     * the core ActivityFeedViewModel.
     */
    override fun invoke(scope: Pf.a_2, parameters: Mf.a_2): Any {
        return when (caseIndex) {
            0 -> NameViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, ProfileRepository::class, null), scope.a(null, AppEventLogger::class, null))
            1 -> EmailViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, ProfileRepository::class, null), scope.a(null, AppEventLogger::class, null))
            2 -> ChangePasswordViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, PasswordRepository::class, null), scope.a(null, AppEventLogger::class, null))
            3 -> MyDataViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, UserDataRepository::class, null), scope.a(null, AppEventLogger::class, null))
            4 -> DeleteAccountViewModel(scope.a(null, AccountDeletionRepository::class, null), scope.a(null, AppEventLogger::class, null))
            5 -> {
                // Resolved in this order, then passed in the constructor's order
                val accountRepository: AccountRepository = scope.a(null, AccountRepository::class, null)
                val classesRepository: ClassesRepository = scope.a(null, ClassesRepository::class, null)
                val classBookingRepository: ClassBookingRepository = scope.a(null, ClassBookingRepository::class, null)
                val workshopRepository: WorkshopRepository = scope.a(null, WorkshopRepository::class, null)
                val workshopReminderScheduler: WorkshopReminderScheduler = scope.a(null, WorkshopReminderScheduler::class, null)
                val eventLogger: AppEventLogger = scope.a(null, AppEventLogger::class, null)

                SessionWorkshopsViewModel(workshopRepository, workshopReminderScheduler, accountRepository, classesRepository, classBookingRepository, eventLogger)
            }
            6 -> SessionResultsViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, ContentRepository::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, SessionResultRepository::class, null), scope.a(null, ProgramProgressRepository::class, null), scope.a(null, RatingRepository::class, null), scope.a(null, AppEventLogger::class, null))
            // ExploreViewModel and ExploreFilterViewModel take the same nine dependencies in the
            // same order. A signature change to either constructor has to be made in its own case;
            // nothing ties the two together.
            7 -> ExploreViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, FilterRepository::class, null), scope.a(null, ProgramRepository::class, null), scope.a(null, ClassesRepository::class, null), scope.a(null, ClassBookingRepository::class, null), scope.a(null, ContentRepository::class, null), scope.a(null, FavoritesRepository::class, null), scope.a(null, DownloadRepository::class, null), scope.a(null, AppEventLogger::class, null))
            8 -> ExploreFilterViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, FilterRepository::class, null), scope.a(null, ProgramRepository::class, null), scope.a(null, ClassesRepository::class, null), scope.a(null, ClassBookingRepository::class, null), scope.a(null, ContentRepository::class, null), scope.a(null, FavoritesRepository::class, null), scope.a(null, DownloadRepository::class, null), scope.a(null, AppEventLogger::class, null))
            9 -> ExploreSeriesListViewModel(scope.a(null, ProgramRepository::class, null), scope.a(null, ContentRepository::class, null), scope.a(null, FavoritesRepository::class, null), scope.a(null, DownloadRepository::class, null), scope.a(null, AppEventLogger::class, null))
            10 -> MagicLinkViewModel(scope.a(null, MagicLinkSender::class, null), scope.a(null, MagicLinkVerifier::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, DeepLinkParser::class, null), scope.a(null, AuthRepository::class, null), scope.a(null, LoginRepository::class, null), scope.a(null, AppEventLogger::class, null))
            11 -> ExploreMeditationsListViewModel(scope.a(null, ProgramRepository::class, null), scope.a(null, ContentRepository::class, null), scope.a(null, FavoritesRepository::class, null), scope.a(null, DownloadRepository::class, null), scope.a(null, AppEventLogger::class, null))
            // Cases 12 to 15 resolve an identical list of five dependencies. A shared constructor
            // change has to be repeated in all four.
            12 -> ExploreLiveClassesListViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, FilterRepository::class, null), scope.a(null, ClassesRepository::class, null), scope.a(null, ClassBookingRepository::class, null), scope.a(null, AppEventLogger::class, null))
            13 -> ExploreOnDemandClassesListViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, FilterRepository::class, null), scope.a(null, ClassesRepository::class, null), scope.a(null, ClassBookingRepository::class, null), scope.a(null, AppEventLogger::class, null))
            14 -> ExploreMyClassesListViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, FilterRepository::class, null), scope.a(null, ClassesRepository::class, null), scope.a(null, ClassBookingRepository::class, null), scope.a(null, AppEventLogger::class, null))
            15 -> ExploreFeaturedClassesListViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, FilterRepository::class, null), scope.a(null, ClassesRepository::class, null), scope.a(null, ClassBookingRepository::class, null), scope.a(null, AppEventLogger::class, null))
            // Cases 16, 17, 18, 20, 21 and 22 pass the same five dependencies in the same order.
            // Case 19 sits between them but takes a different set.
            16 -> WelcomeViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, ProgramSelectionRepository::class, null), scope.a(null, IntroContentRepository::class, null), scope.a(null, AppEventLogger::class, null))
            17 -> OnboardingIntroViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, ProgramSelectionRepository::class, null), scope.a(null, IntroContentRepository::class, null), scope.a(null, AppEventLogger::class, null))
            18 -> OnboardingWelcomeViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, ProgramSelectionRepository::class, null), scope.a(null, IntroContentRepository::class, null), scope.a(null, AppEventLogger::class, null))
            19 -> PremiumViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, SubscriptionRepository::class, null), scope.a(null, BillingRepository::class, null), scope.a(null, PurchaseValidator::class, null), scope.a(null, AppEventLogger::class, null))
            20 -> SessionIntroViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, ProgramSelectionRepository::class, null), scope.a(null, IntroContentRepository::class, null), scope.a(null, AppEventLogger::class, null))
            21 -> OnboardingWebViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, ProgramSelectionRepository::class, null), scope.a(null, IntroContentRepository::class, null), scope.a(null, AppEventLogger::class, null))
            22 -> OnboardingWebWelcomeViewModel(scope.a(null, AccountRepository::class, null), scope.a(null, SessionRepository::class, null), scope.a(null, ProgramSelectionRepository::class, null), scope.a(null, IntroContentRepository::class, null), scope.a(null, AppEventLogger::class, null))
            23 -> AuthInterceptor(scope.a(null, TokenStorage::class, null))
            24 -> m8.b_2(A_2.k("application/json"),
                      m8.d_2(com.bumptech.glide.c_2.b(BuilderActions(16)))
            )
            25 -> {
                val authInterceptor: AuthInterceptor = scope.a(null, AuthInterceptor::class, null)
                val builder = B_2().a()
                // b and c both get 30 seconds, while d gets 15 minutes, which is 900 seconds or
                // thirty times longer. Each call carries its own TimeUnit, so the bare numbers
                // cannot be compared without it.
                builder.b(30L, TimeUnit.SECONDS)
                builder.c(30L, TimeUnit.SECONDS)
                builder.d(15L, TimeUnit.MINUTES)
                // NetworkInterceptor(0) goes in before authInterceptor. Swapping these two calls
                // changes the order in which they are handed to the builder.
                builder.a(NetworkInterceptor(0))
                builder.a(authInterceptor)
                B_2(builder)
            }
            26 -> {
                // Both are looked up in the scope rather than built here, so the client and
                // converter used are whatever is bound to B_2 and Converter.Factory.
                val client: B_2 = scope.a(null, B_2::class, null)
                val factory: Converter.Factory = scope.a(null, Converter.Factory::class, null)

                Retrofit.Builder()
                    .apply {
                        // Retrofit asks call adapter factories in the order they were added and
                        // uses the first one that returns an adapter. ResultCallAdapterFactory
                        // therefore takes precedence, and the debug factory only sees return types
                        // it declines.
                        addCallAdapterFactory(ResultCallAdapterFactory())
                        // In non-debug builds only ResultCallAdapterFactory is added, so a return
                        // type it declines goes to Retrofit's built-in adapters instead.
                        if (BuildEnvironment.current.isDebug()) {
                            addCallAdapterFactory(DebugCallAdapterFactory())
                        }
                    }
                    .addConverterFactory(factory)
                    .baseUrl("https://api.backend.example/api/v1/")
                    .client(client)
                    .build()
            }
            27 -> {
                val authStateProvider: AuthStateProvider = scope.a(null, AuthStateProvider::class, null)
                val sessionRepository: SessionRepository = scope.a(null, SessionRepository::class, null)
                val accountRepository: AccountRepository = scope.a(null, AccountRepository::class, null)
                val sessionHistoryRepository: SessionHistoryRepository = scope.a(null, SessionHistoryRepository::class, null)
                val appConfigRepository: AppConfigRepository = scope.a(null, AppConfigRepository::class, null)
                val librarySyncService: LibrarySyncService = scope.a(null, LibrarySyncService::class, null)
                val activityRepository: ActivityRepository = scope.a(null, ActivityRepository::class, null)
                val eventLogger: AppEventLogger = scope.a(null, AppEventLogger::class, null)

                // sessionHistoryRepository is resolved fourth but passed third. The constructor
                // order is what counts here, so the locals above can be reordered unless resolving
                // one has a side effect on another.
                SplashViewModel(authStateProvider, sessionRepository, sessionHistoryRepository, accountRepository, appConfigRepository, librarySyncService, activityRepository, eventLogger)
            }
            // This builds the ActivityFeedViewModel from the scenes package. The else branch
            // builds a different class with the same simple name from com.garvovel.core, and that
            // one takes no arguments.
            28 -> {
                val accountRepository: AccountRepository = scope.a(null, AccountRepository::class, null)
                val feedRepository: FeedRepository = scope.a(null, FeedRepository::class, null)
                val activityRepository: ActivityRepository = scope.a(null, ActivityRepository::class, null)
                val activityReactionRepository: ActivityReactionRepository = scope.a(null, ActivityReactionRepository::class, null)
                val activityCommentRepository: ActivityCommentRepository = scope.a(null, ActivityCommentRepository::class, null)
                val activityReportRepository: ActivityReportRepository = scope.a(null, ActivityReportRepository::class, null)
                val eventLogger: AppEventLogger = scope.a(null, AppEventLogger::class, null)

                ActivityFeedViewModel(accountRepository, feedRepository, activityRepository, activityReactionRepository, activityCommentRepository, activityReportRepository, eventLogger)
            }
            else -> com.garvovel.core.presentation.viewModel.ActivityFeedViewModel()
        }
    }
}
