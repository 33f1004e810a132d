/*
 * Sets a ScanQrActivity's fields once the activity exists. Each injectMembers call asks the stored
 * providers for one XmppServiceStarter, written to the BaseActivity field, and one
 * QrCodePresenter, written to the activity's presenter.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.QrCodePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ScanQrActivityMembersInjector implements MembersInjector<ScanQrActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<QrCodePresenter> presenterProvider;

  public ScanQrActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<QrCodePresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanQrActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<QrCodePresenter> presenterProvider) {  
      return new ScanQrActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  /**
   * Both get() calls happen on every injection, so the activity holds whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(ScanQrActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanQrActivity instance, QrCodePresenter presenter) {
    instance.presenter = presenter;
  }
  
}
