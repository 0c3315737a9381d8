/*
 * Maps a numeric id to one of many small function bodies, so one function type can serve as a
 * view-model mapper, an Intent tweak, a predicate, an HTTP or JSON builder block, or a dependency
 * registration. A caller builds InitLambda with an id and invokes it with one argument, which the
 * chosen body casts to the type it expects. Configuration and registration bodies change that
 * argument in place and return Unit, while mapping and predicate bodies return a value. Dependency
 * setup starts at body 9, which runs bodies 18, 17, 10, 16, 11 and 15 on the same Koin Module, and
 * body 7 passes the OkHttp builder on to body 8. The only state is the id, so two instances with
 * the same id behave the same.
 */
package app.explore.coroutines

import app.activity.cache.ActivityRepository
import android.content.Intent
import profilecache.ProfileCache as AnswerCache
import articlerepository.ArticleRepository
import app.auth.AuthRemoteSource
import app.workshop.cell.WorkshopCategorySectionCell
import app.coaching.CoachingSessionRepository
import com.cyletix.lasting.v2.scenes.main.explore.vm.ExploreViewModel
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity
import com.cyletix.lasting.v2.scenes.session.fragments.CommonSessionAutoPlayFragment
import com.cyletix.lasting.v2.scenes.workshops.fragments.WorkshopDetailFragment
import com.cyletix.lasting.v2.scenes.workshops.vm.WorkshopSectionsViewModel
import com.garvovel.core.presentation.viewModel.LoginViewModel
import com.garvovel.core.utils.analytics.Values
import com.garvovel.core.domain.model.Topic
import app.registry2.ComponentRegistry
import contentremotesource.ContentRemoteSource
import settingscache.SettingsCache as ContentStore
import app.core.CryptoProvider
import app.prompts.TorlaRioRepository
import definitions.DefinitionFactory1
import definitions.RemoteDefinitionFactory
import app.di.definitions.RetryPredicate as RetryConditions
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import app.device.DeviceInfoRepository
import entryregistry.EntryRegistry
import app.appcontext.ContextProvider
import exerciserepository.ExerciseRepository
import goalrepository.GoalRepository
import app.moments.SessionCache as HistoryCache
import app.image.remote.ImageInfoRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.MessageLengthLimitingLogger
import app.registry2.ComponentRegistry as ItemRegistry
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import lessonrepository.LessonRepository
import deeplinkcache.DeepLinkCache as LocalCache
import caching.LocalCache as MemoryCache
import app.messages.remote.MessageRemoteDataSource
import app.data.MiscUtils
import continuation.NoteRepository
import notificationremotesource.NotificationRemoteSource
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import app.data.KoinModules
import notificationcache.NotificationCache as PreferenceStore
import profileremotesource.ProfileRemoteSource
import progressremotesource.ProgressRemoteSource
import protocolrequest.ProtocolRequest
import core.continuation.QuizAnswerRepository
import quizcache.QuizCache
import app.remote.quiz.QuizRemoteDataSource
import reminder.fetch.ReminderListFetcher as ReminderRemoteSource
import app.reminder.ReminderRepository
import app.resource.Resource
import quizcache.QuizCache as ResultCache
import app.resource.Status
import seriesremotesource.SeriesRemoteSource
import app.seriesdata.SeriesRepository
import app.moments.SessionCache
import app.usersession.SessionRepository as SessionRemoteSource
import app.data.repository.SessionRepository
import session3.SessionService
import app.prefs.SessionStore
import networkcache.NetworkCache as SessionStore2
import statecache.StateCache as SessionTracker
import app.auth3.UserSessionRepository as SessionUser
import settingsremotesource.SettingsRemoteSource
import app.di2.DefinitionFactory2
import shared.LoggingInterceptor
import subscriptionremotesource.SubscriptionRemoteSource
import topicremotesource.TopicRemoteSource
import app.topics.TopicRepository
import app.state.TopicStore
import app.user.cache.UserCache
import app.remote.UserRemoteSource
import app.welterio.WelteRioManager
import app.torvabex.WelteRioRepository
import app.user.repository.UserRepository as UserStore
import app.workshop5.WorkshopCache
import app.workshop2.WorkshopRepository as WorkshopRemoteSource
import workshop.WorkshopRepository
import java.util.concurrent.TimeUnit

/**
 * The id fixed at construction picks the branch on every call. Implementing (Any?) -> Any? lets an
 * instance go wherever a one-argument lambda is expected, and each body must cast its argument.
 * For example, InitLambda(19) invoked with a Resource whose status is LOADING returns true, and
 * InitLambda(20) invoked with "  " returns false.
 */
class InitLambda(val id: Int) : (Any?) -> Any? {

    /**
     * Dispatches on id and returns the branch's value. An argument of the wrong type throws
     * ClassCastException at the branch's cast, and a null argument fails the cast in every branch
     * except branch 0.
     */
    override fun invoke(arg: Any?): Any? {
        // Read on every call, whatever the id. Only the registration bodies 10, 11, 15, 16 and 17
        // use it, as the scope qualifier of each BeanDefinition they build.
        val rootScope = KoinModules.rootScopeQualifier()

        // Any id without its own branch falls to the else branch: 22, 23, any id above 25 and any
        // negative id.
        return when (id) {
            // Returns whatever ExploreViewModel.mapAllTopicsCell builds from the topics resource.
            // The nullable cast lets a null resource through to that function instead of failing
            // here.
            0 -> ExploreViewModel.mapAllTopicsCell(arg as Resource<List<Topic>>?)

            1 -> {
                // Only the cast runs: the Intent is left as passed and Unit is returned, so this
                // branch fails only on a null or non-Intent argument.
                val intent = arg as Intent
                Unit
            }

            2 -> {
                // Behaves like branch 1: a cast with no change to the Intent.
                val intent = arg as Intent
                Unit
            }

            3 -> {
                val intent = arg as Intent
                // Both flags are combined in one addFlags call, which keeps any flags already set.
                // NEW_TASK allows the start from a context that is not an Activity. CLEAR_TOP
                // removes the activities above an existing instance of the target in its task
                // instead of stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                Unit
            }

            4 -> {
                val intent = arg as Intent
                // Changes the caller's Intent in place and replaces any earlier TYPE_EXTRA value,
                // so the caller must start this same Intent for the extra to arrive.
                intent.putExtra("TYPE_EXTRA", "answer_details")
                Unit
            }

            5 -> {
                val intent = arg as Intent
                // Stores the displayName string of the workshop-detail location under
                // LOCATION_EXTRA, replacing any earlier value for that key.
                intent.putExtra(
                    "LOCATION_EXTRA",
                    Values.LOCATION_WORKSHOP_DETAIL_PAGE.displayName
                )
                Unit
            }

            // Returns whatever WorkshopSectionsViewModel.toCells builds from the given section
            // cell; the cast needs a non-null WorkshopCategorySectionCell.
            6 -> WorkshopSectionsViewModel.toCells(arg as WorkshopCategorySectionCell)

            7 -> {
                // Receives Ktor's OkHttp engine configuration. The builder block is stored there
                // and applied to the OkHttpClient.Builder when the engine builds its client, not
                // at this point.
                val engineConfig = arg as OkHttpConfig
                // A fresh InitLambda(8) is enough, because instances hold no state beyond their
                // id.
                val builderConfig = InitLambda(8)
                // Runs the previous OkHttp builder configuration first, then this one.
                engineConfig.config { builderConfig(this) }
                Unit
            }

            8 -> {
                // Sets timeouts, retry behaviour and debug interceptors on the builder that branch
                // 7 passes in.
                val builder = arg as OkHttpClient.Builder
                val unit = TimeUnit.SECONDS
                // Connect and read each wait up to 30 seconds. The read timeout applies to each
                // separate read, so a slow but steady response does not trip it.
                builder.connectTimeout(30L, unit)
                builder.readTimeout(30L, unit)
                // This timeout is set in minutes, not the SECONDS held in unit, so a single write
                // can stall for up to 15 × 60 = 900 seconds before the call fails.
                builder.writeTimeout(15L, TimeUnit.MINUTES)
                // Lets OkHttp retry a request on its own after some connection failures,
                // separately from any retry policy configured at the Ktor level.
                builder.retryOnConnectionFailure(true)

                // The debug flag is read while the client is being built. Changing it later does
                // not add or remove interceptors on a client that already exists.
                if (ContextProvider.getCurrent().config.debug) {
                    // Application interceptors run in the order they are added.
                    // LoggingInterceptor(2) sees each request before LoggingInterceptor(1) does,
                    // and sees the response after it.
                    builder.addInterceptor(LoggingInterceptor(2))
                    builder.addInterceptor(LoggingInterceptor(1))
                }
                Unit
            }

            9 -> {
                // Fills one Koin Module by running the registration bodies in a fixed order, all
                // against the same module instance.
                val module = arg as Module
                // The order matters where one class is registered in two bodies. SessionStore is
                // registered in body 10 and again in body 15, which runs last, so body 15 offers
                // the second definition for that key. What the module does with that repeat
                // decides which instance get<SessionStore>() returns, and body 18's singles that
                // read SessionStore depend on the outcome.
                InitLambda(18)(module)
                InitLambda(17)(module)
                InitLambda(10)(module)
                InitLambda(16)(module)
                InitLambda(11)(module)
                InitLambda(15)(module)
                Unit
            }

            10 -> {
                // Registers nineteen singletons, each keyed by its class under the root scope
                // qualifier. Each one is queued for eager creation only if the module asks for
                // that.
                val module = arg as Module
                val singleton = Kind.Singleton
                // Each definition is registered as a singleton and prepared eagerly
                // when the module is created at start.
                val sessionStoreFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionStore::class, definition = DefinitionFactory2(16), kind = singleton),
                    module,
                )
                // Read once, after the first registration, and reused for the other eighteen. A
                // module with createdAtStart set ends up with all nineteen factories in
                // eagerInstances; a module without it gets none.
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(sessionStoreFactory)
                }
                // createAndSubscribe takes a definition and the module and returns the factory
                // that eagerInstances accepts. Every entry below follows this same
                // register-then-maybe-add pattern.
                val userCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, UserCache::class, definition = DefinitionFactory2(26), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(userCacheFactory)
                }
                // LocalCache here is the alias for deeplinkcache.DeepLinkCache. The class
                // caching.LocalCache is registered separately below, under the alias MemoryCache.
                val localCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, LocalCache::class, definition = DefinitionFactory2(27), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(localCacheFactory)
                }
                // This is a second UserCache definition with a different builder. It has the same
                // class and root scope as the UserCache entry above, so both definitions target
                // one key.
                val userCacheOverrideFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, UserCache::class, definition = DefinitionFactory2(28), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(userCacheOverrideFactory)
                }
                val workshopCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, WorkshopCache::class, definition = DefinitionFactory2(29), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(workshopCacheFactory)
                }
                // From here the builders come from DefinitionFactory1 instead of
                // DefinitionFactory2, until the ItemRegistry entry switches back.
                val topicStoreFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, TopicStore::class, definition = DefinitionFactory1(0), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(topicStoreFactory)
                }
                // QuizCache is registered here and again further down under its alias ResultCache.
                val quizCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, QuizCache::class, definition = DefinitionFactory1(1), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(quizCacheFactory)
                }
                // SessionCache is the same class that the HistoryCache alias names further down.
                val sessionCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionCache::class, definition = DefinitionFactory1(2), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(sessionCacheFactory)
                }
                // ComponentRegistry is also imported as ItemRegistry, so the ItemRegistry entry
                // below adds a second definition for this same class and scope.
                val componentRegistryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ComponentRegistry::class, definition = DefinitionFactory1(3), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(componentRegistryFactory)
                }
                val entryRegistryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, EntryRegistry::class, definition = DefinitionFactory1(4), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(entryRegistryFactory)
                }
                // Same class as the ComponentRegistry entry above, but built through
                // DefinitionFactory2(17) instead of DefinitionFactory1(3).
                val itemRegistryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ItemRegistry::class, definition = DefinitionFactory2(17), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(itemRegistryFactory)
                }
                // SessionTracker aliases statecache.StateCache; that class is registered only
                // here.
                val sessionTrackerFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionTracker::class, definition = DefinitionFactory2(18), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(sessionTrackerFactory)
                }
                // HistoryCache aliases app.moments.SessionCache, the class already registered
                // above through DefinitionFactory1(2).
                val historyCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, HistoryCache::class, definition = DefinitionFactory2(19), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(historyCacheFactory)
                }
                // MemoryCache aliases caching.LocalCache, a different class from the LocalCache
                // alias used above, so these two keys do not collide.
                val memoryCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, MemoryCache::class, definition = DefinitionFactory2(20), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(memoryCacheFactory)
                }
                // AnswerCache is profilecache.ProfileCache, SessionStore2 is
                // networkcache.NetworkCache, ContentStore is settingscache.SettingsCache and
                // PreferenceStore is notificationcache.NotificationCache. Each of these classes is
                // registered only once in this class.
                val answerCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, AnswerCache::class, definition = DefinitionFactory2(21), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(answerCacheFactory)
                }
                val sessionStore2Factory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionStore2::class, definition = DefinitionFactory2(22), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(sessionStore2Factory)
                }
                // ResultCache is quizcache.QuizCache, the class already registered above as
                // QuizCache, so this is its second definition under the same key.
                val resultCacheFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ResultCache::class, definition = DefinitionFactory2(23), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(resultCacheFactory)
                }
                val contentStoreFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ContentStore::class, definition = DefinitionFactory2(24), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(contentStoreFactory)
                }
                val preferenceStoreFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, PreferenceStore::class, definition = DefinitionFactory2(25), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(preferenceStoreFactory)
                }
                // Returns Unit, like every registration body; the caller relies only on the
                // changes made to the module.
                Unit
            }

            11 -> {
                // Registers the Json instance and the HttpClient as singletons. Their settings
                // come from whatever DefinitionFactory1(5) and DefinitionFactory1(6) build.
                val module = arg as Module
                val singleton = Kind.Singleton
                val jsonFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, Json::class, definition = DefinitionFactory1(5), kind = singleton),
                    module,
                )
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(jsonFactory)
                }
                val clientFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, HttpClient::class, definition = DefinitionFactory1(6), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(clientFactory)
                }
                Unit
            }

            12 -> {
                // Receives the configuration of Ktor's HttpRequestRetry plugin and fills it in.
                val retryConfig = arg as HttpRequestRetryConfig
                // Counts retries after the first attempt, so a request that keeps failing is sent
                // at most 1 + 3 = 4 times.
                retryConfig.maxRetries = 3
                // At runtime, the cast to an extension-function type checks only the function's
                // arity. A RetryConditions instance of the wrong arity fails here with
                // ClassCastException, while wrong parameter types fail only when the plugin calls
                // it. This predicate decides from a received response whether to retry.
                retryConfig.retryIf(block = RetryConditions(0) as HttpRetryShouldRetryContext.(HttpRequest, HttpResponse) -> Boolean)
                // This predicate gets the request builder and the exception thrown while sending,
                // and decides whether that failure is retried. Together with the response
                // predicate it covers both ways a request can fail.
                retryConfig.retryOnExceptionIf(block = RetryConditions(1) as HttpRetryShouldRetryContext.(HttpRequestBuilder, Throwable) -> Boolean)
                // The true argument lets a Retry-After header on the response lengthen the wait.
                // The block from DefinitionFactory1(7) gets the retry number and returns the delay
                // in milliseconds.
                retryConfig.delayMillis(true, DefinitionFactory1(7) as HttpRetryDelayContext.(Int) -> Long)
                Unit
            }

            13 -> {
                // Sets up Ktor's Logging plugin to write through a logger that splits long
                // messages into chunks.
                val loggingConfig = arg as LoggingConfig
                loggingConfig.logger = MessageLengthLimitingLogger()
                // ALL includes the headers and bodies of both requests and responses, so every
                // payload sent or received passes through the logger.
                loggingConfig.level = LogLevel.ALL
                Unit
            }

            14 -> {
                // Casts to Module and registers nothing; an argument that is not a Module still
                // throws.
                val module = arg as Module
                Unit
            }

            15 -> {
                // Registers SessionStore a second time, through DefinitionFactory1(8) instead of
                // body 10's DefinitionFactory2(16); body 9 calls this branch last.
                val module = arg as Module
                val singleton = Kind.Singleton
                val sessionStoreFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionStore::class, definition = DefinitionFactory1(8), kind = singleton),
                    module,
                )
                // Reads createdAtStart inline, since this body has only one registration.
                if (module.createdAtStart) {
                    module.eagerInstances.add(sessionStoreFactory)
                }
                Unit
            }

            16 -> {
                // Registers twenty singletons, using the same register-then-maybe-add pattern as
                // body 10.
                val module = arg as Module
                val singleton = Kind.Singleton
                val reminderRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ReminderRepository::class, definition = DefinitionFactory1(9), kind = singleton),
                    module,
                )
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(reminderRepositoryFactory)
                }
                val userRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, UserRemoteSource::class, definition = DefinitionFactory1(20), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(userRemoteSourceFactory)
                }
                val imageInfoRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ImageInfoRepository::class, definition = DefinitionFactory1(21), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(imageInfoRepositoryFactory)
                }
                val topicRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, TopicRepository::class, definition = DefinitionFactory1(22), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(topicRepositoryFactory)
                }
                // UserRemoteSource again, with a second builder; it shares the class and scope key
                // of the UserRemoteSource entry three entries above.
                val userRemoteSourceOverrideFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, UserRemoteSource::class, definition = DefinitionFactory1(23), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(userRemoteSourceOverrideFactory)
                }
                // WorkshopRepository here is workshop.WorkshopRepository. The WorkshopRemoteSource
                // alias in body 17 names app.workshop2.WorkshopRepository, a different class.
                val workshopRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, WorkshopRepository::class, definition = DefinitionFactory1(24), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(workshopRepositoryFactory)
                }
                val exerciseRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ExerciseRepository::class, definition = DefinitionFactory1(25), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(exerciseRepositoryFactory)
                }
                val welteRioRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, WelteRioRepository::class, definition = DefinitionFactory1(26), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(welteRioRepositoryFactory)
                }
                val quizRemoteDataSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, QuizRemoteDataSource::class, definition = DefinitionFactory1(27), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(quizRemoteDataSourceFactory)
                }
                // SeriesRepository here is app.seriesdata.SeriesRepository, a different type from
                // the app.coroutines.state.SeriesRepository that body 18 binds.
                val seriesRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SeriesRepository::class, definition = DefinitionFactory1(28), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(seriesRepositoryFactory)
                }
                // The DefinitionFactory1 ids drop from 28 back to 10 here, so the numbers do not
                // follow registration order.
                val lessonRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, LessonRepository::class, definition = DefinitionFactory1(10), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(lessonRepositoryFactory)
                }
                // This SessionRepository is app.data.repository.SessionRepository. Body 18
                // registers two other classes with that simple name, from app.session.cache and
                // from session2, so all three are separate keys.
                val sessionRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionRepository::class, definition = DefinitionFactory1(11), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(sessionRepositoryFactory)
                }
                // SessionUser aliases app.auth3.UserSessionRepository.
                val sessionUserFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionUser::class, definition = DefinitionFactory1(12), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(sessionUserFactory)
                }
                val sessionServiceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionService::class, definition = DefinitionFactory1(13), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(sessionServiceFactory)
                }
                val messageRemoteDataSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, MessageRemoteDataSource::class, definition = DefinitionFactory1(14), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(messageRemoteDataSourceFactory)
                }
                val torlaRioRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, TorlaRioRepository::class, definition = DefinitionFactory1(15), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(torlaRioRepositoryFactory)
                }
                val articleRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ArticleRepository::class, definition = DefinitionFactory1(16), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(articleRepositoryFactory)
                }
                val noteRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, NoteRepository::class, definition = DefinitionFactory1(17), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(noteRepositoryFactory)
                }
                val goalRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, GoalRepository::class, definition = DefinitionFactory1(18), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(goalRepositoryFactory)
                }
                val protocolRequestFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ProtocolRequest::class, definition = DefinitionFactory1(19), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(protocolRequestFactory)
                }
                Unit
            }

            17 -> {
                // Registers nineteen singletons: one from DefinitionFactory1 and eighteen from
                // RemoteDefinitionFactory.
                val module = arg as Module
                val singleton = Kind.Singleton
                val cryptoProviderFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, CryptoProvider::class, definition = DefinitionFactory1(29), kind = singleton),
                    module,
                )
                val createdAtStart = module.createdAtStart
                if (createdAtStart) {
                    module.eagerInstances.add(cryptoProviderFactory)
                }
                val profileRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ProfileRemoteSource::class, definition = RemoteDefinitionFactory(9), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(profileRemoteSourceFactory)
                }
                val contentRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ContentRemoteSource::class, definition = RemoteDefinitionFactory(10), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(contentRemoteSourceFactory)
                }
                // ActivityRepository here is app.activity.cache.ActivityRepository. Body 18
                // registers app.activities.ActivityRepository, a separate class and key.
                val activityRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ActivityRepository::class, definition = RemoteDefinitionFactory(11), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(activityRepositoryFactory)
                }
                // WorkshopRemoteSource aliases app.workshop2.WorkshopRepository.
                val workshopRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, WorkshopRemoteSource::class, definition = RemoteDefinitionFactory(12), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(workshopRemoteSourceFactory)
                }
                val topicRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, TopicRemoteSource::class, definition = RemoteDefinitionFactory(13), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(topicRemoteSourceFactory)
                }
                // ReminderRemoteSource aliases reminder.fetch.ReminderListFetcher.
                val reminderRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ReminderRemoteSource::class, definition = RemoteDefinitionFactory(14), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(reminderRemoteSourceFactory)
                }
                val seriesRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SeriesRemoteSource::class, definition = RemoteDefinitionFactory(15), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(seriesRemoteSourceFactory)
                }
                val welteRioManagerFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, WelteRioManager::class, definition = RemoteDefinitionFactory(16), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(welteRioManagerFactory)
                }
                // SessionRemoteSource aliases app.usersession.SessionRepository, yet another class
                // with that simple name.
                val sessionRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SessionRemoteSource::class, definition = RemoteDefinitionFactory(17), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(sessionRemoteSourceFactory)
                }
                // The RemoteDefinitionFactory ids restart at 0 here after running from 9 to 17
                // above. Each id from 0 to 17 is used exactly once in this body.
                val authRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, AuthRemoteSource::class, definition = RemoteDefinitionFactory(0), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(authRemoteSourceFactory)
                }
                val settingsRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SettingsRemoteSource::class, definition = RemoteDefinitionFactory(1), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(settingsRemoteSourceFactory)
                }
                val coachingSessionRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, CoachingSessionRepository::class, definition = RemoteDefinitionFactory(2), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(coachingSessionRepositoryFactory)
                }
                // UserStore aliases app.user.repository.UserRepository.
                val userStoreFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, UserStore::class, definition = RemoteDefinitionFactory(3), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(userStoreFactory)
                }
                val subscriptionRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, SubscriptionRemoteSource::class, definition = RemoteDefinitionFactory(4), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(subscriptionRemoteSourceFactory)
                }
                val progressRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, ProgressRemoteSource::class, definition = RemoteDefinitionFactory(5), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(progressRemoteSourceFactory)
                }
                val quizAnswerRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, QuizAnswerRepository::class, definition = RemoteDefinitionFactory(6), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(quizAnswerRepositoryFactory)
                }
                val deviceInfoRepositoryFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, DeviceInfoRepository::class, definition = RemoteDefinitionFactory(7), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(deviceInfoRepositoryFactory)
                }
                val notificationRemoteSourceFactory = MiscUtils.createAndSubscribe(
                    BeanDefinition(rootScope, NotificationRemoteSource::class, definition = RemoteDefinitionFactory(8), kind = singleton),
                    module,
                )
                if (createdAtStart) {
                    module.eagerInstances.add(notificationRemoteSourceFactory)
                }
                Unit
            }

            18 -> {
                // Body 18's registrations: what the view models and use cases resolve and no other body
                // registers. Body 9 invokes it before
                // any of the other sub-modules.
                (arg as Module).apply {
                    // Uses Koin's DSL on the module directly. A single builds one shared instance.
                    // Each get() resolves a constructor argument by its expected type when that
                    // instance is first built, so a missing definition shows up then, not during
                    // registration.
                    single { app.activities.ActivityRepository(get()) }
                    single { app.messages.MessageRepository(get(), get()) }
                    single { app.minovio.EvbeBexRepository(get(), get()) }
                    single { app.session.cache.SessionRepository(get(), get(), get()) }
                    single { session2.SessionRepository(get()) }
                    single { reminder.cache.ReminderCache() }
                    single { app.requests.RequestFetcher(get()) }
                    single { cache.CoachingSessionCache() }
                    single { cache.KeyConceptCache() }
                    single { app.welterio.WelteRioStore() }
                    single { localcache.ActivityCache() }
                    single { app.device.DeviceInfoCache() }
                    single { app.device.DeviceInfoRemote(get()) }
                    single { note.cache.NoteCacheState() }
                    single { brimelin.RemoteNoteSource(get()) }
                    single { app.lorviro.EvbeBexRemoteSource(get()) }
                    single { app.data.SeriesCache() }
                    // The type argument makes the interface the key, so callers must ask for
                    // app.coroutines.state.SeriesRepository; SeriesRepositoryImpl cannot be
                    // resolved under its own class.
                    single<app.coroutines.state.SeriesRepository> { app.coroutines.state.SeriesRepositoryImpl(get(), get(), get()) }
                    // The stores behind the session store (its secure wrapper and the preferences under it).
                    single { (get<SessionStore>() as app.core.AppPreferences).preferences!! }
                    // The session store under its own class (the chat reads its drafts there).
                    single { get<SessionStore>() as app.core.AppPreferences }
                    // Like the two singles above it, this one resolves another definition and
                    // reads a property from it. Each such single fails when first built if its
                    // source is missing or, for the two above, if the SessionStore instance is not
                    // an AppPreferences or its preferences is null.
                    single { get<app.prefs.SecureStore>().preferenceStore }
                    // A factory builds a new instance on every resolution, unlike the singles
                    // above. Each factory in this run takes exactly one dependency, resolved by
                    // type.
                    factory { app.adapters3.BooleanAdapter(get()) }
                    factory { app.adapters3.PairedDeviceAdapter(get()) }
                    factory { app.adapters3.SuspendCondition(get()) }
                    factory { app.auth.ForgotPasswordUseCase(get()) }
                    factory { app.auth.RequestMagicLinkUseCase(get()) }
                    factory { app.auth.usecase.ResetPasswordUseCase(get()) }
                    factory { app.device.UpdateDeviceUseCase(get()) }
                    // The get and set use cases for one flag are separate factories, for example
                    // this workshops-tab getter and its setter further down. Each resolves its own
                    // dependency at injection time.
                    factory { app.workshops.GetHasTappedWorkshopsTabUseCase(get()) }
                    factory { notes.FetchSessionNotesUseCase(get()) }
                    factory { notes.FetchNotesFromDateUseCase(get()) }
                    factory { notes.FetchPageNotesUseCase(get()) }
                    factory { notes.AddNotesUseCase(get()) }
                    factory { notes.MarkNoteAsReadUseCase(get()) }
                    factory { image.FetchImageInfoUseCase(get()) }
                    factory { image.CreateImageUseCase(get()) }
                    factory { sessions.FetchSessionsBySeriesIdUseCase(get()) }
                    factory { pairing.GetHasDismissedPairingBannerUseCase(get()) }
                    factory { app.adapters3.UnpairUserAdapter(get()) }
                    factory { app.adapters3.UserDataAdapter(get()) }
                    factory { app.auth.usecase.SignUpUseCase(get()) }
                    factory { app.firebase.GetFirebaseTokenUseCase(get()) }
                    factory { app.premium.PremiumFlagGetter(get()) }
                    factory { app.welterio.usecase.RemoveWelteRioUseCase(get()) }
                    factory { app.workshops.SetHasTappedWorkshopsTabUseCase(get()) }
                    factory { notes.FetchNotesUseCase(get()) }
                    factory { pairing.SetHasDismissedPairingBannerUseCase(get()) }
                    factory { quiz.FetchSessionQuizAnswersUseCase(get()) }
                    factory { app.premium.PremiumFlagSetter(get()) }
                    // The rating getters and setters below each get a new instance per injection,
                    // but any singleton they depend on is still shared among them.
                    factory { app.rating.GetLastShownRatingTimestampUseCase(get()) }
                    factory { prefs.BooleanStoreReader(get()) }
                    factory { app.rating.SetLastShownRatingCardTimestampUseCase(get()) }
                    factory { banner.BooleanStoreWriter(get()) }
                    factory { app.rating.GetLastDismissedRatingTimestampUseCase(get()) }
                    factory { app.premium.PremiumPreferenceGetter(get()) }
                    factory { app.premium.PremiumPreferenceResetter(get()) }
                    factory { app.rating.GetHasCompletedAppRatingUseCase(get()) }
                    factory { app.rating.SetHasCompletedAppRatingUseCase(get()) }
                    factory { app.rating.SetLastDismissedRatingCardTimestampUseCase(get()) }
                    factory { app.upgrade.GetLastViewedUpgradeTimestampUseCase(get()) }
                    factory { app.upgrade.SetLastViewedUpgradeTimestampUseCase(get()) }
                    factory { workshoptimer.GetWorkshopTimerClosedTimestampUseCase(get()) }
                    // Last registration of body 18; body 9 moves on to body 17 after this returns.
                    factory { workshoptimer.SetWorkshopTimerClosedTimestampUseCase(get()) }
                }
                Unit
            }

            // True only for LOADING; any other Status gives false, and a null resource throws at
            // the cast.
            19 -> (arg as Resource<*>).status == Status.LOADING

            // isBlank is true for empty or whitespace-only text, so "" and " \t" give false, while
            // " a " gives true.
            20 -> !(arg as String).isBlank()

            // Same test as branch 20, under a separate id.
            21 -> !(arg as String).isBlank()

            24 -> {
                val builder = arg as JsonBuilder
                // With encodeDefaults on, properties that still hold their declared default are
                // written out instead of omitted.
                builder.encodeDefaults = true
                Unit
            }

            25 -> {
                val builder = arg as JsonBuilder
                // Unknown JSON keys are skipped instead of failing decoding, and lenient parsing
                // accepts unquoted keys and string values.
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                Unit
            }

            else -> {
                // Reached by every id without its own branch, so InitLambda(22) and
                // InitLambda(26), for example, both apply this configuration. An argument that is
                // not a JsonBuilder throws here.
                val builder = arg as JsonBuilder
                // Defaults and nulls are left out of encoded output, so a property that holds its
                // default or null does not appear. When decoding, a missing nullable property
                // becomes null.
                builder.encodeDefaults = false
                builder.explicitNulls = false
                // Output is indented across lines, and decoding is lenient and tolerates unknown
                // keys, as in branch 25.
                builder.prettyPrint = true
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                // NaN and infinite float and double values are encoded and decoded instead of
                // raising an error.
                builder.allowSpecialFloatingPointValues = true
                // Polymorphic values stay JSON objects with a type discriminator key, not
                // two-element arrays.
                builder.useArrayPolymorphism = false
                Unit
            }
        }
    }
}
