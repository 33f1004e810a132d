package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.PhotoZoomPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one ZoomViewPlayerActivity: the inherited XMPP starter, then its PhotoZoomPresenter2.
 */
public final class ZoomViewPlayerActivity_MembersInjector implements MembersInjector<ZoomViewPlayerActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<PhotoZoomPresenter2> presenterProvider;

  public ZoomViewPlayerActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<PhotoZoomPresenter2> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ZoomViewPlayerActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ZoomViewPlayerActivity instance, PhotoZoomPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
