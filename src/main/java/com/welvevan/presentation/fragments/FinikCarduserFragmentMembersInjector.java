package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.UserDonationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one FinikCarduserFragment with its UserDonationPresenter.
 */
public final class FinikCarduserFragmentMembersInjector implements MembersInjector<FinikCarduserFragment> {
  private final Provider<UserDonationPresenter> presenterProvider;

  public FinikCarduserFragmentMembersInjector(Provider<UserDonationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinikCarduserFragment> create(Provider<UserDonationPresenter> presenterProvider) {
    return new FinikCarduserFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinikCarduserFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FinikCarduserFragment instance, UserDonationPresenter presenter) {
    instance.presenter = presenter;
  }
}
