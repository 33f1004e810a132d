/*
 * Fills an IntroActivity's injected fields: the client starter field declared on the base activity
 * and an IntroPresenter in its own presenter field. The providers passed at construction are read
 * once per injectMembers call, and the base field is set first.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.IntroPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IntroActivityMembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<IntroPresenter> presenterProvider;

  public IntroActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<IntroPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<IntroPresenter> presenterProvider) {
    // Same injector as the constructor would give; no lookup happens until injectMembers runs.
    return new IntroActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // If this provider throws, the presenter line below never runs.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntroActivity instance, IntroPresenter presenter) {
    instance.presenter = presenter;
  }
}
