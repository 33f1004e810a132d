/*
 * Fills a TimeZoneChangedReceiver's client and sendDeviceInfoInteractor fields from two Dagger
 * providers. injectMembers fetches the AppSession right away. It hands over the DeviceInfoUpload
 * only as a Lazy, so that dependency is not created until the receiver calls get. Either field can
 * also be assigned directly through its static inject method.
 */
package com.welvevan.domain.receivers;

import com.welvevan.domain.auth.DeviceInfoUpload;
import com.welvevan.AppSession;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TimeZoneReceiverMembersInjector implements MembersInjector<TimeZoneChangedReceiver> {
  private final Provider<AppSession> clientProvider;

  private final Provider<DeviceInfoUpload> sendDeviceInfoInteractorProvider;

  public TimeZoneReceiverMembersInjector(Provider<AppSession> clientProvider,
      Provider<DeviceInfoUpload> sendDeviceInfoInteractorProvider) {
    this.clientProvider = clientProvider;
    this.sendDeviceInfoInteractorProvider = sendDeviceInfoInteractorProvider;
  }

  public static MembersInjector<TimeZoneChangedReceiver> create(
      Provider<AppSession> clientProvider,
      Provider<DeviceInfoUpload> sendDeviceInfoInteractorProvider) {
    return new TimeZoneReceiverMembersInjector(clientProvider, sendDeviceInfoInteractorProvider);
  }

  public static void injectClient(TimeZoneChangedReceiver instance, AppSession client) {
    instance.client = client;
  }

  public static void injectSendDeviceInfoInteractor(TimeZoneChangedReceiver instance,
      Lazy<DeviceInfoUpload> sendDeviceInfoInteractor) {
    instance.sendDeviceInfoInteractor = sendDeviceInfoInteractor;
  }

  @Override
  public void injectMembers(TimeZoneChangedReceiver instance) {
    injectClient(instance, clientProvider.get());
    // DoubleCheck.lazy leaves the provider untouched until the first get. It then caches the
    // result, so later gets on this receiver's Lazy return that one DeviceInfoUpload.
    injectSendDeviceInfoInteractor(instance, DoubleCheck.lazy(sendDeviceInfoInteractorProvider));
  }
}
