package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.FinancePresenter;

import dagger.MembersInjector;

import el.a_2;

/**
 * Injects a FinancePresenter into the fragment's package-visible presenter field from a provider.
 */
public final class FinanceKzFragmentMembersInjector implements MembersInjector<FinanceKzFragment> {
  private final  a_2<FinancePresenter> presenterProvider;

  public FinanceKzFragmentMembersInjector(a_2<FinancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinanceKzFragment> create(a_2<FinancePresenter> presenterProvider) {return new FinanceKzFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(FinanceKzFragment instance) {
    // The provider is queried on every injection; its scope decides reuse.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FinanceKzFragment instance, FinancePresenter presenter) {
    instance.presenter = presenter;
  }
}
