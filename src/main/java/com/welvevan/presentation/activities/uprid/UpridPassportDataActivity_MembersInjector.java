/*
 * Fills the injected fields of UpridPassportDataActivity. injectMembers first sets the base
 * class's XmppServiceStarter through BaseActivity_MembersInjector, then the PassportDataPresenter.
 * Each call pulls values from the providers afresh, so whether instances are shared depends on the
 * providers' scope.
 */
package com.welvevan.presentation.activities.uprid;

import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.activities.BaseActivity_MembersInjector;
import com.welvevan.presentation.presenters.PassportDataPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UpridPassportDataActivity_MembersInjector
    implements MembersInjector<UpridPassportDataActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;

  private final Provider<PassportDataPresenter> presenterProvider;

  public UpridPassportDataActivity_MembersInjector(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<PassportDataPresenter> presenterProvider) {
    this.xmppClientProvider = xmppClientProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpridPassportDataActivity> create(
      Provider<XmppServiceStarter> xmppClientProvider,
      Provider<PassportDataPresenter> presenterProvider) {
    return new UpridPassportDataActivity_MembersInjector(xmppClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UpridPassportDataActivity instance) {
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UpridPassportDataActivity instance,
      PassportDataPresenter presenter) {
    // Writes the activity's package-private field directly, which is why that field cannot be
    // private.
    instance.presenter = presenter;
  }
}
