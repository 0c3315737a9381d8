/*
 * Builds repositories, caches and store or preference wrappers for Koin, one type per index fixed
 * at construction. invoke fetches every constructor argument from the supplied Scope by type and
 * returns the finished object as Any, so the caller must register it under the matching type. Most
 * repository entries combine a local cache or store with a remote source or service. The low-level
 * wrappers at the end each take a single store. All dependencies are resolved at the moment invoke
 * runs, so they must be resolvable in that scope by then.
 */
package app.di.definitions

import activity.ActivityRepositoryImpl
import adapters.SuspendConditionImpl
import cachewrapper.CacheWrapperImpl
import coaching.CoachingSessionRepositoryImpl
import device.DeviceInfoRepositoryImpl
import image.ImageInfoInteractor
import evbebex.EvbeBexRepositoryImpl
import localcache.SessionLocalCache
import messages.MessageRepositoryImpl
import note.NoteRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.PreferenceClearerImpl
import preferences.PreferenceFlagReaderImpl
import preferences.PreferenceFlagWriterImpl
import preferences.PreferenceReaderImpl
import preferences.PreferenceWriterImpl
import prompts.PromptRepositoryImpl
import quiz.QuizAnswerRepositoryImpl
import reminder.ReminderRepositoryImpl
import series.SeriesRepositoryImpl
import session.SessionRepositoryImpl
import sessionstore.SessionCache
import store.StoreClearerImpl
import store.StoreReaderImpl
import store.StoreWriterImpl
import storestate.StoreFlagWriterImpl
import storestate.StoreObserverImpl
import suspension.SuspendConditionHolderImpl
import topics.TopicRepositoryImpl
import user.UserRepositoryImpl
import welterio.WelteRioManagerImpl
import workshop.WorkshopRepositoryImpl

/**
 * Koin definition bodies; [index] selects which instance is built.
 */
class SingleDefinitions(
    val index: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * Kotlin evaluates named arguments in the order they are written, so multi-argument entries
     * resolve their dependencies top to bottom. If any get() throws, the constructor is never
     * called and no partial object is returned.
     */
    override fun invoke(
        p1: Scope, p2: ParametersHolder
    ) = when(index){
        // Every get() is matched by the parameter's declared type. If two parameters declare the
        // same type, both receive whatever Koin provides for that one type.
        0 -> SessionCache(
            cache = p1.get(),
            componentRegistry = p1.get(),
            remoteSource = p1.get()
        )
        1 -> SessionRepositoryImpl(
            sessionCache = p1.get(),
            service = p1.get()
        )
        2 -> SuspendConditionHolderImpl(
            sessionTracker = p1.get(),
            session = p1.get()
        )
        3 -> CoachingSessionRepositoryImpl(
            coachingLocalSource = p1.get(),
            requestDataSource = p1.get()
        )
        4 -> MessageRepositoryImpl(
            cache = p1.get(),
            apiService = p1.get()
        )
        5 -> PromptRepositoryImpl(
            promptCache = p1.get(),
            promptRepository = p1.get()
        )
        6 -> NoteRepositoryImpl(
            cache = p1.get(),
            remoteSource = p1.get()
        )
        7 -> QuizAnswerRepositoryImpl(
            cache = p1.get(),
            remoteDataSource = p1.get()
        )
        // Entries 8 and 9 have the same shape: a session store, a cache and a remote source, each
        // fetched separately by type.
        8 -> DeviceInfoRepositoryImpl(
            sessionStore = p1.get(),
            deviceCache = p1.get(),
            deviceRemoteSource = p1.get()
        )
        9 -> UserRepositoryImpl(
            sessionStore = p1.get(),
            userCache = p1.get(),
            remoteSource = p1.get()
        )
        10 -> ImageInfoInteractor(
            imageInfoRepository = p1.get()
        )
        11 -> ActivityRepositoryImpl(
            cache = p1.get(),
            remoteDataSource = p1.get()
        )
        12 -> WorkshopRepositoryImpl(
            cache = p1.get(),
            remoteSource = p1.get()
        )
        13 -> TopicRepositoryImpl(
            store = p1.get(),
            service = p1.get()
        )
        14 -> EvbeBexRepositoryImpl(
            localCache = p1.get(),
            remoteDataSource = p1.get()
        )
        15 -> ReminderRepositoryImpl(
            cache = p1.get(),
            remoteDataSource = p1.get()
        )
        16 -> SeriesRepositoryImpl(
            componentRegistry = p1.get(),
            cache = p1.get(),
            reader = p1.get()
        )
        17 -> WelteRioManagerImpl(
            welteRioStore = p1.get(),
            welteRioReader = p1.get()
        )
        // The explicit SessionLocalCache type argument makes Koin look up exactly that type
        // instead of the one inferred from localCache's declared parameter type. This matters when
        // the parameter is declared as a supertype or interface.
        18 -> CacheWrapperImpl(localCache = p1.get<SessionLocalCache>())
        // Entries 19 to 28 each wrap one store, and each resolves it independently. Two wrappers
        // share the same store object only if Koin returns the same instance for that type.
        19 -> StoreReaderImpl(store = p1.get())
        20 -> StoreWriterImpl(store = p1.get())
        21 -> StoreClearerImpl(store = p1.get())
        22 -> StoreObserverImpl(store = p1.get())
        23 -> StoreFlagWriterImpl(store = p1.get())
        24 -> PreferenceReaderImpl(store = p1.get())
        25 -> PreferenceWriterImpl(store = p1.get())
        26 -> PreferenceClearerImpl(store = p1.get())
        27 -> PreferenceFlagReaderImpl(store = p1.get())
        // This is the last explicit index. Index 29, anything larger and any negative value all
        // build SuspendConditionImpl, so an index outside 0 to 28 yields that type without an
        // error.
        28 -> PreferenceFlagWriterImpl(store = p1.get())
        else -> SuspendConditionImpl(repository = p1.get())
    }
}
