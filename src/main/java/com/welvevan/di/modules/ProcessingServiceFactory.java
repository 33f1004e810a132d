/*
 * Builds the VenusApi binding by handing an OkHttpClient and a Gson, each fetched from its own
 * provider, to ServiceModule.provideProcessingService. Each get fetches both inputs and calls the
 * module again, with no caching here.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;
import javax.inject.Provider;
import app.api.VenusApi;
import dagger.internal.Preconditions;

public final class ProcessingServiceFactory implements Provider<VenusApi> {

    private final ServiceModule module;
    private final Provider<okhttp3.OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public ProcessingServiceFactory(ServiceModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public VenusApi get() {
        // The client is fetched before Gson because Java evaluates arguments left to right.
        return proxyProvideProcessingService(module, clientProvider.get(), gsonProvider.get());
    }

    public static ProcessingServiceFactory create(ServiceModule module, Provider<okhttp3.OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new ProcessingServiceFactory(module, clientProvider, gsonProvider);
    }

    public static VenusApi proxyProvideProcessingService(ServiceModule instance, okhttp3.OkHttpClient client, Gson gson) {
        // Turns a null from the module into a NullPointerException before it reaches callers.
        return Preconditions.checkNotNull(instance.provideProcessingService(client, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
