/*
 * Fills the fields an AudioCallActivity receives from outside: the client starter field declared
 * on the base activity, and a CallPresenter in the activity's own presenter field. Both values
 * come from providers fixed at construction, and injectMembers sets the base-class field before
 * the subclass field.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CallPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AudioCallActivityMembersInjector implements MembersInjector<AudioCallActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<CallPresenter> presenterProvider;

  public AudioCallActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<CallPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AudioCallActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<CallPresenter> presenterProvider) {
    return new AudioCallActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AudioCallActivity instance) {
    // Each call asks the provider again, so whether activities share one instance depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AudioCallActivity instance, CallPresenter presenter) {
    instance.presenter = presenter;
  }
}
