/*
 * Wires a DemoObterelActivity from two providers stored once in final fields. The injector holds
 * no state for any one activity, so a single instance can fill many activities in turn.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.ObterelPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one DemoObterelActivity, setting the inherited client field and then a
 * ObterelPresenter, each taken from its provider on every call.
 */
public final class DemoObterelActivityMembersInjector implements MembersInjector<DemoObterelActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<ObterelPresenter> presenterProvider;

  public DemoObterelActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<ObterelPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector as the public constructor and performs no lookup of its own.
   */
  public static MembersInjector<DemoObterelActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<ObterelPresenter> presenterProvider) {
    return new DemoObterelActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DemoObterelActivity instance) {
    // The base activity's field is written before the subclass's own field; if the first provider
    // throws, the presenter stays unset.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it can be called alone with any presenter.
   */
  public static void injectPresenter(
      DemoObterelActivity instance, ObterelPresenter presenter) {
    instance.presenter = presenter;
  }
}
