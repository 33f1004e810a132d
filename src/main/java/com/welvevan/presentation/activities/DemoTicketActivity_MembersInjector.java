package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.DemoTicketPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the XMPP starter and the demo action presenter on a DemoTicketActivity.
 */
public final class DemoTicketActivity_MembersInjector implements MembersInjector<DemoTicketActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<DemoTicketPresenter> presenterProvider;

  public DemoTicketActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<DemoTicketPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DemoTicketActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<DemoTicketPresenter> presenterProvider) {
    return new DemoTicketActivity_MembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DemoTicketActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DemoTicketActivity instance, DemoTicketPresenter presenter) {
    instance.presenter = presenter;
  }
}
