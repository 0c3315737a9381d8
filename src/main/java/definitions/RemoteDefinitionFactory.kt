/*
 * Maps each kind to one constructor call. Each scope.get() infers its argument type from the
 * constructor and resolves it from the calling Koin scope when the singleton is first created. A
 * kind with no body throws IllegalArgumentException, which surfaces when Koin first creates that
 * definition.
 */
package definitions

import app.activity.cache.ActivityRepository
import app.auth.AuthRemoteSource
import app.coaching.CoachingSessionRepository
import app.device.DeviceInfoRepository
import app.user.repository.UserRepository
import app.welterio.WelteRioManager
import core.continuation.QuizAnswerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reminder.fetch.ReminderListFetcher

/**
 * Singleton definition bodies of the core module's remote layer (app.explore.coroutines.InitLambda
 * 17): [kind] picks the remote source or repository built; its dependencies come from the
 * resolving scope.
 */
class RemoteDefinitionFactory(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            0 -> AuthRemoteSource(scope.get())
            1 -> settingsremotesource.SettingsRemoteSource()
            2 -> CoachingSessionRepository(scope.get(), scope.get())
            3 -> UserRepository(scope.get(), scope.get(), scope.get())
            4 -> subscriptionremotesource.SubscriptionRemoteSource()
            5 -> progressremotesource.ProgressRemoteSource()
            6 -> QuizAnswerRepository(scope.get(), scope.get())
            7 -> DeviceInfoRepository(scope.get(), scope.get(), scope.get())
            8 -> notificationremotesource.NotificationRemoteSource()
            9 -> profileremotesource.ProfileRemoteSource()
            10 -> contentremotesource.ContentRemoteSource()
            11 -> ActivityRepository(scope.get(), scope.get())
            // Two types are named WorkshopRepository. Kind 12 builds the app.workshop2 one, a
            // different type from the one DefinitionFactory1 builds for kind 24.
            12 -> app.workshop2.WorkshopRepository(scope.get())
            13 -> topicremotesource.TopicRemoteSource()
            14 -> ReminderListFetcher(scope.get())
            15 -> seriesremotesource.SeriesRemoteSource()
            16 -> WelteRioManager(scope.get(), scope.get())
            // This is app.usersession.SessionRepository, a different type from the
            // app.data.repository one that DefinitionFactory1 builds for kind 11.
            17 -> app.usersession.SessionRepository(scope.get())
            else -> throw IllegalArgumentException("RemoteDefinitionFactory: no definition body for kind $kind")
        }
    }
}
