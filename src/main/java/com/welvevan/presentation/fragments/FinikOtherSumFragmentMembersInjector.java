package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.DonationPresenter;

import dagger.MembersInjector;

import el.a_2;

/**
 * Injects a DonationPresenter into the fragment's package-visible presenter field from a provider.
 */
public final class FinikOtherSumFragmentMembersInjector implements MembersInjector<FinikOtherSumFragment> {
  private final  a_2<DonationPresenter> presenterProvider;

  public FinikOtherSumFragmentMembersInjector(a_2<DonationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinikOtherSumFragment> create(a_2<DonationPresenter> presenterProvider) {return new FinikOtherSumFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(FinikOtherSumFragment instance) {
    // The provider is queried on every injection; its scope decides reuse.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FinikOtherSumFragment instance, DonationPresenter presenter) {
    instance.presenter = presenter;
  }
}
