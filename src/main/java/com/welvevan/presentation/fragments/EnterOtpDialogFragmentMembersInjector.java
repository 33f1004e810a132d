/*
 * Injects an OtpPresenter into EnterOtpDialogFragment: injectMembers asks the provider at call
 * time, and the static injectPresenter does the actual field assignment.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.OtpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterOtpDialogFragmentMembersInjector implements MembersInjector<EnterOtpDialogFragment> {
  private final  Provider<OtpPresenter> presenterProvider;

  public EnterOtpDialogFragmentMembersInjector(Provider<OtpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterOtpDialogFragment> create(Provider<OtpPresenter> presenterProvider) {return new EnterOtpDialogFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(EnterOtpDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * No null check is made; whatever value is passed, including null, becomes the fragment's
   * presenter.
   */
  public static void injectPresenter(EnterOtpDialogFragment instance, OtpPresenter presenter) {
    instance.presenter = presenter;
  }
}
