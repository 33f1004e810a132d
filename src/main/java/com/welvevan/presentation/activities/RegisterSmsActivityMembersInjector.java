/*
 * Wires a RegisterSmsActivity from three providers fixed at construction, adding an injectClient
 * helper for a session value. injectMembers writes the base-class field, then the presenter, then
 * the session, reading each provider once per call.
 */
package com.welvevan.presentation.activities;

import com.welvevan.AppSession;
import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.RegisterSmsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one RegisterSmsActivity, setting three fields: the inherited client field, a
 * RegisterSmsPresenter, and an AppSession stored in the activity's own client field.
 */
public final class RegisterSmsActivityMembersInjector implements MembersInjector<RegisterSmsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<RegisterSmsPresenter> presenterProvider;

  /**
   * Supplies the AppSession for the activity's own client field, which is separate from the
   * inherited starter field.
   */
  private final Provider<AppSession> clientProvider;

  public RegisterSmsActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<RegisterSmsPresenter> presenterProvider,
      Provider<AppSession> clientProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<RegisterSmsActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<RegisterSmsPresenter> presenterProvider,
      Provider<AppSession> clientProvider) {
    return new RegisterSmsActivityMembersInjector(xmppClientProvider, presenterProvider, clientProvider);
  }

  @Override
  public void injectMembers(RegisterSmsActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Runs last, so if an earlier provider throws, the session field stays unset.
    injectClient(instance, clientProvider.get());
  }

  public static void injectPresenter(
      RegisterSmsActivity instance, RegisterSmsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Static and direct, so the session can be set alone without touching the other fields.
   */
  public static void injectClient(RegisterSmsActivity instance, AppSession client) {
    instance.client = client;
  }
}
