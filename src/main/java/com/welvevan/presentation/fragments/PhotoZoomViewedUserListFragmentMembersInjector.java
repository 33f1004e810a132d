/*
 * Dagger members injector for PhotoZoomViewedUserListFragment: injectMembers fetches a
 * ViewedZoomPresenter from its provider on each call and passes it to injectPresenter, which
 * writes the fragment's presenter field.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ViewedZoomPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoZoomViewedUserListFragmentMembersInjector implements MembersInjector<PhotoZoomViewedUserListFragment> {
  private final  Provider<ViewedZoomPresenter> presenterProvider;

  public PhotoZoomViewedUserListFragmentMembersInjector(Provider<ViewedZoomPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoZoomViewedUserListFragment> create(Provider<ViewedZoomPresenter> presenterProvider) {return new PhotoZoomViewedUserListFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(PhotoZoomViewedUserListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is written directly, so it must stay non-private and in this package.
   */
  public static void injectPresenter(PhotoZoomViewedUserListFragment instance, ViewedZoomPresenter presenter) {
    instance.presenter = presenter;
  }
}
