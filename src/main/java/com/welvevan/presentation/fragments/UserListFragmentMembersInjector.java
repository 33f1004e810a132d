package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.UserListPresenter3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListFragmentMembersInjector implements MembersInjector<UserListFragment> {
  private final  Provider<UserListPresenter3> presenterProvider;

  public UserListFragmentMembersInjector(Provider<UserListPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListFragment> create(Provider<UserListPresenter3> presenterProvider) {return new UserListFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(UserListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserListFragment instance, UserListPresenter3 presenter) {
    instance.presenter = presenter;
  }
}
