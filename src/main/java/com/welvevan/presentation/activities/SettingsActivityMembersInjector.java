/*
 * Wires a SettingsActivity from two providers given once at construction. The same injector
 * instance can serve any number of activities, since injectMembers only reads the providers and
 * writes the fields.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.SettingsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one SettingsActivity, setting the inherited client field and then a SettingsPresenter, each
 * pulled from its provider per call.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<SettingsPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<SettingsPresenter> presenterProvider) {
    // Static factory with the same effect as the public constructor; nothing is fetched.
    return new SettingsActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class field first; an exception from this provider stops injection before the presenter
    // is set.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly and overwrites any presenter already there.
   */
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
