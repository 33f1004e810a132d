/*
 * Stateless singleton Provider: create() always returns the shared INSTANCE. Both get() and the
 * static method build a new ContactDatastore on every call through its package-private
 * constructor.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

public final class ContactDatastoreFactory implements Provider<ContactDatastore> {
  private static final ContactDatastoreFactory INSTANCE = new ContactDatastoreFactory();

  public static ContactDatastoreFactory create() {
    return INSTANCE;
  }

  public static ContactDatastore newContactDatabaseDatastore() {
    return new ContactDatastore();
  }

  @Override
  public ContactDatastore get() {
    return newContactDatabaseDatastore();
  }
}
