/*
 * Fills a RegisterActivity's injected fields: the client starter field inherited from the base
 * activity, then a PhoneNumberPresenter in the activity's own presenter field. The two providers
 * come in at construction, and each injectMembers call reads them in that order.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.PhoneNumberPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<PhoneNumberPresenter> presenterProvider;

  public RegisterActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<PhoneNumberPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<PhoneNumberPresenter> presenterProvider) {
    // Static factory; it only stores the providers.
    return new RegisterActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Base-class field first; a failure here leaves the presenter unassigned.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any presenter the activity already holds.
   */
  public static void injectPresenter(RegisterActivity instance, PhoneNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
