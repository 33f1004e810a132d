package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.GameStatePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one CryptoExchangeFragment with its presenter, taken from its provider on every call.
 */
public final class CryptoExchangeFragmentMembersInjector implements MembersInjector<CryptoExchangeFragment> {
  private final Provider<GameStatePresenter> presenterProvider;

  public CryptoExchangeFragmentMembersInjector(Provider<GameStatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CryptoExchangeFragment> create(Provider<GameStatePresenter> presenterProvider) {
    return new CryptoExchangeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CryptoExchangeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CryptoExchangeFragment instance, GameStatePresenter presenter) {
    instance.presenter = presenter;
  }
}
