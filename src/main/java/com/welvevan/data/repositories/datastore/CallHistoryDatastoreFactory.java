/*
 * Provider that builds a new CallHistoryDatastore on every get(), asking its provider for the
 * AppSession at that moment; create is a static shorthand for the constructor.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

public final class CallHistoryDatastoreFactory implements Provider<CallHistoryDatastore> {
  private final Provider<AppSession> clientProvider;

  public CallHistoryDatastoreFactory(Provider<AppSession> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static CallHistoryDatastoreFactory create(Provider<AppSession> clientProvider) {
    return new CallHistoryDatastoreFactory(clientProvider);
  }

  @Override
  public CallHistoryDatastore get() {
    return new CallHistoryDatastore(clientProvider.get());
  }
}
