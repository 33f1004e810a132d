/*
 * Injects a TopInvestorsActivity once it exists. injectMembers fetches an XmppServiceStarter and a
 * TopInvestorsPresenter from the providers handed to the constructor or to create. It sets the
 * base-class field through BaseActivity's injector before the activity's own presenter.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.TopInvestorsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TopInvestorsActivityMembersInjector implements MembersInjector<TopInvestorsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<TopInvestorsPresenter> presenterProvider;

  public TopInvestorsActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<TopInvestorsPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopInvestorsActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<TopInvestorsPresenter> presenterProvider) {  
      return new TopInvestorsActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TopInvestorsActivity instance) {  
    // Each provider is asked once per call, so one injection never fetches a starter or a
    // presenter twice.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TopInvestorsActivity instance, TopInvestorsPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
