/*
 * Injects a RegisterVerifyByCallActivity once it exists, drawing on four providers. injectMembers
 * works up the class chain. The XMPP starter goes to the BaseActivity field and an App goes to the
 * BaseRegisterVerifyActivity field. Then the presenter, another App and the AppSession go to
 * fields declared on this activity.
 */
package com.welvevan.presentation.activities;

import com.welvevan.AppSession;
import com.welvevan.XmppServiceStarter;
import com.welvevan.presentation.presenters.RegisterVerifyByCallPresenter;

import app.App;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterVerifyByCallActivityMembersInjector implements MembersInjector<RegisterVerifyByCallActivity> {
  private final Provider<XmppServiceStarter> xmppClientProvider;
  private final Provider<App> appProvider;
  private final Provider<RegisterVerifyByCallPresenter> presenterProvider;
  private final Provider<AppSession> clientProvider;

  public RegisterVerifyByCallActivityMembersInjector(Provider<XmppServiceStarter> xmppClientProvider, Provider<App> appProvider, Provider<RegisterVerifyByCallPresenter> presenterProvider, Provider<AppSession> clientProvider) {  
    this.xmppClientProvider = xmppClientProvider;
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<RegisterVerifyByCallActivity> create(Provider<XmppServiceStarter> xmppClientProvider, Provider<App> appProvider, Provider<RegisterVerifyByCallPresenter> presenterProvider, Provider<AppSession> clientProvider) {  
      return new RegisterVerifyByCallActivityMembersInjector(xmppClientProvider, appProvider, presenterProvider, clientProvider);
  }

  @Override
  public void injectMembers(RegisterVerifyByCallActivity instance) {  
    BaseActivity_MembersInjector.injectXmppClient(instance, xmppClientProvider.get());
    // appProvider is asked twice per injection: here, and again for this class's own appProvider
    // field. The two fields hold the same object only when the provider returns the same one each
    // time.
    BaseRegisterVerifyActivity_MembersInjector.injectAppProvider(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppProvider(instance, appProvider.get());
    injectClient(instance, clientProvider.get());
  }

  public static void injectAppProvider(RegisterVerifyByCallActivity instance, App appProvider) {
    instance.appProvider = appProvider;
  }
  /**
   * injectClient sets the field named client from an AppSession. The name differs from the type,
   * so search for client, not session, when tracing its use.
   */
  public static void injectClient(RegisterVerifyByCallActivity instance, AppSession client) {
    instance.client = client;
  }
  public static void injectPresenter(RegisterVerifyByCallActivity instance, RegisterVerifyByCallPresenter presenter) {
    instance.presenter = presenter;
  }
  
}
