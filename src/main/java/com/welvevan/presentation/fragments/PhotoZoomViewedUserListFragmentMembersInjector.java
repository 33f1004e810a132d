package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ViewedZoomPresenter;

import dagger.MembersInjector;

import el.a_2;

/**
 * Injects a ViewedZoomPresenter into the list fragment's package-visible presenter field, supplied
 * by its provider.
 */
public final class PhotoZoomViewedUserListFragmentMembersInjector implements MembersInjector<PhotoZoomViewedUserListFragment> {
  private final  a_2<ViewedZoomPresenter> presenterProvider;

  public PhotoZoomViewedUserListFragmentMembersInjector(a_2<ViewedZoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoZoomViewedUserListFragment> create(a_2<ViewedZoomPresenter> presenterProvider) {return new PhotoZoomViewedUserListFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(PhotoZoomViewedUserListFragment instance) {
    // The provider is queried on every injection; its scope decides reuse.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoZoomViewedUserListFragment instance, ViewedZoomPresenter presenter) {
    instance.presenter = presenter;
  }
}
