package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the XMPP starter field that every BaseActivity carries.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  public BaseActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider) {
    this.xmppClientProvider = xmppClientProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<XmppServiceStarter> xmppClientProvider) {
    return new BaseActivity_MembersInjector(xmppClientProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectXmppClient(instance, xmppClientProvider.get());
  }

  public static void injectXmppClient(BaseActivity instance, XmppServiceStarter xmppClient) {
    instance.xmppClient = xmppClient;
  }
}
