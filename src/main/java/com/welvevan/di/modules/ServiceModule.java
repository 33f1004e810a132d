package com.welvevan.di.modules;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import com.welvevan.AppSession;
import com.welvevan.ApiEndpoints;

import api.AtaixService;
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
     * Each dedicated builder sets its own base URL, the Gson converter, the gp.h_2 call adapter
     * and the client, in that order, before building.
     */
    AtaixService provideAtaixService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.ATAIX_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(AtaixService.class);
    }

    WalletApi provideAtomExchangeService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.ATOM_EXCHANGE_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(WalletApi.class);
    }

    CryptoWalletApi provideAtomService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.ATOM_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(CryptoWalletApi.class);
    }

    /**
     * Copies the shared client with all three timeouts raised to 5 minutes; the shared client is
     * left unchanged.
     */
    AvatarService provideAvatarService(hn.z_2 client, Gson gson) {
        hn.z_2 okHttpClient = client.C()
            .f(5, TimeUnit.MINUTES)
            .O(5, TimeUnit.MINUTES)
            .Y(5, TimeUnit.MINUTES)
            .c();

        // Uses REST_URL like the shared instance, but needs its own builder to carry the longer
        // timeouts.
        return new fp.v_2.b_2()
            .d(ApiEndpoints.REST_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(okHttpClient)
            .e()
            .b(AvatarService.class);
    }

    BusService provideBusService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.BUS_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(BusService.class);
    }

    /**
     * Uses the shared fp.v_2, so it inherits its base URL and client settings.
     */
    CallService provideCallService(fp.v_2 retrofit) {
        return retrofit.b(CallService.class);
    }

    ChatService provideChatService(fp.v_2 retrofit) {
        return retrofit.b(ChatService.class);
    }

    ContactService provideContactService(fp.v_2 retrofit) {
        return retrofit.b(ContactService.class);
    }

    /**
     * Copies the shared client with all three timeouts set to 2 minutes, shorter than the 5 used
     * for avatars and MasterCard.
     */
    FileService provideFileService(hn.z_2 client, Gson gson) {
        hn.z_2 newClient = client.C()
            .f(2, TimeUnit.MINUTES)
            .O(2, TimeUnit.MINUTES)
            .Y(2, TimeUnit.MINUTES)
            .c();

        return new fp.v_2.b_2()
            .d(ApiEndpoints.FILE_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(newClient)
            .e()
            .b(FileService.class);
    }

    FinikService provideFinikService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.FINIK_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(FinikService.class);
    }

    GroupService provideGroupService(fp.v_2 retrofit) {
        return retrofit.b(GroupService.class);
    }

    JwtService provideJwtService(AppSession session, hn.z_2 client,
                                 wn.a_2 logger, Gson gson) {
        // Replace the inherited interceptors with the auth interceptor and the logger
        hn.z_2.a_2 builder = client.C();
        // Clearing must come before the two adds, or the interceptors copied from the shared
        // client would run as well.
        builder.L().clear();
        // The auth interceptor is added before the logger, so it runs first on each request.
        builder.a(new AuthInterceptor(session));
        builder.a(logger);

        return new fp.v_2.b_2()
            .d(ApiEndpoints.REST_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(builder.c())
            .e()
            .b(JwtService.class);
    }

    /**
     * Copies the shared client with 5-minute timeouts; it uses PROCESSING_URL, as
     * provideProcessingService does, but with this longer-timeout client.
     */
    MasterCardService provideMasterCardService(hn.z_2 client, Gson gson) {
        hn.z_2 okHttpClient = client.C()
            .f(5, TimeUnit.MINUTES)
            .O(5, TimeUnit.MINUTES)
            .Y(5, TimeUnit.MINUTES)
            .c();

        return new fp.v_2.b_2()
            .d(ApiEndpoints.PROCESSING_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(okHttpClient)
            .e()
            .b(MasterCardService.class);
    }

    DepositoryApi providePapyrusExchangeService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.PAPYRUS_EXCHANGE_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(DepositoryApi.class);
    }

    ObterelAccountApi providePapyrusService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.PAPYRUS_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(ObterelAccountApi.class);
    }

    /**
     * Same base URL as provideMasterCardService, but on the unmodified shared client.
     */
    VenusApi provideProcessingService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.PROCESSING_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(VenusApi.class);
    }

    PhotoApi provideProfileService(fp.v_2 retrofit) {
        return retrofit.b(PhotoApi.class);
    }

    UserActionApi providePullingService(hn.z_2 client, Gson gson) {
        return new fp.v_2.b_2()
            .d(ApiEndpoints.PULLING_URL())
            .b(hp.a_2.f(gson))
            .a(gp.h_2.a())
            .g(client)
            .e()
            .b(UserActionApi.class);
    }

    AuthApi provideRegisterService(fp.v_2 retrofit) {
        return retrofit.b(AuthApi.class);
    }

    AppStateApi provideStateService(fp.v_2 retrofit) {
        return retrofit.b(AppStateApi.class);
    }

    UserApi provideUserService(fp.v_2 retrofit) {
        return retrofit.b(UserApi.class);
    }

}
