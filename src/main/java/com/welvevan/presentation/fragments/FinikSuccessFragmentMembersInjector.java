/*
 * Injects FinikSuccessFragment's presenter: injectMembers asks the provider for a
 * FinikStatusPresenter at call time and delegates the field write to the static injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.FinikStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinikSuccessFragmentMembersInjector implements MembersInjector<FinikSuccessFragment> {
  private final  Provider<FinikStatusPresenter> presenterProvider;

  public FinikSuccessFragmentMembersInjector(Provider<FinikStatusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinikSuccessFragment> create(Provider<FinikStatusPresenter> presenterProvider) {return new FinikSuccessFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(FinikSuccessFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The value is assigned as given, with no null check.
   */
  public static void injectPresenter(FinikSuccessFragment instance, FinikStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
