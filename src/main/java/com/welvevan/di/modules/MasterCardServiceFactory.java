/*
 * Builds a MasterCardService through the ServiceModule and gives it an OkHttpClient and a Gson
 * drawn from their providers on every get. It has the same shape as FinikServiceFactory and
 * differs only in the module method it calls.
 */
package com.welvevan.di.modules;

import api.MasterCardService;
import com.google.gson.Gson;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class MasterCardServiceFactory implements Provider<MasterCardService> {
    private final ServiceModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

    public MasterCardServiceFactory(ServiceModule module, Provider<OkHttpClient> clientProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public MasterCardService get() {
        // The client is evaluated before the Gson; if a provider fails, the call ends before
        // provideMasterCardService runs.
        return proxyProvideMasterCardService(module, clientProvider.get(), gsonProvider.get());
    }

    public static MasterCardServiceFactory create(ServiceModule module,
            Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
        return new MasterCardServiceFactory(module, clientProvider, gsonProvider);
    }

    public static MasterCardService proxyProvideMasterCardService(ServiceModule instance,
            OkHttpClient client, Gson gson) {
        // A null result throws a NullPointerException instead of being returned.
        return Preconditions.checkNotNull(instance.provideMasterCardService(client, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
