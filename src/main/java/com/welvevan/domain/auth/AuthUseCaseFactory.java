/*
 * Dagger-style provider that builds a new DeviceInfoUpload on every get() call. It passes the
 * current AppSession and the AuthApi provider wrapped by DoubleCheck.lazy, so each instance
 * resolves the API only when it first needs it and then reuses it.
 */
package com.welvevan.domain.auth;

import app.api.AuthApi;

import com.welvevan.AppSession;

import javax.inject.Provider;

public final class AuthUseCaseFactory implements Provider {
  private final Provider<AppSession> clientProvider;

  private final Provider<AuthApi> serviceProvider;

  public AuthUseCaseFactory(
      Provider<AppSession> clientProvider, Provider<AuthApi> serviceProvider) {
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeviceInfoUpload get() {
    return new DeviceInfoUpload(clientProvider.get(), dagger.internal.DoubleCheck.lazy(serviceProvider));
  }

  public static AuthUseCaseFactory create(
      Provider<AppSession> clientProvider, Provider<AuthApi> serviceProvider) {
    return new AuthUseCaseFactory(clientProvider, serviceProvider);
  }
}
