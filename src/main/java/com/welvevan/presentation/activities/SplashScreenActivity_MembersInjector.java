package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.PhoneVerificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one SplashScreenActivity: the inherited XMPP starter, then its presenter.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<PhoneVerificationPresenter> presenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<PhoneVerificationPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashScreenActivity instance, PhoneVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
