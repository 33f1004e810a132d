/*
 * Completes a CreateGroupNameActivity after construction by writing two fields. injectMembers
 * fetches an XmppServiceStarter and hands it to BaseActivity's injector, then fetches a
 * CreateGroupPresenter and assigns it here. Within one call, the base-class field is set before
 * the subclass one.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.CreateGroupPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CreateGroupNameActivityMembersInjector implements MembersInjector<CreateGroupNameActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<CreateGroupPresenter> presenterProvider;

  public CreateGroupNameActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<CreateGroupPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor. Both fields are final, so the two
   * providers it receives stay fixed for the life of the injector.
   */
  public static MembersInjector<CreateGroupNameActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<CreateGroupPresenter> presenterProvider) {  
      return new CreateGroupNameActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CreateGroupNameActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateGroupNameActivity instance, CreateGroupPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
