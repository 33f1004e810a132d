package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one ProfileFragment with its ProfilePresenter.
 */
public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ProfileFragmentMembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
