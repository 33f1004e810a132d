package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.GameTasksPresenter2;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets GameTasksFinanceFragment.presenter from a GameTasksPresenter2 provider. The field must not
 * be private for this assignment to compile.
 */
public final class GameTasksFinanceFragmentMembersInjector implements MembersInjector<GameTasksFinanceFragment> {
    private final Provider<GameTasksPresenter2> presenterProvider;

    public GameTasksFinanceFragmentMembersInjector(Provider<GameTasksPresenter2> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GameTasksFinanceFragment> create(Provider<GameTasksPresenter2> presenterProvider) {
        return new GameTasksFinanceFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(GameTasksFinanceFragment instance, GameTasksPresenter2 presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(GameTasksFinanceFragment instance) {
        // Called once per fragment instance, before the presenter is used.
        injectPresenter(instance, presenterProvider.get());
    }
}
