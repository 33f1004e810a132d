/*
 * Injects a PickachuActivity once it exists. On each injectMembers call the stored providers yield
 * an XmppServiceStarter, set on the field declared in BaseActivity, and a PhotoListPresenter, set
 * on the activity's presenter. Nothing is fetched when the injector itself is built.
 */
package com.welvevan.presentation.activities;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.PhotoListPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PickachuActivityMembersInjector implements MembersInjector<PickachuActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<PhotoListPresenter> presenterProvider;

  public PickachuActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<PhotoListPresenter> presenterProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PickachuActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<PhotoListPresenter> presenterProvider) {  
      return new PickachuActivityMembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PickachuActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PickachuActivity instance, PhotoListPresenter presenter) {
    // Writes the field as given, with no check. The presenter field must be visible to this
    // package for the write to compile.
    instance.presenter = presenter;
  }
  
}
