/*
 * Builds one object for a Koin definition, chosen by the caseIndex given at construction:
 * settings, session, explore, onboarding and splash view models, plus the network stack. The
 * network cases depend on each other only through the scope. Case 23 yields the AuthInterceptor
 * that case 25 puts into its OkHttpClient. Case 26 then builds Retrofit from whatever OkHttpClient
 * and Converter.Factory the scope resolves, such as those made by cases 25 and 24. Each call
 * builds a new instance, so sharing one depends on how each definition is registered.
 */
package app.di2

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
import java.util.concurrent.TimeUnit
import network.AuthInterceptor
import shared.LoggingInterceptor as NetworkInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import app.adapters3.BooleanAdapter
import app.adapters3.FetchUserUseCase
import app.activity.usecase.FetchActivitiesUseCase
import app.activity.usecase.GetActivityTimestampUseCase
import app.activity.usecase.MarkActivityAsReadUseCase
import app.activity.usecase.SaveActivityTimestampUseCase
import app.auth.usecase.IsUserLoggedInUseCase
import app.auth.usecase.LogoutUseCase
import app.bridge.FetchWelteRioUseCase
import app.bridge.FetchPartnerWelteRioUseCase
import app.chat.flow.FetchMessagesUseCase
import app.appcontext.ContextProvider
import app.config.SceneConfigurator
import app.network.RetryCallAdapterFactory as ResultCallAdapterFactory
import app.network.RxCallAdapterFactory as DebugCallAdapterFactory
import app.evvoto.EvvoToFetcher
import app.workshop.events.BookWorkshopEventUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import kotlinx.serialization.json.Json
import notes.FetchNotesUseCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.converter.kotlinx.serialization.asConverterFactory

// Dependency definition bodies; caseIndex selects which instance is built.
class ExploreDefinition(val caseIndex: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Each scope.get() infers its type from the matching constructor parameter or the declared
     * local type, so a type with no registered definition fails here, when the object is resolved,
     * not when the definition is declared.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (caseIndex) {
            // Cases 0 to 22 resolve arguments left to right, one lookup per constructor parameter,
            // so the argument count must match the constructor's parameter count exactly.
            0 -> NameViewModel(scope.get(), scope.get(), scope.get())
            1 -> EmailViewModel(scope.get(), scope.get(), scope.get())
            2 -> ChangePasswordViewModel(scope.get(), scope.get(), scope.get())
            3 -> MyDataViewModel(scope.get(), scope.get(), scope.get())
            4 -> DeleteAccountViewModel(scope.get(), scope.get())
            5 -> {
                // Resolved in this order, then passed in the constructor's order
                val accountRepository: FetchUserUseCase = scope.get()
                // Worked mapping for the call below: the constructor's third argument is this
                // block's first lookup, FetchUserUseCase, and its first argument is the fourth
                // lookup, BookWorkshopEventUseCase.
                val classesRepository: FetchWorkshopsWithEventsUseCase = scope.get()
                val classBookingRepository: FetchPurchasedWorkshopsUseCase = scope.get()
                val workshopRepository: BookWorkshopEventUseCase = scope.get()
                val workshopReminderScheduler: RemoveWorkshopEventUseCase = scope.get()
                val eventLogger: LogoutUseCase = scope.get()

                // The named locals fix which typed value goes into which position; swapping two
                // locals of different types in this call would fail to compile rather than
                // silently misroute.
                SessionWorkshopsViewModel(workshopRepository, workshopReminderScheduler, accountRepository, classesRepository, classBookingRepository, eventLogger)
            }
            6 -> SessionResultsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            7 -> ExploreViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            8 -> ExploreFilterViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            9 -> ExploreSeriesListViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            10 -> MagicLinkViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            11 -> ExploreMeditationsListViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            12 -> ExploreLiveClassesListViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            13 -> ExploreOnDemandClassesListViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            14 -> ExploreMyClassesListViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            15 -> ExploreFeaturedClassesListViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            16 -> WelcomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            17 -> OnboardingIntroViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            18 -> OnboardingWelcomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            19 -> PremiumViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            20 -> SessionIntroViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            21 -> OnboardingWebViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            22 -> OnboardingWebWelcomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            23 -> AuthInterceptor(scope.get())
            // The JsonBuilder is handed to SceneConfigurator(16), whose code sets the parser
            // options; the resulting converter reads and writes bodies with the application/json
            // media type.
            24 -> Json { SceneConfigurator(16)(this) }.asConverterFactory(
                      "application/json".toMediaType()
            )
            25 -> {
                val authInterceptor: AuthInterceptor = scope.get()
                // A fresh default client is turned into a builder, so no state is shared with any
                // other OkHttpClient instance.
                val builder = OkHttpClient().newBuilder()
                builder.connectTimeout(30L, TimeUnit.SECONDS)
                builder.readTimeout(30L, TimeUnit.SECONDS)
                // Writes may take up to 15 minutes, while connecting and reading each give up
                // after 30 seconds.
                builder.writeTimeout(15L, TimeUnit.MINUTES)
                // OkHttp calls application interceptors in the order they are added, so this
                // interceptor sees each request before the AuthInterceptor changes it, and sees
                // each response after the AuthInterceptor has handled it.
                builder.addInterceptor(NetworkInterceptor(0))
                // This is the instance resolved above, so it must be registered, for example by
                // case 23, before this client can be built.
                builder.addInterceptor(authInterceptor)
                builder.build()
            }
            26 -> {
                val client: OkHttpClient = scope.get()
                val factory: Converter.Factory = scope.get()

                // Retrofit tries call adapter factories in the order they are added, so
                // ResultCallAdapterFactory gets the first chance at every return type.
                Retrofit.Builder()
                    .apply {
                        addCallAdapterFactory(ResultCallAdapterFactory())
                        // The debug flag is read once, when this instance is built; changing it
                        // later does not add or remove the second factory on an existing Retrofit.
                        if (ContextProvider.getCurrent().config.debug) {
                            addCallAdapterFactory(DebugCallAdapterFactory())
                        }
                    }
                    .addConverterFactory(factory)
                    .baseUrl(app.network.api.ApiBaseUrl.get("https://api.backend.example/api/v1/"))
                    .client(client)
                    .build()
            }
            27 -> {
                val authStateProvider: IsUserLoggedInUseCase = scope.get()
                // The lookups run in the order written here, but SplashViewModel takes
                // FetchPartnerWelteRioUseCase third and BooleanAdapter fourth, the reverse of how
                // they are resolved.
                val sessionRepository: FetchWelteRioUseCase = scope.get()
                val accountRepository: BooleanAdapter = scope.get()
                val sessionHistoryRepository: FetchPartnerWelteRioUseCase = scope.get()
                val appConfigRepository: FetchNotesUseCase = scope.get()
                val librarySyncService: EvvoToFetcher = scope.get()
                val activityRepository: FetchActivitiesUseCase = scope.get()
                val eventLogger: LogoutUseCase = scope.get()

                // The remaining four arguments keep the order in which they were resolved.
                SplashViewModel(authStateProvider, sessionRepository, sessionHistoryRepository, accountRepository, appConfigRepository, librarySyncService, activityRepository, eventLogger)
            }
            // This builds the ActivityFeedViewModel from the scenes package. The else branch
            // builds a different class with the same simple name from com.garvovel.core, and that
            // one takes no arguments.
            28 -> {
                // Unlike cases 5 and 27, this block passes its seven values in exactly the order
                // it resolves them.
                val accountRepository: BooleanAdapter = scope.get()
                val feedRepository: FetchMessagesUseCase = scope.get()
                val activityRepository: FetchActivitiesUseCase = scope.get()
                val activityReactionRepository: MarkActivityAsReadUseCase = scope.get()
                val activityCommentRepository: GetActivityTimestampUseCase = scope.get()
                val activityReportRepository: SaveActivityTimestampUseCase = scope.get()
                val eventLogger: LogoutUseCase = scope.get()

                // All seven values come from the scope, so this view model is rebuilt with fresh
                // lookups each time this case runs.
                ActivityFeedViewModel(accountRepository, feedRepository, activityRepository, activityReactionRepository, activityCommentRepository, activityReportRepository, eventLogger)
            }
            else -> com.garvovel.core.presentation.viewModel.ActivityFeedViewModel()
        }
    }
}
