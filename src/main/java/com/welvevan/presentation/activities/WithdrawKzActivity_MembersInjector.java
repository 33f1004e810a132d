package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.data.providers.bank.BankInfoProvider;
import com.welvevan.presentation.presenters.CashoutPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the XMPP starter, the cash-out presenter and the bank list on a WithdrawKzActivity.
 */
public final class WithdrawKzActivity_MembersInjector implements MembersInjector<WithdrawKzActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<CashoutPresenter> presenterProvider;
  private final Provider<BankInfoProvider> bankInfoProvider;

  public WithdrawKzActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<CashoutPresenter> presenterProvider, Provider<BankInfoProvider> bankInfoProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
    this.bankInfoProvider = bankInfoProvider;
  }

  public static MembersInjector<WithdrawKzActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<CashoutPresenter> presenterProvider, Provider<BankInfoProvider> bankInfoProvider) {
    return new WithdrawKzActivity_MembersInjector(xmppClientProvider, presenterProvider, bankInfoProvider);
  }

  @Override
  public void injectMembers(WithdrawKzActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBankInfo(instance, bankInfoProvider.get());
  }

  public static void injectPresenter(WithdrawKzActivity instance, CashoutPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBankInfo(WithdrawKzActivity instance, BankInfoProvider bankInfo) {
    instance.bankInfo = bankInfo;
  }
}
