/*
 * Builds a UserDatabaseDatastore from an AppSession and a ContactDatastore. On each get() it pulls
 * both from their providers. A static factory builds the same type when the caller already holds
 * both objects.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

public final class UserDatabaseDatastoreProvider implements Provider {
  private final Provider<AppSession> clientProvider;

  private final Provider<ContactDatastore> contactDatabaseDatastoreProvider;

  public UserDatabaseDatastoreProvider(
      Provider<AppSession> clientProvider,
      Provider<ContactDatastore> contactDatabaseDatastoreProvider) {
    this.clientProvider = clientProvider;
    this.contactDatabaseDatastoreProvider = contactDatabaseDatastoreProvider;
  }

  public static UserDatabaseDatastoreProvider create(
      Provider<AppSession> clientProvider,
      Provider<ContactDatastore> contactDatabaseDatastoreProvider) {
    return new UserDatabaseDatastoreProvider(clientProvider, contactDatabaseDatastoreProvider);
  }

  /**
   * Skips the providers entirely and uses the given session and contact datastore as they are.
   */
  public static UserDatabaseDatastore newUserDatabaseDatastore(
      AppSession client, ContactDatastore contactDatastore) {
    return new UserDatabaseDatastore(client, contactDatastore);
  }

  @Override
  public UserDatabaseDatastore get() {
    // Both providers are queried on every call, so each datastore receives whatever instances they
    // return at that time.
    return new UserDatabaseDatastore(
        clientProvider.get(), contactDatabaseDatastoreProvider.get());
  }
}
