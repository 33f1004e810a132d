/*
 * Fills a CashbackUpInstructionActivity's injected fields: the client starter field inherited from
 * the base activity, then a CardPresenter in the activity's own presenter field. The two providers
 * are fixed at construction and read again on each injectMembers call, so one injector serves any
 * number of activities.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CardPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CashbackUpInstructionActivityMembersInjector implements MembersInjector<CashbackUpInstructionActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<CardPresenter> presenterProvider;

  public CashbackUpInstructionActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CardPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same result as calling the constructor directly.
   */
  public static MembersInjector<CashbackUpInstructionActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CardPresenter> presenterProvider) {
    return new CashbackUpInstructionActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CashbackUpInstructionActivity instance) {
    // Inherited field first, then the subclass field; if the first provider throws, the presenter
    // is never assigned.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CashbackUpInstructionActivity instance, CardPresenter presenter) {
    instance.presenter = presenter;
  }
}
