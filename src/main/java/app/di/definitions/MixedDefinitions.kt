/*
 * Declares a Koin module that tells the container how to build thirty classes, each as a factory,
 * so every injection or get call constructs a fresh instance and keeps no state between callers.
 * Each constructor takes one dependency, which Koin resolves by the parameter's declared type when
 * the instance is requested, not when the module loads. Many imports are aliased, and Koin keys
 * each definition by the real imported class, so the alias and the original name refer to the same
 * binding. The module only takes effect once it is passed to startKoin or loadKoinModules.
 */
package app.di.definitions

import app.auth.usecase.FacebookLoginUseCase as RefreshAuthUseCase
import app.auth.usecase.EmailLoginUseCase as UserLoginStatusUseCase
import app.auth.usecase.MagicLinkLoginUseCase as ValidateSessionUseCase
import coaching.SaveCoachingAnswersUseCase as CoachingFeedbackUseCase
import coaching.MarkCoachingSessionAsCompletedUseCase as CoachingNotesUseCase
import coaching.MarkCoachingSessionAsOpenedUseCase as CoachingSessionUseCase
import coaching.FetchCoachingCompletedCountUseCase as FetchCoachingSessionUseCase
import app.coaching.usecase.FetchCoachingUseCase
import app.chat.flow.SendMessageFlow as DeleteMessageUseCase
import app.chat.flow.FetchMessagesUseCase
import app.chat.flow.FetchSessionFlow as MarkMessagesReadUseCase
import app.chat.flow.SendRequestFlow as SendMessageUseCase
import app.notifications.usecase.NotificationFetchUseCase
import app.notifications.usecase.NotificationSettingsUseCase
import app.evvoto.EvvoToByIdFetcher
import app.evvoto.EvvoToFlagFetcher
import app.evvoto.SessionFilteredLoaderDisabled
import app.evvoto.SessionFilteredLoaderEnabled
import app.evvoto.SessionLoader
import app.evvoto.SessionStartMarker
import app.evvoto.SessionWithProgressLoader
import singles.MarkSingleCompletedUseCase as ClearSessionCacheUseCase
import singles.FetchStartedSinglesUseCase as FetchSessionProgressUseCase
import singles.FetchMomentsUseCase as FetchSessionUseCase
import singles.FetchMomentByIdUseCase as GetSessionUseCase
import singles.MarkSingleStartedUseCase as SaveSessionUseCase
import quiz.FetchSharedQuizAnswersUseCase as SyncCancelUseCase
import quiz.FetchSessionComparisonQuizAnswersUseCase as SyncDataUseCase
import quiz.SaveQuizAnswerUseCase as SyncResetUseCase
import quiz.FetchUserQuizAnswersUseCase as SyncStatusUseCase
import org.koin.dsl.module

/**
 * Declaration order inside the block has no effect because factories run only on demand. If a
 * parameter type has no binding in the loaded modules, resolution fails with a Koin exception at
 * lookup time rather than at startup.
 */
val MixedDefinitions3 = module {
    factory { EvvoToFlagFetcher(get()) }
    factory { EvvoToByIdFetcher(get()) }
    factory { SessionLoader(get()) }
    // RefreshAuthUseCase is an alias, so this line binds FacebookLoginUseCase.
    factory { RefreshAuthUseCase(get()) }
    factory { SessionWithProgressLoader(get()) }
    // The enabled and disabled loaders are registered side by side as separate types, so the
    // caller picks one by requesting its type.
    factory { SessionFilteredLoaderEnabled(get()) }
    factory { SessionFilteredLoaderDisabled(get()) }
    factory { SessionStartMarker(get()) }
    // This line and the four below bind aliased classes from the singles package. For example,
    // GetSessionUseCase here is FetchMomentByIdUseCase.
    factory { GetSessionUseCase(get()) }
    factory { FetchSessionUseCase(get()) }
    factory { FetchSessionProgressUseCase(get()) }
    factory { SaveSessionUseCase(get()) }
    factory { ClearSessionCacheUseCase(get()) }
    factory { CoachingSessionUseCase(get()) }
    factory { UserLoginStatusUseCase(get()) }
    factory { FetchCoachingUseCase(get()) }
    factory { FetchCoachingSessionUseCase(get()) }
    factory { CoachingFeedbackUseCase(get()) }
    factory { CoachingNotesUseCase(get()) }
    // MarkMessagesReadUseCase, SendMessageUseCase and DeleteMessageUseCase are aliases of
    // FetchSessionFlow, SendRequestFlow and SendMessageFlow. FetchMessagesUseCase is bound under
    // its own name.
    factory { MarkMessagesReadUseCase(get()) }
    factory { FetchMessagesUseCase(get()) }
    factory { SendMessageUseCase(get()) }
    factory { DeleteMessageUseCase(get()) }
    // The four Sync names are aliases of quiz answer classes. For example, SyncStatusUseCase is
    // FetchUserQuizAnswersUseCase.
    factory { SyncStatusUseCase(get()) }
    factory { SyncDataUseCase(get()) }
    factory { ValidateSessionUseCase(get()) }
    factory { SyncCancelUseCase(get()) }
    factory { SyncResetUseCase(get()) }
    factory { NotificationSettingsUseCase(get()) }
    factory { NotificationFetchUseCase(get()) }
}
