/*
 * Injects a RecoveryPresenter into RecoveryPinDialogFragment.presenter. The provider kept from
 * create or the constructor is asked for an instance on each injectMembers call, and
 * injectPresenter makes the plain field assignment.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.RecoveryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RecoveryPinDialogFragmentMembersInjector implements MembersInjector<RecoveryPinDialogFragment> {
    private final Provider<RecoveryPresenter> presenterProvider;

    public RecoveryPinDialogFragmentMembersInjector(Provider<RecoveryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RecoveryPinDialogFragment> create(Provider<RecoveryPresenter> presenterProvider) {
        return new RecoveryPinDialogFragmentMembersInjector(presenterProvider);
    }

    /**
     * Static, so a caller holding a presenter can set the field without a provider or an injector,
     * and a null argument is stored unchanged.
     */
    public static void injectPresenter(RecoveryPinDialogFragment instance, RecoveryPresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(RecoveryPinDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
