/*
 * Fills a SendActivity's injected fields: the client starter field declared on the base activity
 * and a SendDataPresenter in the activity's own presenter field. Both providers are fixed at
 * construction, and injectMembers reads them on every call, base field first.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.SendDataPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SendActivityMembersInjector implements MembersInjector<SendActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<SendDataPresenter> presenterProvider;

  public SendActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<SendDataPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<SendDataPresenter> presenterProvider) {
    // Equivalent to the constructor; no provider is called yet.
    return new SendActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SendActivity instance) {
    // If this provider throws, the presenter is never assigned.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendActivity instance, SendDataPresenter presenter) {
    instance.presenter = presenter;
  }
}
