package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.AddGroupMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one AddGroupMemberActivity: the inherited XMPP starter, then its AddGroupMemberPresenter.
 */
public final class AddGroupMemberActivity_MembersInjector implements MembersInjector<AddGroupMemberActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<AddGroupMemberPresenter> presenterProvider;

  public AddGroupMemberActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<AddGroupMemberPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddGroupMemberActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddGroupMemberActivity instance, AddGroupMemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
