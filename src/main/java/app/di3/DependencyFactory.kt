/*
 * Builds one dependency per call, choosing which by the id passed at construction. Every branch
 * except the sync service first looks in the provider's overrides map under the class's simple
 * name. It uses that entry when it has the expected type, and otherwise constructs a default.
 * Because the lookup uses as?, an override of the wrong type is ignored rather than throwing.
 */
package app.di3

import io.customer.sdk.data.moshi.adapter.BigDecimalAdapter
import io.customer.sdk.data.moshi.adapter.UnixDateAdapter
import app.sync.SyncClient
import app.sync.SyncService
import app.perflog.TimeProvider
import app.session.NetworkClientProvider
import app.session.CacheMode
import app.session.ResponseCache
import app.session.SessionRepository
import app.session.SessionRepositoryImpl
import app.json.JsonParser
import app.json.AdapterFactory
import app.parser.JsonParserBuilder

/**
 * Ids 0 to 3 select specific services, and any other id, including negatives, yields the session
 * repository.
 */
class DependencyFactory(private val dependencyProvider: AppReferralAssessment, private val id: Int) :  () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> dependencyProvider.overrides[NetworkClientProvider::class.java.simpleName] as? NetworkClientProvider
                ?: NetworkClientProvider()
            // Always builds a new SyncService with no override lookup, wiring in the provider's
            // config and its region option.
            1 -> SyncService(
                dependencyProvider.sdkConfig,
                TimeProvider(),
                SyncClient(dependencyProvider.context),
                dependencyProvider.sdkConfig.options.region
            )
            2 -> dependencyProvider.overrides[ResponseCache::class.java.simpleName] as? ResponseCache
                ?: ResponseCache(CacheMode.DEFAULT).also {
                    dependencyProvider.serviceContainer.configHolder
                }
            // A parser override wins, and the builder below runs only when none is present.
            3 -> dependencyProvider.overrides[JsonParser::class.java.simpleName] as? JsonParser
                ?: run {
                    val builder = JsonParserBuilder(2)
                    builder.add(UnixDateAdapter())
                    builder.add(BigDecimalAdapter())
                    // Registered after the adapters added so far
                    builder.factories.add(builder.lastOffset++, AdapterFactory(6))
                    JsonParser(builder)
                }
            else -> dependencyProvider.overrides[SessionRepository::class.java.simpleName] as? SessionRepository
                ?: SessionRepositoryImpl(dependencyProvider.context, dependencyProvider.sdkConfig)
        }
    }
}
