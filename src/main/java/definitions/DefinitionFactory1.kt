/*
 * One function type serves both the Koin singleton bodies and the Ktor retry delay. invoke checks
 * kind before casting its arguments, so kind 7 takes an Int retry count second while every other
 * kind takes a Koin Scope first. Each scope.get() resolves its dependency from that scope when the
 * singleton is first built, so that dependency must already be registered. An unknown kind throws
 * IllegalArgumentException.
 */
package definitions

import app.dialogs.ServiceFactory
import app.explore.coroutines.InitLambda
import app.auth3.UserSessionRepository
import app.image.remote.ImageInfoRepository
import app.prefs.SessionStore
import app.session.DispatchLambda
import content.json.JsonSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import app.messages.remote.MessageRemoteDataSource
import app.moments.SessionCache
import app.prompts.TorlaRioRepository
import app.registry2.ComponentRegistry
import app.reminder.ReminderRepository
import app.remote.UserRemoteSource
import app.remote.quiz.QuizRemoteDataSource
import app.seriesdata.SeriesRepository
import app.state.TopicStore
import app.topics.TopicRepository
import app.torvabex.WelteRioRepository
import continuation.NoteRepository
import org.koin.core.parameter.ParametersHolder
import kotlin.math.pow
import org.koin.core.scope.Scope
import quizcache.QuizCache
import session3.SessionService
import workshop.WorkshopRepository

/**
 * Singleton definition bodies of the core module (app.explore.coroutines.InitLambda 10, 15 and 16):
 * [kind] picks the object built; its dependencies come from the resolving scope. The caches start
 * empty, as DefinitionFactory2's do.
 *
 * Kinds 4, 10, 16, 18, 19 and 25 build classes that nothing resolves (no state of their own).
 * CryptoProvider (29) has no body here yet.
 */
class DefinitionFactory1(val kind: Int) : (Any?, Any?) -> Any {
    /**
     * Both arguments arrive untyped; an argument of the wrong type for the kind fails with
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        // Kind 7 is the retry delay of the Ktor client (InitLambda 12: HttpRetryDelayContext, retry
        // number -> milliseconds): 2^retry seconds, at most a minute (Ktor's own exponential rule,
        // without its random part). Every other kind is a Koin definition (scope, parameters).
        if (kind == 7) return minOf(2.0.pow(second as Int).toLong() * 1000L, 60_000L)
        // Every remaining kind needs a Scope here; any other first argument fails this cast before
        // a body is chosen.
        val scope = first as Scope
        return when (kind) {
            // The store starts with an empty id set.
            0 -> TopicStore().apply { ids = emptySet<Long>() }
            1 -> QuizCache()
            // Both sets start empty.
            2 -> SessionCache().apply {
                moments = emptySet<Any>()
                spareSet = emptySet<Any>()
            }
            3 -> ComponentRegistry()
            4 -> entryregistry.EntryRegistry()
            // The app's JSON format (content.json.JsonSettings: unknown keys skipped, lenient).
            5 -> Json(builderAction = JsonSettings)
            // The Ktor client: the app's client config (app.session.DispatchLambda 14: expectSuccess,
            // default request with host and auth header, retries, logging, JSON content negotiation),
            // then the OkHttp engine block (InitLambda 7: timeouts, debug interceptors).
            6 -> HttpClient(OkHttp) {
                // The shared client config is applied first. It draws a SessionStore and a Json
                // from the scope, so both must be resolvable when the client is built.
                DispatchLambda(scope.get<SessionStore>(), 14, scope.get<Json>()).invoke(this)
                // The OkHttp engine block runs after the shared client settings.
                engine { InitLambda(7)(this) }
            }
            // The session store over the encrypted "lasting" preferences (app.dialogs.ServiceFactory 8),
            // the plain ones where encryption is unavailable (before API 26, ServiceFactory 7).
            8 -> (ServiceFactory(8)() ?: ServiceFactory(7)())!!
            // Each constructor argument's type is inferred from the constructor's parameter types
            // and resolved from the same scope, as in the bodies below.
            9 -> ReminderRepository(scope.get(), scope.get())
            10 -> lessonrepository.LessonRepository()
            11 -> app.data.repository.SessionRepository(scope.get(), scope.get())
            12 -> UserSessionRepository(scope.get(), scope.get(), scope.get())
            13 -> SessionService(scope.get())
            14 -> MessageRemoteDataSource(scope.get())
            15 -> TorlaRioRepository(scope.get())
            16 -> articlerepository.ArticleRepository()
            17 -> NoteRepository(scope.get(), scope.get())
            18 -> goalrepository.GoalRepository()
            19 -> protocolrequest.ProtocolRequest()
            // 20 and 23 both build the user remote source: body 16 registers it twice, the later wins.
            20, 23 -> UserRemoteSource(scope.get())
            21 -> ImageInfoRepository(scope.get())
            22 -> TopicRepository(scope.get())
            24 -> WorkshopRepository(scope.get(), scope.get())
            25 -> exerciserepository.ExerciseRepository()
            26 -> WelteRioRepository(scope.get())
            27 -> QuizRemoteDataSource(scope.get())
            28 -> SeriesRepository(scope.get())
            else -> throw IllegalArgumentException("DefinitionFactory1: no definition body for kind $kind")
        }
    }
}
