package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.TransferQrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one ShowQrActivity: the inherited XMPP starter, then its TransferQrPresenter.
 */
public final class ShowQrActivityMembersInjector implements MembersInjector<ShowQrActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<TransferQrPresenter> presenterProvider;

  public ShowQrActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<TransferQrPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShowQrActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShowQrActivity instance, TransferQrPresenter presenter) {
    instance.presenter = presenter;
  }
}
