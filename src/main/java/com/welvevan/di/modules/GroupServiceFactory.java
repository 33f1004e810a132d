/*
 * Creates a GroupService by passing a Retrofit instance to the ServiceModule's
 * provideGroupService, fetching it fresh from its provider on each get. Nothing is cached here, so
 * two get calls make two module calls.
 */
package com.welvevan.di.modules;

import app.api.GroupService;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class GroupServiceFactory implements Provider<GroupService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public GroupServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GroupService get() {
        return proxyProvideGroupService(module, retrofitProvider.get());
    }

    public static GroupServiceFactory create(ServiceModule module,
            Provider<Retrofit> retrofitProvider) {
        return new GroupServiceFactory(module, retrofitProvider);
    }

    public static GroupService proxyProvideGroupService(ServiceModule instance, Retrofit retrofit) {
        // If the module returns a null service, this throws a NullPointerException with the
        // message instead of handing null to the caller.
        return Preconditions.checkNotNull(instance.provideGroupService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
