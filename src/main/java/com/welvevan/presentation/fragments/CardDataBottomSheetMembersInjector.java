/*
 * Dagger members injector for CardDataBottomSheet: injectMembers takes whatever the provider
 * returns at that call and passes it to the static injectPresenter, which writes it straight into
 * the presenter field.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.VenusCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDataBottomSheetMembersInjector implements MembersInjector<CardDataBottomSheet> {
  private final  Provider<VenusCardPresenter> presenterProvider;

  public CardDataBottomSheetMembersInjector(Provider<VenusCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardDataBottomSheet> create(Provider<VenusCardPresenter> presenterProvider) {return new CardDataBottomSheetMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(CardDataBottomSheet instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write with no null check, so the field must be non-private and visible in this
   * package.
   */
  public static void injectPresenter(CardDataBottomSheet instance, VenusCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
