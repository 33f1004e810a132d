package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.PhotoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one UserDetailPhotoFragment with its PhotoPresenter.
 */
public final class UserDetailPhotoFragmentMembersInjector implements MembersInjector<UserDetailPhotoFragment> {
  private final Provider<PhotoPresenter> presenterProvider;

  public UserDetailPhotoFragmentMembersInjector(Provider<PhotoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDetailPhotoFragment> create(Provider<PhotoPresenter> presenterProvider) {
    return new UserDetailPhotoFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserDetailPhotoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserDetailPhotoFragment instance, PhotoPresenter presenter) {
    instance.presenter = presenter;
  }
}
