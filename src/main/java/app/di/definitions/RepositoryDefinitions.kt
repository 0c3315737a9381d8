/*
 * Binds thirty classes from the auth, workshop, topic, series, session and related packages as
 * Koin factories. Each request builds a new object, and Koin looks up its single constructor
 * argument by type at that moment. Because nothing is declared as a single, any state shared
 * between callers can only come from the dependency each object receives. Several bindings use
 * import aliases, and the container registers the underlying class in each case.
 */
package app.di.definitions

import app.auth.usecase.IsUserLoggedInUseCase as CheckAuthStateUseCase
import app.auth.usecase.LogoutUseCase
import app.auth.usecase.UpdateSessionUseCase
import evbebex.FetchEvbeBexByIdUseCase as FetchEvbeBexUseCase
import evbebex.FetchKeyConceptsUseCase as GetEvbeBexUseCase
import app.reminder.usecase.FetchRemindersUseCase
import app.fetch.FetchSessionSeriesRecommendationsUseCase as FetchRecommendationsUseCase
import app.fetch.FetchSeriesByIdUseCase
import app.fetch.FetchSeriesUseCase
import app.session.fetch.FetchAllSessionsUseCase
import app.session.fetch.FetchNextSessionUseCase
import app.session.fetch.FetchSessionByIdUseCase
import app.session.usecase.FetchSessionDetailsUseCase
import app.evvoto.EvvoToFetcher
import app.topic.usecase.FetchTopicsUseCase
import topics.FetchTopicByIdUseCase as TopicSearchUseCase
import app.bridge.AddWelteRioUseCase
import app.welterio.usecase.CheckWelteRioUseCase
import app.bridge.FetchWelteRioUseCase
import app.bridge.IdAdapter as RemoveWelteRioUseCase
import app.bridge.CompleteWelteRioUseCase as ToggleWelteRioUseCase
import app.bridge.FetchPartnerWelteRioUseCase as WelteRioStatusUseCase
import app.workshop.events.FetchPurchasedWorkshopByEventIdUseCase
import app.workshop.events.FetchPurchasedWorkshopsUseCase
import app.workshop.events.FetchWorkshopEventsUseCase as FetchUpcomingWorkshopsUseCase
import app.workshop.events.FetchWorkshopByIdUseCase
import app.workshop.events.FetchWorkshopEventByEventIdUseCase
import app.workshop.events.FetchWorkshopEventByWorkshopIdUseCase
import app.workshop.events.FetchWorkshopsWithEventsUseCase
import app.workshop.events.RemoveWorkshopEventUseCase
import org.koin.dsl.module

/**
 * The val must be included in the module list given to Koin. Until then, none of these types can
 * be injected.
 */
val RepositoryDefinitions2 = module {
    factory { UpdateSessionUseCase(get()) }
    factory { FetchWorkshopEventByEventIdUseCase(get()) }
    factory { FetchPurchasedWorkshopByEventIdUseCase(get()) }
    factory { FetchPurchasedWorkshopsUseCase(get()) }
    factory { FetchWorkshopByIdUseCase(get()) }
    factory { FetchWorkshopEventByWorkshopIdUseCase(get()) }
    // FetchUpcomingWorkshopsUseCase is an alias, so the registered type is
    // FetchWorkshopEventsUseCase.
    factory { FetchUpcomingWorkshopsUseCase(get()) }
    factory { FetchWorkshopsWithEventsUseCase(get()) }
    factory { RemoveWorkshopEventUseCase(get()) }
    factory { FetchTopicsUseCase(get()) }
    // TopicSearchUseCase resolves to topics.FetchTopicByIdUseCase.
    factory { TopicSearchUseCase(get()) }
    factory { LogoutUseCase(get()) }
    // Both evbebex bindings are aliased. Here FetchEvbeBexUseCase is FetchEvbeBexByIdUseCase, and
    // on the next line GetEvbeBexUseCase is FetchKeyConceptsUseCase.
    factory { FetchEvbeBexUseCase(get()) }
    factory { GetEvbeBexUseCase(get()) }
    factory { FetchRemindersUseCase(get()) }
    factory { FetchSeriesUseCase(get()) }
    factory { FetchSeriesByIdUseCase(get()) }
    // FetchRecommendationsUseCase is FetchSessionSeriesRecommendationsUseCase under an alias.
    factory { FetchRecommendationsUseCase(get()) }
    factory { FetchWelteRioUseCase(get()) }
    // RemoveWelteRioUseCase is an alias of app.bridge.IdAdapter, so IdAdapter is what gets bound.
    // ToggleWelteRioUseCase, two lines down, is likewise CompleteWelteRioUseCase.
    factory { RemoveWelteRioUseCase(get()) }
    factory { AddWelteRioUseCase(get()) }
    factory { ToggleWelteRioUseCase(get()) }
    // CheckAuthStateUseCase is IsUserLoggedInUseCase.
    factory { CheckAuthStateUseCase(get()) }
    // WelteRioStatusUseCase is FetchPartnerWelteRioUseCase. CheckWelteRioUseCase on the next line
    // comes from app.welterio.usecase rather than app.bridge, so the two are distinct types.
    factory { WelteRioStatusUseCase(get()) }
    factory { CheckWelteRioUseCase(get()) }
    factory { FetchAllSessionsUseCase(get()) }
    factory { FetchNextSessionUseCase(get()) }
    factory { FetchSessionByIdUseCase(get()) }
    factory { FetchSessionDetailsUseCase(get()) }
    factory { EvvoToFetcher(get()) }
}
