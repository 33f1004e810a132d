package com.welvevan.presentation.activities;

import com.welvevan.presentation.presenters.OpenConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills one NotificationsActivity with its OpenConversationPresenter.
 */
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<OpenConversationPresenter> presenterProvider;

  public NotificationsActivity_MembersInjector(Provider<OpenConversationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsActivity> create(Provider<OpenConversationPresenter> presenterProvider) {
    return new NotificationsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationsActivity instance, OpenConversationPresenter presenter) {
    instance.presenter = presenter;
  }
}
