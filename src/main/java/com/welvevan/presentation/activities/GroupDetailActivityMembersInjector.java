/*
 * Gives a GroupDetailActivity its XMPP starter and GroupInfoPresenter once the activity exists, by
 * way of Dagger's MembersInjector. The constructor and create only store the two providers.
 * injectMembers asks each provider for a value, writes the starter through BaseActivity's
 * injector, and then sets the presenter directly.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.GroupInfoPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GroupDetailActivityMembersInjector implements MembersInjector<GroupDetailActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<GroupInfoPresenter> presenterProvider;

  public GroupDetailActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<GroupInfoPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupDetailActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<GroupInfoPresenter> presenterProvider) {  
      return new GroupDetailActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupDetailActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupDetailActivity instance, GroupInfoPresenter presenter) {
    // This is a direct assignment from this package, so renaming presenter or making it private
    // means changing this line too.
    instance.presenter = presenter;
  }
  
}
