/*
 * Sets an IncomingCallActivity's dependencies once the activity object exists. Two providers are
 * held. On every injectMembers call, one XmppServiceStarter is fetched and passed to
 * BaseActivity's injector, then one IncomingCallPresenter is fetched and stored on the activity.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.IncomingCallPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class IncomingCallActivityMembersInjector implements MembersInjector<IncomingCallActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<IncomingCallPresenter> presenterProvider;

  public IncomingCallActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<IncomingCallPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncomingCallActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<IncomingCallPresenter> presenterProvider) {  
      return new IncomingCallActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  /**
   * A second call on the same activity fetches again and replaces both fields; nothing records an
   * earlier injection.
   */
  @Override
  public void injectMembers(IncomingCallActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IncomingCallActivity instance, IncomingCallPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
