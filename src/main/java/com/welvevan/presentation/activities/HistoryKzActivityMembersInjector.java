/*
 * Injects a HistoryKzActivity after it has been built. Each injectMembers call asks each stored
 * provider once, taking an XmppServiceStarter for the BaseActivity field and a TypiPayPresenter
 * for this activity's presenter. The providers are final, so one injector always draws from the
 * same two sources.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.TypiPayPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoryKzActivityMembersInjector implements MembersInjector<HistoryKzActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<TypiPayPresenter> presenterProvider;

  public HistoryKzActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<TypiPayPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryKzActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<TypiPayPresenter> presenterProvider) {  
      return new HistoryKzActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryKzActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HistoryKzActivity instance, TypiPayPresenter presenter) {
    // The field's declared type must accept a TypiPayPresenter for this assignment to compile.
    instance.presenter = presenter;
  }
  
}
