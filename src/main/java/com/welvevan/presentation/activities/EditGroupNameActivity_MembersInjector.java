package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.SaveGroupNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one EditGroupNameActivity: the inherited XMPP starter, then its SaveGroupNamePresenter.
 */
public final class EditGroupNameActivity_MembersInjector implements MembersInjector<EditGroupNameActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<SaveGroupNamePresenter> presenterProvider;

  public EditGroupNameActivity_MembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<SaveGroupNamePresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditGroupNameActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditGroupNameActivity instance, SaveGroupNamePresenter presenter) {
    instance.presenter = presenter;
  }
}
