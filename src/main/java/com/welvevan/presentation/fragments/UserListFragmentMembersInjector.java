/*
 * Fills UserListFragment's presenter: each injectMembers call gets a UserListPresenter from the
 * provider and assigns it through the static injectPresenter.
 */
package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.UserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListFragmentMembersInjector implements MembersInjector<UserListFragment> {
  private final  Provider<UserListPresenter> presenterProvider;

  public UserListFragmentMembersInjector(Provider<UserListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListFragment> create(Provider<UserListPresenter> presenterProvider) {return new UserListFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(UserListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Replaces any earlier presenter; no checks are made on the value.
   */
  public static void injectPresenter(UserListFragment instance, UserListPresenter presenter) {
    instance.presenter = presenter;
  }
}
