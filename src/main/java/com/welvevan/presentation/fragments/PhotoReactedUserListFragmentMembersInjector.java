package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.PhotoReactedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one PhotoReactedUserListFragment with its PhotoReactedListPresenter.
 */
public final class PhotoReactedUserListFragmentMembersInjector implements MembersInjector<PhotoReactedUserListFragment> {
  private final Provider<PhotoReactedListPresenter> presenterProvider;

  public PhotoReactedUserListFragmentMembersInjector(Provider<PhotoReactedListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoReactedUserListFragment> create(Provider<PhotoReactedListPresenter> presenterProvider) {
    return new PhotoReactedUserListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoReactedUserListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoReactedUserListFragment instance, PhotoReactedListPresenter presenter) {
    instance.presenter = presenter;
  }
}
