package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.LoanCalculatorPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the XMPP starter and the loan calculator presenter on a LoanRequestActivity.
 */
public final class LoanRequestActivity_MembersInjector implements MembersInjector<LoanRequestActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<LoanCalculatorPresenter> presenterProvider;

  public LoanRequestActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<LoanCalculatorPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoanRequestActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<LoanCalculatorPresenter> presenterProvider) {
    return new LoanRequestActivity_MembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoanRequestActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoanRequestActivity instance, LoanCalculatorPresenter presenter) {
    instance.presenter = presenter;
  }
}
