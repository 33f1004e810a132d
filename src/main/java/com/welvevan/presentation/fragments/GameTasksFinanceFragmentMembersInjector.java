/*
 * Holds a provider of GameTasksFinancePresenter, and for each fragment passed to injectMembers it
 * asks for an instance and hands it to injectPresenter for the field assignment.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.GameTasksFinancePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets GameTasksFinanceFragment.presenter from a GameTasksFinancePresenter provider. The field must not
 * be private for this assignment to compile.
 */
public final class GameTasksFinanceFragmentMembersInjector implements MembersInjector<GameTasksFinanceFragment> {
    /**
     * Supplied once through the constructor or create and reused for every injection.
     */
    private final Provider<GameTasksFinancePresenter> presenterProvider;

    public GameTasksFinanceFragmentMembersInjector(Provider<GameTasksFinancePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GameTasksFinanceFragment> create(Provider<GameTasksFinancePresenter> presenterProvider) {
        return new GameTasksFinanceFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(GameTasksFinanceFragment instance, GameTasksFinancePresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(GameTasksFinanceFragment instance) {
        // A provider that returns null leaves the fragment with a null presenter, since
        // injectPresenter stores the value without checking it.
        injectPresenter(instance, presenterProvider.get());
    }
}
