/*
 * Provider that creates a new CardDatastore on each get(). It resolves the AppSession from its
 * provider at that moment, rather than wrapping it lazily like the service-based factories.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import javax.inject.Provider;

public final class CardDatastoreFactory implements Provider<CardDatastore> {
  private final Provider<AppSession> clientProvider;

  public CardDatastoreFactory(Provider<AppSession> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static CardDatastoreFactory create(Provider<AppSession> clientProvider) {
    return new CardDatastoreFactory(clientProvider);
  }

  @Override
  public CardDatastore get() {
    return new CardDatastore(clientProvider.get());
  }
}
