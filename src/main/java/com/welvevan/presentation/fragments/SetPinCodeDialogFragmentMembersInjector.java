package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.PinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one SetPinCodeDialogFragment with its PinPresenter.
 */
public final class SetPinCodeDialogFragmentMembersInjector implements MembersInjector<SetPinCodeDialogFragment> {
  private final Provider<PinPresenter> presenterProvider;

  public SetPinCodeDialogFragmentMembersInjector(Provider<PinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPinCodeDialogFragment> create(Provider<PinPresenter> presenterProvider) {
    return new SetPinCodeDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPinCodeDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SetPinCodeDialogFragment instance, PinPresenter presenter) {
    instance.presenter = presenter;
  }
}
