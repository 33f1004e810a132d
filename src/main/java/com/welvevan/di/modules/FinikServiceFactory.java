/*
 * Builds a FinikService from a ServiceModule and pulls an OkHttpClient and a Gson from their
 * providers on every get call. The factory caches nothing, so whether clients are shared depends
 * on what those providers return.
 */
package com.welvevan.di.modules;

import app.api.FinikService;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class FinikServiceFactory implements Provider<FinikService> {
    private final ServiceModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public FinikServiceFactory(ServiceModule module, Provider<OkHttpClient> clientProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public FinikService get() {
        // Java evaluates arguments left to right, so the client is fetched before the Gson. If
        // either provider fails, the call stops before the module runs.
        return proxyProvideFinikService(module, clientProvider.get(), gsonProvider.get());
    }

    public static FinikServiceFactory create(ServiceModule module,
            Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new FinikServiceFactory(module, clientProvider, gsonProvider);
    }

    public static FinikService proxyProvideFinikService(ServiceModule instance, OkHttpClient client,
            Gson gson) {
        return Preconditions.checkNotNull(instance.provideFinikService(client, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
