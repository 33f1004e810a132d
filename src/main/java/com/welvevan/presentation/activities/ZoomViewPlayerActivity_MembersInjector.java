package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.ZoomViewPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one ZoomViewPlayerActivity: the inherited XMPP starter, then its ZoomViewPlayerPresenter.
 */
public final class ZoomViewPlayerActivity_MembersInjector implements MembersInjector<ZoomViewPlayerActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<ZoomViewPlayerPresenter> presenterProvider;

  public ZoomViewPlayerActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<ZoomViewPlayerPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ZoomViewPlayerActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ZoomViewPlayerActivity instance, ZoomViewPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
