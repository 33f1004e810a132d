/*
 * Supplies MonthCashbacksFragment with its MonthCashbacksPresenter. The provider given to create
 * or the constructor is kept, and injectMembers gets a presenter from it and stores it through
 * injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.MonthCashbacksPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MonthCashbacksFragmentMembersInjector implements MembersInjector<MonthCashbacksFragment> {
    private final Provider<MonthCashbacksPresenter> presenterProvider;

    public MonthCashbacksFragmentMembersInjector(Provider<MonthCashbacksPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MonthCashbacksFragment> create(Provider<MonthCashbacksPresenter> presenterProvider) {
        return new MonthCashbacksFragmentMembersInjector(presenterProvider);
    }

    /**
     * A direct field write, so the field must be visible in this package; calling it again
     * replaces the earlier presenter.
     */
    public static void injectPresenter(MonthCashbacksFragment instance, MonthCashbacksPresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(MonthCashbacksFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
