/*
 * Dagger members injector for EnterPinCodeDialogFragment that, on each injectMembers call, pulls a
 * VenusPinPresenter from its provider and assigns it to the fragment's presenter field.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.VenusPinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPinCodeDialogFragmentMembersInjector implements MembersInjector<EnterPinCodeDialogFragment> {
  private final  Provider<VenusPinPresenter> presenterProvider;

  public EnterPinCodeDialogFragmentMembersInjector(Provider<VenusPinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterPinCodeDialogFragment> create(Provider<VenusPinPresenter> presenterProvider) {return new EnterPinCodeDialogFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(EnterPinCodeDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write, which requires the presenter field to be non-private and in this
   * package.
   */
  public static void injectPresenter(EnterPinCodeDialogFragment instance, VenusPinPresenter presenter) {
    instance.presenter = presenter;
  }
}
