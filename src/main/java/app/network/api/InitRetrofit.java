/*
 * A Function0 that, when invoked, asks the given component's Koin for its Retrofit definition,
 * with no qualifier and no parameters.
 */
package app.network.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

import retrofit2.Retrofit;

/**
 * Initializer of BaseApiService.retrofit: the Retrofit singleton that the Koin modules define
 * (base URL, client with the auth interceptor, converter), looked up through the service's Koin.
 */
final class InitRetrofit implements Function0<Retrofit> {
    private final KoinComponent component;
    private final int kind;

    InitRetrofit(KoinComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Retrofit invoke() {
        // Each invoke does a new Koin lookup. Whether that yields one shared Retrofit depends on
        // how the definition is declared, and a missing definition makes Koin throw.
        return (Retrofit) component.getKoin().get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
    }
}
