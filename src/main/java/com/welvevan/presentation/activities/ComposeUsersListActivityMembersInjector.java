package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.ComposePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one ComposeUsersListActivity, setting the inherited XMPP starter and then its presenter, each taken from its
 * provider on every call.
 */
public final class ComposeUsersListActivityMembersInjector implements MembersInjector<ComposeUsersListActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<ComposePresenter> presenterProvider;

  public ComposeUsersListActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<ComposePresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComposeUsersListActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<ComposePresenter> presenterProvider) {
    return new ComposeUsersListActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComposeUsersListActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ComposeUsersListActivity instance, ComposePresenter presenter) {
    instance.presenter = presenter;
  }
}
