package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.ProfileEditPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills one EditProfileNameActivity, setting the inherited XMPP starter and then its presenter, each taken from its
 * provider on every call.
 */
public final class EditProfileNameActivityMembersInjector implements MembersInjector<EditProfileNameActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<ProfileEditPresenter> presenterProvider;

  public EditProfileNameActivityMembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<ProfileEditPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileNameActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider, Provider<ProfileEditPresenter> presenterProvider) {
    return new EditProfileNameActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileNameActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditProfileNameActivity instance, ProfileEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
