/*
 * Fills a CallsDetailsActivity's injected fields once the activity exists. Only providers are
 * stored, so no starter or presenter is obtained until injectMembers runs. That call then fetches
 * one XmppServiceStarter for the BaseActivity field and one UserDetailPresenter for this activity.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.UserDetailPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CallsDetailsActivityMembersInjector implements MembersInjector<CallsDetailsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<UserDetailPresenter> presenterProvider;

  public CallsDetailsActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<UserDetailPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CallsDetailsActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<UserDetailPresenter> presenterProvider) {  
      return new CallsDetailsActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  /**
   * Every call fetches from both providers again, so injecting the same activity twice overwrites
   * both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(CallsDetailsActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CallsDetailsActivity instance, UserDetailPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
