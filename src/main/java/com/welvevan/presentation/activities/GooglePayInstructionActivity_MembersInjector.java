package com.welvevan.presentation.activities;

import com.welvevan.presentation.presenters.CardDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one GooglePayInstructionActivity with its CardDataPresenter.
 */
public final class GooglePayInstructionActivity_MembersInjector implements MembersInjector<GooglePayInstructionActivity> {
  private final Provider<CardDataPresenter> presenterProvider;

  public GooglePayInstructionActivity_MembersInjector(Provider<CardDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GooglePayInstructionActivity> create(Provider<CardDataPresenter> presenterProvider) {
    return new GooglePayInstructionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GooglePayInstructionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GooglePayInstructionActivity instance, CardDataPresenter presenter) {
    instance.presenter = presenter;
  }
}
