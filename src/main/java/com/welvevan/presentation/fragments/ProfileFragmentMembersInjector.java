package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ProfilePresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one ProfileFragment with its ProfilePresenter2.
 */
public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter2> presenterProvider;

  public ProfileFragmentMembersInjector(Provider<ProfilePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfilePresenter2 presenter) {
    instance.presenter = presenter;
  }
}
