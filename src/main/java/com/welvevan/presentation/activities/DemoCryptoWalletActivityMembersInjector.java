/*
 * Fills a DemoCryptoWalletActivity's injected fields: the base activity's client starter field,
 * then a CryptoWalletPresenter in the activity's own presenter field. The providers are held in
 * final fields from construction, and injectMembers reads each one once per activity it fills.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CryptoWalletPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DemoCryptoWalletActivityMembersInjector implements MembersInjector<DemoCryptoWalletActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<CryptoWalletPresenter> presenterProvider;

  public DemoCryptoWalletActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CryptoWalletPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DemoCryptoWalletActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CryptoWalletPresenter> presenterProvider) {
    return new DemoCryptoWalletActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DemoCryptoWalletActivity instance) {
    // The base-class field is written first; a failure in either provider leaves the activity
    // without its presenter.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already held, so calling it twice keeps only the last value.
   */
  public static void injectPresenter(
      DemoCryptoWalletActivity instance, CryptoWalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
