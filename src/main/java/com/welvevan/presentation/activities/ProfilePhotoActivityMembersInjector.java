/*
 * Gives a ProfilePhotoActivity its two injected dependencies after the activity is created. The
 * injector only keeps providers. injectMembers fetches an XmppServiceStarter for the BaseActivity
 * field, then a UserPhotosPresenter for the activity's presenter, so the base-class field is set
 * first.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.UserPhotosPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfilePhotoActivityMembersInjector implements MembersInjector<ProfilePhotoActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<UserPhotosPresenter> presenterProvider;

  public ProfilePhotoActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<UserPhotosPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfilePhotoActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<UserPhotosPresenter> presenterProvider) {  
      return new ProfilePhotoActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfilePhotoActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so this field can be set without going through the providers. The value is stored
   * exactly as passed.
   */
  public static void injectPresenter(ProfilePhotoActivity instance, UserPhotosPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
