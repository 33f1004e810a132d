/*
 * A Dagger members injector for TypiApplication. It holds one Provider per injected field.
 * injectMembers takes a value from each Provider and writes it directly into TypiApplication's
 * package-private fields appProvider, client, xmppClient and californiaClient, in that order. The
 * static inject methods assign a single field without needing an injector instance. create is a
 * static factory that calls the constructor.
 */
package com.welvevan;

import app.App;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TypiApplicationMembersInjector implements MembersInjector<TypiApplication> {
  private final Provider<App> appProvider;

  private final Provider<AppSession> clientProvider;

  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<CaliforniaClient> californiaClientProvider;

  public TypiApplicationMembersInjector(Provider<App> appProvider,
      Provider<AppSession> clientProvider, Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CaliforniaClient> californiaClientProvider) {
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
    this.xmppClientProvider = xmppClientProvider;
    this.californiaClientProvider = californiaClientProvider;
  }

  public static MembersInjector<TypiApplication> create(Provider<App> appProvider,
      Provider<AppSession> clientProvider, Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CaliforniaClient> californiaClientProvider) {
    return new TypiApplicationMembersInjector(appProvider, clientProvider, xmppClientProvider, californiaClientProvider);
  }

  @Override
  public void injectMembers(TypiApplication instance) {
    // Whether each get call creates a new instance or returns a shared one depends on how the
    // component binds that type.
    injectAppProvider(instance, appProvider.get());
    injectClient(instance, clientProvider.get());
    injectXmppClient(instance, xmppClientProvider.get());
    injectCaliforniaClient(instance, californiaClientProvider.get());
  }

  public static void injectAppProvider(TypiApplication instance, App appProvider) {
    // Fields are written directly, so the target fields in TypiApplication cannot be private.
    instance.appProvider = appProvider;
  }

  public static void injectClient(TypiApplication instance, AppSession client) {
    instance.client = client;
  }

  public static void injectXmppClient(TypiApplication instance, XmppServiceStarter xmppClient) {
    instance.xmppClient = xmppClient;
  }

  public static void injectCaliforniaClient(TypiApplication instance,
      CaliforniaClient californiaClient) {
    instance.californiaClient = californiaClient;
  }
}
