package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.StockNotificationsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the XMPP starter and the stock notifications presenter on a StockSettingsActivity.
 */
public final class StockSettingsActivity_MembersInjector implements MembersInjector<StockSettingsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<StockNotificationsPresenter> presenterProvider;

  public StockSettingsActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<StockNotificationsPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StockSettingsActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockSettingsActivity instance, StockNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
