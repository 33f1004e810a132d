/*
 * Fills a MyCardActivity's injected fields: the client starter field inherited from the base
 * activity, then a CardDetailsPresenter in the activity's own presenter field. Both providers are
 * fixed at construction and read on each injectMembers call, in that order.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CardDetailsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyCardActivityMembersInjector implements MembersInjector<MyCardActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<CardDetailsPresenter> presenterProvider;

  public MyCardActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CardDetailsPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCardActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<CardDetailsPresenter> presenterProvider) {
    // Equivalent to the constructor; it performs no lookup.
    return new MyCardActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyCardActivity instance) {
    // The inherited field is set first; if its provider throws, the presenter stays unset.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so a presenter can be set without the providers.
   */
  public static void injectPresenter(MyCardActivity instance, CardDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
