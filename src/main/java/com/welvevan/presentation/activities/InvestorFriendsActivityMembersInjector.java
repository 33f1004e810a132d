/*
 * Fills an InvestorFriendsActivity's injected fields: the client starter field inherited from the
 * base activity, then an InvestorsPresenter in the activity's own presenter field. The providers
 * are stored once, and each injectMembers call asks both for values in that order.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.InvestorsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InvestorFriendsActivityMembersInjector implements MembersInjector<InvestorFriendsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<InvestorsPresenter> presenterProvider;

  public InvestorFriendsActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<InvestorsPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvestorFriendsActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<InvestorsPresenter> presenterProvider) {
    // Static factory; it only stores the providers, so building it costs no provider call.
    return new InvestorFriendsActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvestorFriendsActivity instance) {
    // The inherited field is written first, so an exception here leaves the presenter unset.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, usable without the providers.
   */
  public static void injectPresenter(
      InvestorFriendsActivity instance, InvestorsPresenter presenter) {
    instance.presenter = presenter;
  }
}
