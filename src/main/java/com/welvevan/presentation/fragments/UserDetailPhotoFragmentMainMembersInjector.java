/*
 * Sets UserDetailPhotoFragmentMain.presenter to a SetPhotoViewPresenter. The provider given to
 * create or the constructor is stored, and injectMembers gets an instance from it and assigns it
 * through injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.SetPhotoViewPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserDetailPhotoFragmentMainMembersInjector implements MembersInjector<UserDetailPhotoFragmentMain> {
    /**
     * Final and set once. The same provider serves every fragment this injector is applied to, so
     * whether presenters are shared follows its binding.
     */
    private final Provider<SetPhotoViewPresenter> presenterProvider;

    public UserDetailPhotoFragmentMainMembersInjector(Provider<SetPhotoViewPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserDetailPhotoFragmentMain> create(Provider<SetPhotoViewPresenter> presenterProvider) {
        return new UserDetailPhotoFragmentMainMembersInjector(presenterProvider);
    }

    public static void injectPresenter(UserDetailPhotoFragmentMain instance, SetPhotoViewPresenter presenter) {
        instance.presenter = presenter;
    }
    @Override
    public void injectMembers(UserDetailPhotoFragmentMain instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
