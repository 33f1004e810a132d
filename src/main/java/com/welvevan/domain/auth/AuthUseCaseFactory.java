package com.welvevan.domain.auth;

import app.api.AuthApi;

import com.welvevan.AppSession;

import el.a_2;

public final class AuthUseCaseFactory implements a_2 {
  private final a_2<AppSession> clientProvider;

  private final a_2<AuthApi> serviceProvider;

  public AuthUseCaseFactory(
      a_2<AppSession> clientProvider, a_2<AuthApi> serviceProvider) {
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeviceInfoUpload get() {
    return new DeviceInfoUpload(clientProvider.get(), li.a_2.a(serviceProvider));
  }

  public static AuthUseCaseFactory create(
      a_2<AppSession> clientProvider, a_2<AuthApi> serviceProvider) {
    return new AuthUseCaseFactory(clientProvider, serviceProvider);
  }
}
