package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.PhotoZoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one UserPhotoFragment with its PhotoZoomPresenter.
 */
public final class UserPhotoInjector implements MembersInjector<UserPhotoFragment> {
  private final Provider<PhotoZoomPresenter> presenterProvider;

  public UserPhotoInjector(Provider<PhotoZoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserPhotoFragment> create(Provider<PhotoZoomPresenter> presenterProvider) {
    return new UserPhotoInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserPhotoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserPhotoFragment instance, PhotoZoomPresenter presenter) {
    instance.presenter = presenter;
  }
}
