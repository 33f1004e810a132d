package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.BusTicketHistoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one BusTicketHistoryFragment with its BusTicketHistoryPresenter.
 */
public final class BusTicketHistoryFragmentMembersInjector implements MembersInjector<BusTicketHistoryFragment> {
  private final Provider<BusTicketHistoryPresenter> presenterProvider;

  public BusTicketHistoryFragmentMembersInjector(Provider<BusTicketHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusTicketHistoryFragment> create(Provider<BusTicketHistoryPresenter> presenterProvider) {
    return new BusTicketHistoryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusTicketHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BusTicketHistoryFragment instance, BusTicketHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
