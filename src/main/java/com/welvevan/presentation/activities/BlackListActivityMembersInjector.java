/*
 * Sets a BlackListActivity's dependencies after the activity has been built, following Dagger's
 * MembersInjector contract. Two providers are kept, and each injectMembers call asks each of them
 * once. The XMPP starter goes to the field inherited from BaseActivity, then the banned-users
 * presenter goes to the activity's own field.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.BannedUsersPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BlackListActivityMembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<BannedUsersPresenter> presenterProvider;

  public BlackListActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<BannedUsersPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlackListActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<BannedUsersPresenter> presenterProvider) {  
      return new BlackListActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BlackListActivity instance, BannedUsersPresenter presenter) {
    // Plain field write with no check. presenter must not be private, because this class assigns
    // it directly from the same package.
    instance.presenter = presenter;
  }
  
}
