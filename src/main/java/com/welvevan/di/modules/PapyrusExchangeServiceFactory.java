/*
 * Builds a DepositoryApi by pulling an OkHttpClient and a Gson from their providers and passing
 * both to ServiceModule.providePapyrusExchangeService. Nothing is stored here, so each get asks
 * the providers and the module again.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;
import javax.inject.Provider;
import app.api.DepositoryApi;
import dagger.internal.Preconditions;

public final class PapyrusExchangeServiceFactory implements Provider<DepositoryApi> {

    private final ServiceModule module;
    private final Provider<okhttp3.OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public PapyrusExchangeServiceFactory(ServiceModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public DepositoryApi get() {
        // Java evaluates arguments left to right, so the client provider is asked before the Gson
        // provider.
        return proxyProvidePapyrusExchangeService(module, clientProvider.get(), gsonProvider.get());
    }

    public static PapyrusExchangeServiceFactory create(ServiceModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new PapyrusExchangeServiceFactory(module, clientProvider, gsonProvider);
    }

    public static DepositoryApi proxyProvidePapyrusExchangeService(ServiceModule instance, okhttp3.OkHttpClient client, Gson gson) {
        // A null return from the module becomes a NullPointerException here rather than reaching
        // callers.
        return Preconditions.checkNotNull(instance.providePapyrusExchangeService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
