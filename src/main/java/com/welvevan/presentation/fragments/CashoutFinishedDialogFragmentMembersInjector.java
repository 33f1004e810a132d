/*
 * Fills the presenter field of CashoutFinishedDialogFragment for Dagger, asking the provider for a
 * SavePresenter on each injectMembers call and assigning it through the static injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.SavePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashoutFinishedDialogFragmentMembersInjector implements MembersInjector<CashoutFinishedDialogFragment> {
  private final  Provider<SavePresenter> presenterProvider;

  public CashoutFinishedDialogFragmentMembersInjector(Provider<SavePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CashoutFinishedDialogFragment> create(Provider<SavePresenter> presenterProvider) {return new CashoutFinishedDialogFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(CashoutFinishedDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also usable on its own to set a presenter by hand; the field is written directly, with no
   * checks.
   */
  public static void injectPresenter(CashoutFinishedDialogFragment instance, SavePresenter presenter) {
    instance.presenter = presenter;
  }
}
