package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.UserListPresenter3;

import dagger.MembersInjector;

import el.a_2;

public final class UserListFragmentMembersInjector implements MembersInjector<UserListFragment> {
  private final  a_2<UserListPresenter3> presenterProvider;

  public UserListFragmentMembersInjector(a_2<UserListPresenter3> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListFragment> create(a_2<UserListPresenter3> presenterProvider) {return new UserListFragmentMembersInjector(presenterProvider);}

  @Override
  public  void injectMembers(UserListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserListFragment instance, UserListPresenter3 presenter) {
    instance.presenter = presenter;
  }
}
