package com.welvevan.data.repositories;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.CardDatastore;
import com.welvevan.data.repositories.datastore.PaymentRepository;

import app.App;

/**
 * Despite its name, this factory builds PaymentRepositoryImpl. Every get() creates a new instance
 * and resolves all four providers at that moment. The constructor arguments must stay in the order
 * client, app, payment repository, card datastore.
 */
public final class SessionRepositoryFactory implements el.a_2 {
  private final el.a_2<AppSession> clientProvider;

  private final el.a_2<App> appProvider;

  private final el.a_2<PaymentRepository> networkStoreProvider;

  private final el.a_2<CardDatastore> databaseStoreProvider;

  public SessionRepositoryFactory(el.a_2<AppSession> clientProvider,
      el.a_2<App> appProvider,
      el.a_2<PaymentRepository> networkStoreProvider,
      el.a_2<CardDatastore> databaseStoreProvider) {
    this.clientProvider = clientProvider;
    this.appProvider = appProvider;
    this.networkStoreProvider = networkStoreProvider;
    this.databaseStoreProvider = databaseStoreProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    return new PaymentRepositoryImpl(clientProvider.get(), appProvider.get(), networkStoreProvider.get(), databaseStoreProvider.get());
  }

  /**
   * Static factory method; it only wraps the four providers and resolves none of them yet.
   */
  public static SessionRepositoryFactory create(el.a_2<AppSession> clientProvider,
      el.a_2<App> appProvider,
      el.a_2<PaymentRepository> networkStoreProvider,
      el.a_2<CardDatastore> databaseStoreProvider) {
    return new SessionRepositoryFactory(clientProvider, appProvider, networkStoreProvider, databaseStoreProvider);
  }
}
