/*
 * Fills a PhoneRegistrationActivity's injected fields: the client starter field declared on the
 * base activity, then a PhoneNumberPresenter in the activity's own presenter field. The providers
 * are fixed at construction and read again on each injectMembers call, base field first.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.PhoneNumberPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PhoneRegistrationActivityMembersInjector implements MembersInjector<PhoneRegistrationActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<PhoneNumberPresenter> presenterProvider;

  public PhoneRegistrationActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<PhoneNumberPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneRegistrationActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<PhoneNumberPresenter> presenterProvider) {
    // Same injector the constructor would build; no lookup happens here.
    return new PhoneRegistrationActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhoneRegistrationActivity instance) {
    // If this provider throws, the presenter that phoneLogin's result handling relies on is never
    // set.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so a presenter can be supplied without the providers.
   */
  public static void injectPresenter(
      PhoneRegistrationActivity instance, PhoneNumberPresenter presenter) {
    instance.presenter = presenter;
  }
}
