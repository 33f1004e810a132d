package com.welvevan.presentation.activities;

import com.welvevan.AppSession;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one SplashActivity with the shared client, taken from its provider on every call.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AppSession> clientProvider;

  public SplashActivity_MembersInjector(Provider<AppSession> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<AppSession> clientProvider) {
    return new SplashActivity_MembersInjector(clientProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectClient(instance, clientProvider.get());
  }

  public static void injectClient(SplashActivity instance, AppSession client) {
    instance.client = client;
  }
}
