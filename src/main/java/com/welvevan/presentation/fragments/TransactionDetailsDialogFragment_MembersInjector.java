package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one TransactionDetailsDialogFragment with its TransactionPresenter.
 */
public final class TransactionDetailsDialogFragment_MembersInjector implements MembersInjector<TransactionDetailsDialogFragment> {
  private final Provider<TransactionPresenter> presenterProvider;

  public TransactionDetailsDialogFragment_MembersInjector(Provider<TransactionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionDetailsDialogFragment> create(Provider<TransactionPresenter> presenterProvider) {
    return new TransactionDetailsDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionDetailsDialogFragment instance, TransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}
