/*
 * Sets the client field of an SMSBroadcastReceiver from a Dagger provider of AppSession.
 * injectMembers reads the provider on each call and passes the value to the static injectClient,
 * which callers can also use directly.
 */
package com.welvevan.domain.receivers;

import com.welvevan.AppSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsReceiverMembersInjector implements MembersInjector<SMSBroadcastReceiver> {
  private final Provider<AppSession> clientProvider;

  public SmsReceiverMembersInjector(Provider<AppSession> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static MembersInjector<SMSBroadcastReceiver> create(Provider<AppSession> clientProvider) {
    return new SmsReceiverMembersInjector(clientProvider);
  }

  public static void injectClient(SMSBroadcastReceiver instance, AppSession client) {
    instance.client = client;
  }

  @Override
  public void injectMembers(SMSBroadcastReceiver instance) {
    // The provider is queried when injection runs, not when this injector is constructed.
    injectClient(instance, clientProvider.get());
  }
}
