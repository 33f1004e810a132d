/*
 * Completes a SelectContactActivity after construction through Dagger's MembersInjector. The two
 * final providers are stored at construction and read only in injectMembers. That method writes
 * the XMPP starter through BaseActivity's injector and then the SelectContactPresenter into the
 * activity.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.SelectContactPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelectContactActivityMembersInjector implements MembersInjector<SelectContactActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<SelectContactPresenter> presenterProvider;

  public SelectContactActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<SelectContactPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectContactActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<SelectContactPresenter> presenterProvider) {  
      return new SelectContactActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectContactActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectContactActivity instance, SelectContactPresenter presenter) {
    // This is a direct write to presenter, so the field must not be private and must accept a
    // SelectContactPresenter.
    instance.presenter = presenter;
  }
  
}
