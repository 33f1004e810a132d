package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.TransactionHistoryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the history presenter on a TransactionHistoryFragment.
 */
public final class TransactionHistoryFragmentMembersInjector implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<TransactionHistoryPresenter> presenterProvider;

  public TransactionHistoryFragmentMembersInjector(Provider<TransactionHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionHistoryFragment> create(Provider<TransactionHistoryPresenter> presenterProvider) {
    return new TransactionHistoryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionHistoryFragment instance, TransactionHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
