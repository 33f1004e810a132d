/*
 * Gives PullingDialogFragment a VeniceDialogPresenter through its presenter field. injectMembers
 * asks the stored provider for an instance and passes it to injectPresenter, which assigns it
 * directly.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.VeniceDialogPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PullingDialogFragmentMembersInjector implements MembersInjector<PullingDialogFragment> {
    private final Provider<VeniceDialogPresenter> presenterProvider;

    public PullingDialogFragmentMembersInjector(Provider<VeniceDialogPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PullingDialogFragment> create(Provider<VeniceDialogPresenter> presenterProvider) {
        return new PullingDialogFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(PullingDialogFragment instance, VeniceDialogPresenter presenter) {
        instance.presenter = presenter;
    }
    /**
     * Must run before the fragment reads presenter. Each call requests a value from the provider,
     * and the provider decides whether it is a shared instance.
     */
    @Override
    public void injectMembers(PullingDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
