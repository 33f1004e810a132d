/*
 * Injects a TransfersActivity once it has been created, using Dagger's MembersInjector. Each
 * injectMembers call asks the XMPP starter provider and the BalancePresenter provider once. It
 * writes the starter via BaseActivity's injector and the presenter straight into the activity's
 * field.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.BalancePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TransfersActivityMembersInjector implements MembersInjector<TransfersActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<BalancePresenter> presenterProvider;

  /**
   * Only stores the providers. Nothing is fetched here, so constructing the injector has no effect
   * on any activity.
   */
  public TransfersActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<BalancePresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransfersActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<BalancePresenter> presenterProvider) {  
      return new TransfersActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransfersActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransfersActivity instance, BalancePresenter presenter) {
    instance.presenter = presenter;
  }
  
}
