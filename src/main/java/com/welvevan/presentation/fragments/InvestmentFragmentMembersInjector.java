/*
 * Injects a PromoPresenter, not a type named after investments, into InvestmentFragment.presenter.
 * injectMembers pulls one from the stored provider and injectPresenter assigns it.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.PromoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class InvestmentFragmentMembersInjector implements MembersInjector<InvestmentFragment> {
    private final Provider<PromoPresenter> presenterProvider;

    public InvestmentFragmentMembersInjector(Provider<PromoPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory equivalent to the constructor; both keep the provider without calling it, so
     * no presenter is made until injectMembers runs.
     */
    public static MembersInjector<InvestmentFragment> create(Provider<PromoPresenter> presenterProvider) {
        return new InvestmentFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(InvestmentFragment instance, PromoPresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(InvestmentFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
