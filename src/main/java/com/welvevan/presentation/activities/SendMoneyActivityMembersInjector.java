/*
 * Wires a SendMoneyActivity from two providers held in final fields. The injector keeps nothing
 * about any one activity, so it can fill many activities in turn.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.SendMoneyPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one SendMoneyActivity, setting the inherited client field and then a SendMoneyPresenter,
 * each obtained from its provider per call.
 */
public final class SendMoneyActivityMembersInjector implements MembersInjector<SendMoneyActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<SendMoneyPresenter> presenterProvider;

  public SendMoneyActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<SendMoneyPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendMoneyActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<SendMoneyPresenter> presenterProvider) {
    // Builds the same injector as the constructor and does not call either provider.
    return new SendMoneyActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SendMoneyActivity instance) {
    // The base activity's field comes first; if its provider fails, the subclass's presenter is
    // left unset.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so tests or other code can assign a presenter directly; it replaces any earlier value.
   */
  public static void injectPresenter(
      SendMoneyActivity instance, SendMoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
