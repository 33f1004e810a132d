package com.welvevan.presentation.activities;

import com.welvevan.presentation.presenters.CardRequisitesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one GoogleSamsungPayInstructionActivity with its CardRequisitesPresenter.
 */
public final class GoogleSamsungPayInstructionActivity_MembersInjector implements MembersInjector<GoogleSamsungPayInstructionActivity> {
  private final Provider<CardRequisitesPresenter> presenterProvider;

  public GoogleSamsungPayInstructionActivity_MembersInjector(Provider<CardRequisitesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoogleSamsungPayInstructionActivity> create(Provider<CardRequisitesPresenter> presenterProvider) {
    return new GoogleSamsungPayInstructionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoogleSamsungPayInstructionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GoogleSamsungPayInstructionActivity instance, CardRequisitesPresenter presenter) {
    instance.presenter = presenter;
  }
}
