/*
 * Completes a PhotoViewsActivity after construction, as a Dagger MembersInjector. injectMembers
 * draws one XmppServiceStarter and one ProfilePhotosPresenter from the stored providers. It writes
 * the starter through BaseActivity's injector and then the presenter through injectPresenter.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.ProfilePhotosPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PhotoViewsActivityMembersInjector implements MembersInjector<PhotoViewsActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<ProfilePhotosPresenter> presenterProvider;

  public PhotoViewsActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<ProfilePhotosPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same result as calling the constructor, but callers see the injector only as a MembersInjector
   * of PhotoViewsActivity.
   */
  public static MembersInjector<PhotoViewsActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<ProfilePhotosPresenter> presenterProvider) {  
      return new PhotoViewsActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PhotoViewsActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhotoViewsActivity instance, ProfilePhotosPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
