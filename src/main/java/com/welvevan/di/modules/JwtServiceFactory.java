/*
 * Assembles a JwtService through the ServiceModule from four inputs: an AppSession, an
 * OkHttpClient, an HttpLoggingInterceptor and a Gson. Each get pulls all four from their providers
 * and passes them on in that order. The factory keeps no built service, so each call produces a
 * new module call.
 */
package com.welvevan.di.modules;

import api.JwtService;
import com.google.gson.Gson;
import com.welvevan.AppSession;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

public final class JwtServiceFactory implements Provider<JwtService> {
    private final ServiceModule module;
    /**
     * Supplies the AppSession that is passed first to provideJwtService.
     */
    private final Provider<AppSession> typiClientProvider;
    private final Provider<OkHttpClient> httpClientProvider;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<Gson> gsonProvider;

    public JwtServiceFactory(ServiceModule module, Provider<AppSession> typiClientProvider,
            Provider<OkHttpClient> httpClientProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.typiClientProvider = typiClientProvider;
        this.httpClientProvider = httpClientProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public JwtService get() {
        // The providers are asked left to right, session first and Gson last. An exception from
        // any of them stops the call before the module builds anything, and later providers are
        // not asked at all.
        return proxyProvideJwtService(module, typiClientProvider.get(), httpClientProvider.get(),
                loggingInterceptorProvider.get(), gsonProvider.get());
    }

    public static JwtServiceFactory create(ServiceModule module,
            Provider<AppSession> typiClientProvider, Provider<OkHttpClient> httpClientProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<Gson> gsonProvider) {
        return new JwtServiceFactory(module, typiClientProvider, httpClientProvider, loggingInterceptorProvider,
                gsonProvider);
    }

    public static JwtService proxyProvideJwtService(ServiceModule instance, AppSession typiClient,
            OkHttpClient httpClient, HttpLoggingInterceptor loggingInterceptor, Gson gson) {
        // If the module returns a null JwtService, this throws a NullPointerException with the
        // message.
        return Preconditions.checkNotNull(instance.provideJwtService(typiClient, httpClient, loggingInterceptor, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
