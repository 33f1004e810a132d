/*
 * Writes a CreateGroupUsersActivity's injected fields once the activity exists, using a stored
 * provider for each. One injectMembers call pulls an XmppServiceStarter for the field BaseActivity
 * declares and then a CreateGroupUsersPresenter for the activity's presenter.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CreateGroupUsersPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreateGroupUsersActivityMembersInjector implements MembersInjector<CreateGroupUsersActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<CreateGroupUsersPresenter> presenterProvider;

  public CreateGroupUsersActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<CreateGroupUsersPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateGroupUsersActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<CreateGroupUsersPresenter> presenterProvider) {  
      return new CreateGroupUsersActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupUsersActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so any caller can set the presenter without building this injector or its
   * providers. The field must stay non-private for the direct write to compile.
   */
  public static void injectPresenter(CreateGroupUsersActivity instance, CreateGroupUsersPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
