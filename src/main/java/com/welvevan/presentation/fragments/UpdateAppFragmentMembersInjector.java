/*
 * Wires an UpdateAppPresenter into UpdateAppFragment. injectMembers takes one from the stored
 * provider and hands it to injectPresenter, which overwrites the fragment's presenter field.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.UpdateAppPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpdateAppFragmentMembersInjector implements MembersInjector<UpdateAppFragment> {
    private final Provider<UpdateAppPresenter> presenterProvider;

    public UpdateAppFragmentMembersInjector(Provider<UpdateAppPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateAppFragment> create(Provider<UpdateAppPresenter> presenterProvider) {
        return new UpdateAppFragmentMembersInjector(presenterProvider);
    }

    public static void injectPresenter(UpdateAppFragment instance, UpdateAppPresenter presenter) {
        instance.presenter = presenter;
    }
    /**
     * Repeated calls on the same fragment replace its presenter with whatever the provider returns
     * next.
     */
    @Override
    public void injectMembers(UpdateAppFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
