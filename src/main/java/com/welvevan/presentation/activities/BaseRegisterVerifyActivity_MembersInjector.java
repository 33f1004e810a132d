package com.welvevan.presentation.activities;

import app.App;

import com.welvevan.XmppServiceStarter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of BaseRegisterVerifyActivity: the inherited XMPP starter, then the App that
 * keeps the countdown state.
 */
public final class BaseRegisterVerifyActivity_MembersInjector implements MembersInjector<BaseRegisterVerifyActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<App> appProvider;

  public BaseRegisterVerifyActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<App> appProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.appProvider = appProvider;
  }

  @Override
  public void injectMembers(BaseRegisterVerifyActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectAppProvider(instance, appProvider.get());
  }

  public static void injectAppProvider(BaseRegisterVerifyActivity instance, App appProvider) {
    instance.appProvider = appProvider;
  }
}
