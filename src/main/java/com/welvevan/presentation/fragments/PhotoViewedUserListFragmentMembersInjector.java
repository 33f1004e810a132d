package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ViewedUsersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one PhotoViewedUserListFragment with its ViewedUsersPresenter.
 */
public final class PhotoViewedUserListFragmentMembersInjector implements MembersInjector<PhotoViewedUserListFragment> {
  private final Provider<ViewedUsersPresenter> presenterProvider;

  public PhotoViewedUserListFragmentMembersInjector(Provider<ViewedUsersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoViewedUserListFragment> create(Provider<ViewedUsersPresenter> presenterProvider) {
    return new PhotoViewedUserListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoViewedUserListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoViewedUserListFragment instance, ViewedUsersPresenter presenter) {
    instance.presenter = presenter;
  }
}
