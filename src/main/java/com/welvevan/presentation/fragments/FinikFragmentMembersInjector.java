/*
 * Fills FinikFragment.presenter with a FinikDonationPresenter taken from a provider. injectMembers
 * fetches the instance and hands the assignment to the static injectPresenter, which callers can
 * also use directly with a presenter they already hold.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.FinikDonationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FinikFragmentMembersInjector implements MembersInjector<FinikFragment> {
    private final Provider<FinikDonationPresenter> presenterProvider;

    public FinikFragmentMembersInjector(Provider<FinikDonationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FinikFragment> create(Provider<FinikDonationPresenter> presenterProvider) {
        return new FinikFragmentMembersInjector(presenterProvider);
    }

    /**
     * Writes the field without any check, so a null presenter is stored as it is.
     */
    public static void injectPresenter(FinikFragment instance, FinikDonationPresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(FinikFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
