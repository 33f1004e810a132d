/*
 * Sets FinanceKzFragment's presenter for Dagger: injectMembers reads a FinancePresenter from the
 * provider and hands it to injectPresenter, which assigns the field.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.FinancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinanceKzFragmentMembersInjector implements MembersInjector<FinanceKzFragment> {
  private final  Provider<FinancePresenter> presenterProvider;

  public FinanceKzFragmentMembersInjector(Provider<FinancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinanceKzFragment> create(Provider<FinancePresenter> presenterProvider) {return new FinanceKzFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(FinanceKzFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter already in the field, without checks.
   */
  public static void injectPresenter(FinanceKzFragment instance, FinancePresenter presenter) {
    instance.presenter = presenter;
  }
}
