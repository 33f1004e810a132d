package com.welvevan.presentation.fragments;

import com.welvevan.presentation.presenters.CallListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one CallListFragment with its CallListPresenter.
 */
public final class CallListFragmentMembersInjector implements MembersInjector<CallListFragment> {
  private final Provider<CallListPresenter> presenterProvider;

  public CallListFragmentMembersInjector(Provider<CallListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallListFragment> create(Provider<CallListPresenter> presenterProvider) {
    return new CallListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CallListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CallListFragment instance, CallListPresenter presenter) {
    instance.presenter = presenter;
  }
}
