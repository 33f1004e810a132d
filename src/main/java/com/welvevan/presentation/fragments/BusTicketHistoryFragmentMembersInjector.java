package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.TransactionHistoryPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one BusTicketHistoryFragment with its TransactionHistoryPresenter3.
 */
public final class BusTicketHistoryFragmentMembersInjector implements MembersInjector<BusTicketHistoryFragment> {
  private final Provider<TransactionHistoryPresenter3> presenterProvider;

  public BusTicketHistoryFragmentMembersInjector(Provider<TransactionHistoryPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusTicketHistoryFragment> create(Provider<TransactionHistoryPresenter3> presenterProvider) {
    return new BusTicketHistoryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusTicketHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BusTicketHistoryFragment instance, TransactionHistoryPresenter3 presenter) {
    instance.presenter = presenter;
  }
}
