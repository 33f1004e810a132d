/*
 * Creates a new CryptoRealmDatastore on each get(). It takes the AppSession from its provider at
 * that moment rather than lazily, so each datastore receives whatever session the provider returns
 * then.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

public final class CryptoRealmDatastoreProvider implements Provider {
  private final Provider<AppSession> clientProvider;

  public CryptoRealmDatastoreProvider(Provider<AppSession> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static CryptoRealmDatastoreProvider create(Provider<AppSession> clientProvider) {
    return new CryptoRealmDatastoreProvider(clientProvider);
  }

  @Override
  public CryptoRealmDatastore get() {
    return new CryptoRealmDatastore(clientProvider.get());
  }
}
