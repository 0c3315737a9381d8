/*
 * Base for the singleton services: each holds one Retrofit client built lazily on first use,
 * creates typed API proxies from it, and resolves dependencies through the global Koin context.
 */
package app.network.api;

import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import retrofit2.Retrofit;

public abstract class BaseApiService implements KoinComponent {
    /**
     * The client is built once per service instance, on the first createService call; SYNCHRONIZED
     * mode makes concurrent first calls share one client.
     */
    public final Lazy retrofit = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InitRetrofit(this, 0));

    public final <T> T createService(Class<T> runnable) {
        return ((Retrofit) this.retrofit.getValue()).create(runnable);
    }

    /** The typed form of {@link #createService} (Kotlin callers: {@code service.create(NotesApi::class.java)}). */
    @SuppressWarnings("unchecked")
    public final <T> T create(Class<T> service) {
        return createService(service);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
