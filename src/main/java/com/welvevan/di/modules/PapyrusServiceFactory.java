/*
 * On each call, get pulls a fresh OkHttpClient and Gson from the two providers and hands them to
 * ServiceModule.providePapyrusService. The static create and proxy methods let the graph create
 * the factory or call the module directly.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;
import javax.inject.Provider;
import app.api.ObterelAccountApi;
import dagger.internal.Preconditions;

/**
 * Builds the ObterelAccountApi binding from the shared HTTP client and Gson.
 */
public final class PapyrusServiceFactory implements Provider<ObterelAccountApi> {

    private final ServiceModule module;
    private final Provider<okhttp3.OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public PapyrusServiceFactory(ServiceModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ObterelAccountApi get() {
        // No result is cached; whether callers share one ObterelAccountApi instance depends on how
        // the graph wraps this factory.
        return proxyProvidePapyrusService(module, clientProvider.get(), gsonProvider.get());
    }

    public static PapyrusServiceFactory create(ServiceModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new PapyrusServiceFactory(module, clientProvider, gsonProvider);
    }

    public static ObterelAccountApi proxyProvidePapyrusService(ServiceModule instance, okhttp3.OkHttpClient client, Gson gson) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(instance.providePapyrusService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
