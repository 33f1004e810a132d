/*
 * Dagger members injector for FCMListenerService that mixes lazy and eager injection. The
 * presenter and the XMPP service starter are wrapped with DoubleCheck.lazy, so injecting them does
 * not create them. They are obtained on the first get() of each Lazy, and that Lazy then returns
 * the same value on later calls. The AppSession, by contrast, is fetched from its provider during
 * injection.
 */
package com.welvevan.domain.services;

import com.welvevan.AppSession;
import com.welvevan.XmppServiceStarter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FCMListenerServiceInjector implements MembersInjector<FCMListenerService> {
  private final Provider<ReceivedEventsPresenter> presenterProvider;
  /**
   * A plain provider; the Lazy wrapper around it is built inside injectMembers.
   */
  private final Provider<XmppServiceStarter> xmppClientLazyProvider;
  private final Provider<AppSession> typiClientProvider;

  public FCMListenerServiceInjector(Provider<ReceivedEventsPresenter> presenterProvider,
                                    Provider<XmppServiceStarter> xmppClientLazyProvider,
                                    Provider<AppSession> typiClientProvider) {
    this.presenterProvider = presenterProvider;
    this.xmppClientLazyProvider = xmppClientLazyProvider;
    this.typiClientProvider = typiClientProvider;
  }

  public static MembersInjector<FCMListenerService> create(Provider<ReceivedEventsPresenter> presenterProvider,
                                                           Provider<XmppServiceStarter> xmppClientLazyProvider,
                                                           Provider<AppSession> typiClientProvider) {
    return new FCMListenerServiceInjector(presenterProvider, xmppClientLazyProvider, typiClientProvider);
  }

  @Override
  public void injectMembers(FCMListenerService instance) {
    // Creation of the presenter is put off until the service first calls get() on this Lazy.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    injectXmppClientLazy(instance, DoubleCheck.lazy(xmppClientLazyProvider));
    // The only eager dependency here: its provider is called during injection itself.
    injectTypiClient(instance, typiClientProvider.get());
  }

  public static void injectPresenter(FCMListenerService instance, Lazy<ReceivedEventsPresenter> presenter) {
    instance.presenter = presenter;
  }

  public static void injectXmppClientLazy(FCMListenerService instance, Lazy<XmppServiceStarter> xmppClientLazy) {
    instance.xmppClientLazy = xmppClientLazy;
  }

  public static void injectTypiClient(FCMListenerService instance, AppSession typiClient) {
    instance.typiClient = typiClient;
  }
}
