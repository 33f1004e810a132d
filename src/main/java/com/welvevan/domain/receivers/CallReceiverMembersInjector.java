/*
 * Copies two dependencies into a CallReceiver: the App goes into its appProvider field and the
 * AppSession into its client field. The constructor or create stores the two Dagger providers.
 * injectMembers then calls get on each provider and hands the result to the matching static inject
 * method. Callers can also use those static methods directly with instances they already have.
 */
package com.welvevan.domain.receivers;

import com.welvevan.AppSession;

import app.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallReceiverMembersInjector implements MembersInjector<CallReceiver> {
  private final Provider<App> appProvider;

  private final Provider<AppSession> clientProvider;

  public CallReceiverMembersInjector(Provider<App> appProvider,
      Provider<AppSession> clientProvider) {
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<CallReceiver> create(Provider<App> appProvider,
      Provider<AppSession> clientProvider) {
    return new CallReceiverMembersInjector(appProvider, clientProvider);
  }

  public static void injectAppProvider(CallReceiver instance, App appProvider) {
    instance.appProvider = appProvider;
  }

  public static void injectClient(CallReceiver instance, AppSession client) {
    instance.client = client;
  }

  @Override
  public void injectMembers(CallReceiver instance) {
    // Both providers are asked again on every injection. Whether two receivers get the same
    // instance depends on each provider's scope, not on this class.
    injectAppProvider(instance, appProvider.get());
    injectClient(instance, clientProvider.get());
  }
}
