/*
 * Dagger members injector for FinikOtherSumFragment; each injectMembers call obtains a
 * DonationPresenter from the provider and stores it in the fragment's presenter field through
 * injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.DonationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinikOtherSumFragmentMembersInjector implements MembersInjector<FinikOtherSumFragment> {
  private final  Provider<DonationPresenter> presenterProvider;

  public FinikOtherSumFragmentMembersInjector(Provider<DonationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinikOtherSumFragment> create(Provider<DonationPresenter> presenterProvider) {return new FinikOtherSumFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(FinikOtherSumFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain assignment that depends on the field being non-private in this package.
   */
  public static void injectPresenter(FinikOtherSumFragment instance, DonationPresenter presenter) {
    instance.presenter = presenter;
  }
}
