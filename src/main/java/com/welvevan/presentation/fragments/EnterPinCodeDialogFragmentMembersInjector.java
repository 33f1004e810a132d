package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.VenusPinPresenter;

import dagger.MembersInjector;

import el.a_2;

/**
 * Injects a VenusPinPresenter into the dialog's package-visible presenter field, taken from its
 * provider.
 */
public final class EnterPinCodeDialogFragmentMembersInjector implements MembersInjector<EnterPinCodeDialogFragment> {
  private final  a_2<VenusPinPresenter> presenterProvider;

  public EnterPinCodeDialogFragmentMembersInjector(a_2<VenusPinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterPinCodeDialogFragment> create(a_2<VenusPinPresenter> presenterProvider) {return new EnterPinCodeDialogFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(EnterPinCodeDialogFragment instance) {
    // The provider is queried on every injection; its scope decides reuse.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnterPinCodeDialogFragment instance, VenusPinPresenter presenter) {
    instance.presenter = presenter;
  }
}
