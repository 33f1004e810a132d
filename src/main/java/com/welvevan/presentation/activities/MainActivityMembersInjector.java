/*
 * Fills a MainActivity's injected fields: the client starter field on the base activity and a
 * MainPresenter in the activity's own presenter field. The providers are held from construction
 * and read once per injectMembers call, base field first.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.MainPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<MainPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<MainPresenter> presenterProvider) {
    // Only stores the providers; no value is fetched until injectMembers.
    return new MainActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A throw from this provider stops injection before the presenter is assigned.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
