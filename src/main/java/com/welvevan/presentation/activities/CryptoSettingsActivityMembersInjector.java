/*
 * Injects a CryptoSettingsActivity after the activity is created. injectMembers takes one
 * XmppServiceStarter and one CryptoNotificationsPresenter from the stored providers and writes
 * them into the base-class field and the activity's presenter field. Nothing is fetched at
 * construction time; the providers are only kept.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CryptoNotificationsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CryptoSettingsActivityMembersInjector implements MembersInjector<CryptoSettingsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<CryptoNotificationsPresenter> presenterProvider;

  public CryptoSettingsActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<CryptoNotificationsPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CryptoSettingsActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<CryptoNotificationsPresenter> presenterProvider) {  
      return new CryptoSettingsActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CryptoSettingsActivity instance) {  
    // Only these two writes happen; injectMembers leaves every other field of the activity
    // untouched.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CryptoSettingsActivity instance, CryptoNotificationsPresenter presenter) {
    // No null check is made before the assignment.
    instance.presenter = presenter;
  }
  
}
