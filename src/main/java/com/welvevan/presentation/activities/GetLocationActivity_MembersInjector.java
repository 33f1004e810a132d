package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.SimplePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one GetLocationActivity: the inherited XMPP starter, then its SimplePresenter.
 */
public final class GetLocationActivity_MembersInjector implements MembersInjector<GetLocationActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<SimplePresenter> presenterProvider;

  public GetLocationActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<SimplePresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GetLocationActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GetLocationActivity instance, SimplePresenter presenter) {
    instance.presenter = presenter;
  }
}
