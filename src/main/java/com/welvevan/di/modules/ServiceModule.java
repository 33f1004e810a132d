/*
 * Creates the Retrofit service interfaces the app injects. Each method builds a new Retrofit or
 * service proxy per call, so reuse depends on how the results are scoped by their callers. Several
 * methods derive a client through newBuilder to change timeouts or interceptors. That leaves the
 * given client unchanged while the copy still shares its connection pool and dispatcher. The JWT
 * method alone also needs the AppSession, to build its own auth interceptor.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import com.welvevan.AppSession;
import com.welvevan.ApiEndpoints;

import network.api.ApiService;
import app.api.WalletApi;
import app.api.CryptoWalletApi;
import app.api.AvatarService;
import app.api.BusService;
import api.CallService;
import app.api.ChatService;
import app.api.ContactService;
import app.api.FileService;
import app.api.FinikService;
import app.api.GroupService;
import api.JwtService;
import api.MasterCardService;
import app.api.DepositoryApi;
import app.api.ObterelAccountApi;
import app.api.VenusApi;
import app.api.PhotoApi;
import app.api.UserActionApi;
import app.api.AuthApi;
import app.api.AppStateApi;
import app.api.UserApi;

import interceptors.AuthInterceptor;

// Services with their own base URL get a dedicated builder; the rest come from the shared instance.
public class ServiceModule {

    /**
     * Each dedicated builder sets its own base URL, the Gson converter, the RxJava2 call adapter
     * and the client, in that order, before building.
     */
    ApiService provideAtaixService(okhttp3.OkHttpClient client, Gson gson) {
        // ApiEndpoints.ATAIX_URL is read on each call. Retrofit throws IllegalArgumentException if
        // that URL's path does not end in a slash, and every dedicated builder below has the same
        // rule.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.ATAIX_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(ApiService.class);
    }

    /**
     * Uses the given client unchanged, so its interceptors and timeouts apply to WalletApi calls.
     */
    WalletApi provideAtomExchangeService(okhttp3.OkHttpClient client, Gson gson) {
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.ATOM_EXCHANGE_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(WalletApi.class);
    }

    /**
     * CryptoWalletApi goes to ATOM_URL with the given client unchanged.
     */
    CryptoWalletApi provideAtomService(okhttp3.OkHttpClient client, Gson gson) {
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.ATOM_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(CryptoWalletApi.class);
    }

    /**
     * Avatar calls get five-minute connect, read and write limits on a copied client.
     */
    AvatarService provideAvatarService(okhttp3.OkHttpClient client, Gson gson) {
        // The copy from newBuilder keeps the given client's interceptors but overrides its three
        // timeouts; the given client keeps its own limits.
        okhttp3.OkHttpClient okHttpClient = client.newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build();

        // Targets REST_URL, the same base URL as JwtService, but through its own Retrofit, so the
        // longer timeouts apply only to AvatarService.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.REST_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(AvatarService.class);
    }

    /**
     * BusService uses BUS_URL and the given client unchanged.
     */
    BusService provideBusService(okhttp3.OkHttpClient client, Gson gson) {
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.BUS_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(BusService.class);
    }

    /**
     * Uses the shared retrofit2.Retrofit, so it inherits its base URL and client settings.
     */
    CallService provideCallService(retrofit2.Retrofit retrofit) {
        // Each create call returns a new proxy bound to the shared instance's base URL, converters
        // and client.
        return retrofit.create(CallService.class);
    }

    ChatService provideChatService(retrofit2.Retrofit retrofit) {
        // ChatService shares that Retrofit with CallService, so both use the same client and
        // converters.
        return retrofit.create(ChatService.class);
    }

    ContactService provideContactService(retrofit2.Retrofit retrofit) {
        // ContactService also comes from the shared Retrofit.
        return retrofit.create(ContactService.class);
    }

    /**
     * File calls get two-minute limits. That is shorter than the five minutes used for avatars and
     * MasterCard calls, but still set separately from the given client.
     */
    FileService provideFileService(okhttp3.OkHttpClient client, Gson gson) {
        okhttp3.OkHttpClient newClient = client.newBuilder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .build();

        // FILE_URL is paired with the copied client, so only FileService sees the two-minute
        // limits.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.FILE_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(newClient)
            .build()
            .create(FileService.class);
    }

    FinikService provideFinikService(okhttp3.OkHttpClient client, Gson gson) {
        // FinikService uses FINIK_URL with the given client unchanged.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.FINIK_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(FinikService.class);
    }

    GroupService provideGroupService(retrofit2.Retrofit retrofit) {
        // GroupService comes from the shared Retrofit.
        return retrofit.create(GroupService.class);
    }

    /**
     * Takes the AppSession in addition to the client, logger and Gson, because it builds a fresh
     * AuthInterceptor from that session.
     */
    JwtService provideJwtService(AppSession session, okhttp3.OkHttpClient client,
                                 okhttp3.logging.HttpLoggingInterceptor logger, Gson gson) {
        // Replace the inherited interceptors with the auth interceptor and the logger
        okhttp3.OkHttpClient.Builder builder = client.newBuilder();
        // Clearing acts only on this builder's copy of the application interceptor list; the given
        // client keeps its own. Network interceptors are a separate list and are not cleared.
        builder.interceptors().clear();
        // Added before the logger, so the logger sees each request after it has passed through
        // AuthInterceptor, and sees each response before AuthInterceptor does.
        builder.addInterceptor(new AuthInterceptor(session));
        // Because the list was cleared first, this logger appears only once in the rebuilt client,
        // even if the given client already held it.
        builder.addInterceptor(logger);

        // The rebuilt client keeps the given client's timeouts and other settings; only its
        // application interceptors differ.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.REST_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(builder.build())
            .build()
            .create(JwtService.class);
    }

    MasterCardService provideMasterCardService(okhttp3.OkHttpClient client, Gson gson) {
        // MasterCard calls get five-minute connect, read and write limits on a copy; the given
        // client is left as it was.
        okhttp3.OkHttpClient okHttpClient = client.newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build();

        // PROCESSING_URL is also used by VenusApi, but VenusApi gets the given client, so only
        // MasterCardService has the longer limits.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.PROCESSING_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(MasterCardService.class);
    }

    DepositoryApi providePapyrusExchangeService(okhttp3.OkHttpClient client, Gson gson) {
        // DepositoryApi goes to PAPYRUS_EXCHANGE_URL with the given client unchanged.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.PAPYRUS_EXCHANGE_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(DepositoryApi.class);
    }

    ObterelAccountApi providePapyrusService(okhttp3.OkHttpClient client, Gson gson) {
        // ObterelAccountApi goes to PAPYRUS_URL with the given client unchanged.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.PAPYRUS_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(ObterelAccountApi.class);
    }

    VenusApi provideProcessingService(okhttp3.OkHttpClient client, Gson gson) {
        // Same base URL as MasterCardService, but it uses the given client's timeouts rather than
        // five minutes.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.PROCESSING_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(VenusApi.class);
    }

    PhotoApi provideProfileService(retrofit2.Retrofit retrofit) {
        // PhotoApi comes from the shared Retrofit.
        return retrofit.create(PhotoApi.class);
    }

    UserActionApi providePullingService(okhttp3.OkHttpClient client, Gson gson) {
        // UserActionApi goes to PULLING_URL with the given client unchanged.
        return new retrofit2.Retrofit.Builder()
            .baseUrl(ApiEndpoints.PULLING_URL())
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
            .create(UserActionApi.class);
    }

    AuthApi provideRegisterService(retrofit2.Retrofit retrofit) {
        // AuthApi comes from the shared Retrofit, so it uses the shared client's interceptors, not
        // the rebuilt set used for JwtService.
        return retrofit.create(AuthApi.class);
    }

    AppStateApi provideStateService(retrofit2.Retrofit retrofit) {
        // AppStateApi comes from the shared Retrofit.
        return retrofit.create(AppStateApi.class);
    }

    UserApi provideUserService(retrofit2.Retrofit retrofit) {
        // UserApi comes from the shared Retrofit as well.
        return retrofit.create(UserApi.class);
    }

}
