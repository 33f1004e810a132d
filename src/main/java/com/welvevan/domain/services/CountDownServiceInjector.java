/*
 * Dagger members injector that gives an existing CountDownService its App. Each injectMembers call
 * asks the stored provider once and writes the result into the target's appProvider field through
 * a public static setter.
 */
package com.welvevan.domain.services;

import app.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDownServiceInjector implements MembersInjector<CountDownService> {
  private final Provider<App> appProvider;

  public CountDownServiceInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<CountDownService> create(Provider<App> appProvider) {
    return new CountDownServiceInjector(appProvider);
  }

  @Override
  public void injectMembers(CountDownService instance) {
    injectAppProvider(instance, appProvider.get());
  }

  public static void injectAppProvider(CountDownService instance, App appProvider) {
    instance.appProvider = appProvider;
  }
}
