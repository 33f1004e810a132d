package com.welvevan.presentation.activities;

import app.App;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.SmsCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets fields from three levels: BaseActivity, BaseRegisterVerifyActivity and this activity.
 */
public final class RegisterVerifyActivity_MembersInjector implements MembersInjector<RegisterVerifyActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<App> appProvider;
  private final Provider<SmsCodePresenter> presenterProvider;

  public RegisterVerifyActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<App> appProvider, Provider<SmsCodePresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegisterVerifyActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    BaseRegisterVerifyActivity_MembersInjector.injectAppProvider(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppProvider(instance, appProvider.get());
  }

  public static void injectPresenter(RegisterVerifyActivity instance, SmsCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppProvider(RegisterVerifyActivity instance, App appProvider) {
    instance.appProvider = appProvider;
  }
}
