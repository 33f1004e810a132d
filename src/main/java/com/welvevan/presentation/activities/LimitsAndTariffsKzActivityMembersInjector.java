/*
 * Fills a LimitsAndTariffsKzActivity's injected fields: the client starter field declared on the
 * base activity, then a CashbackPresenter in the activity's own presenter field. Both providers
 * come in through the constructor or create and are read again on every injectMembers call.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CashbackPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LimitsAndTariffsKzActivityMembersInjector implements MembersInjector<LimitsAndTariffsKzActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<CashbackPresenter> presenterProvider;

  public LimitsAndTariffsKzActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CashbackPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LimitsAndTariffsKzActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CashbackPresenter> presenterProvider) {
    // Same result as the public constructor; nothing is fetched yet.
    return new LimitsAndTariffsKzActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LimitsAndTariffsKzActivity instance) {
    // Base-class field first; should this provider throw, the subclass field is never set.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites whatever presenter the activity held before.
   */
  public static void injectPresenter(
      LimitsAndTariffsKzActivity instance, CashbackPresenter presenter) {
    instance.presenter = presenter;
  }
}
