/*
 * Supplies PaymentRepositoryImpl instances for dependency injection from four providers: the
 * session, the App, the payment network datastore and the card datastore. Each get() call asks
 * every provider for its value at that moment and builds a new repository, so no instance is
 * cached by this factory.
 */
package com.welvevan.data.repositories;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.CardDatastore;
import com.welvevan.data.repositories.datastore.PaymentNetworkDatastore;

import app.App;

public final class SessionRepositoryFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppSession> clientProvider;

  private final javax.inject.Provider<App> appProvider;

  private final javax.inject.Provider<PaymentNetworkDatastore> networkStoreProvider;

  private final javax.inject.Provider<CardDatastore> databaseStoreProvider;

  public SessionRepositoryFactory(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<App> appProvider,
      javax.inject.Provider<PaymentNetworkDatastore> networkStoreProvider,
      javax.inject.Provider<CardDatastore> databaseStoreProvider) {
    this.clientProvider = clientProvider;
    this.appProvider = appProvider;
    this.networkStoreProvider = networkStoreProvider;
    this.databaseStoreProvider = databaseStoreProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Argument order must match the PaymentRepositoryImpl constructor. Any scoping or reuse comes
    // only from the providers themselves, since this factory never keeps a result.
    return new PaymentRepositoryImpl(clientProvider.get(), appProvider.get(), networkStoreProvider.get(), databaseStoreProvider.get());
  }

  public static SessionRepositoryFactory create(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<App> appProvider,
      javax.inject.Provider<PaymentNetworkDatastore> networkStoreProvider,
      javax.inject.Provider<CardDatastore> databaseStoreProvider) {
    return new SessionRepositoryFactory(clientProvider, appProvider, networkStoreProvider, databaseStoreProvider);
  }
}
