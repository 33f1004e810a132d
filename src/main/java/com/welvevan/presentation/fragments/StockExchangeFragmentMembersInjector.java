package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.GamePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one StockExchangeFragment with its presenter, taken from its provider on every call.
 */
public final class StockExchangeFragmentMembersInjector implements MembersInjector<StockExchangeFragment> {
  private final Provider<GamePresenter> presenterProvider;

  public StockExchangeFragmentMembersInjector(Provider<GamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StockExchangeFragment> create(Provider<GamePresenter> presenterProvider) {
    return new StockExchangeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StockExchangeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(StockExchangeFragment instance, GamePresenter presenter) {
    instance.presenter = presenter;
  }
}
