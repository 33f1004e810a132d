/*
 * Supplies CaliforniaClient objects: get takes an AppSession from the injected provider and passes
 * it to BaseApplicationModule.provideCaliforniaClient. The module pairs that session with its own
 * Application, and a null result is rejected.
 */
package com.welvevan.di.modules;

import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Builds CaliforniaClient from the session through BaseApplicationModule.
 */
public final class CaliforniaClientFactory implements Provider {
  private final BaseApplicationModule module;

  private final Provider<AppSession> clientProvider;

  public CaliforniaClientFactory(BaseApplicationModule module, Provider<AppSession> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public CaliforniaClient get() {
    return proxyProvideCaliforniaClient(module, clientProvider.get());
  }

  public static CaliforniaClientFactory create(BaseApplicationModule module,
      Provider<AppSession> clientProvider) {
    return new CaliforniaClientFactory(module, clientProvider);
  }

  public static CaliforniaClient proxyProvideCaliforniaClient(BaseApplicationModule instance,
      AppSession client) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null, so get never hands out null.
    return Preconditions.checkNotNull(instance.provideCaliforniaClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
