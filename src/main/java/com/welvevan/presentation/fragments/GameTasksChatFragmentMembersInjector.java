package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.GameTasksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one GameTasksChatFragment with its GameTasksPresenter.
 */
public final class GameTasksChatFragmentMembersInjector implements MembersInjector<GameTasksChatFragment> {
  private final Provider<GameTasksPresenter> presenterProvider;

  public GameTasksChatFragmentMembersInjector(Provider<GameTasksPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameTasksChatFragment> create(Provider<GameTasksPresenter> presenterProvider) {
    return new GameTasksChatFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GameTasksChatFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GameTasksChatFragment instance, GameTasksPresenter presenter) {
    instance.presenter = presenter;
  }
}
