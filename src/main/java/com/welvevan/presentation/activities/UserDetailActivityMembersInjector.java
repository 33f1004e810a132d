/*
 * Fills a UserDetailActivity's injected fields: the client starter field inherited from the base
 * activity, then a UserProfilePresenter in the activity's own presenter field. The two providers
 * are fixed at construction and read again on each injectMembers call.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.UserProfilePresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserDetailActivityMembersInjector implements MembersInjector<UserDetailActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<UserProfilePresenter> presenterProvider;

  public UserDetailActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<UserProfilePresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<UserProfilePresenter> presenterProvider) {
    // Only stores the providers; no lookup happens until injectMembers.
    return new UserDetailActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    // The inherited field is set first; if this provider throws, the presenter stays unassigned.
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Replaces any presenter the activity already holds.
   */
  public static void injectPresenter(
      UserDetailActivity instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
