/*
 * Dagger members injector for DemoInvestmentFragment: each injectMembers call reads an
 * ExchangePresenter from the provider and stores it in the fragment's presenter field through
 * injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemoInvestmentFragmentMembersInjector implements MembersInjector<DemoInvestmentFragment> {
  private final  Provider<ExchangePresenter> presenterProvider;

  public DemoInvestmentFragmentMembersInjector(Provider<ExchangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DemoInvestmentFragment> create(Provider<ExchangePresenter> presenterProvider) {return new DemoInvestmentFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(DemoInvestmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it works only while that field stays non-private in this
   * package.
   */
  public static void injectPresenter(DemoInvestmentFragment instance, ExchangePresenter presenter) {
    instance.presenter = presenter;
  }
}
