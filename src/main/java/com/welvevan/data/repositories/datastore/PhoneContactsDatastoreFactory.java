/*
 * Dependency-injection provider that builds a new PhoneContactsDatastore on every get call, taking
 * a Context from the injected provider at that moment; create is a static shortcut for the
 * constructor.
 */
package com.welvevan.data.repositories.datastore;

import android.content.Context;

import javax.inject.Provider;

public final class PhoneContactsDatastoreFactory implements Provider<PhoneContactsDatastore> {
  private final Provider<Context> contextProvider ;

  public PhoneContactsDatastoreFactory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneContactsDatastore get() {
    return new PhoneContactsDatastore(
        contextProvider.get());
  }

  public static PhoneContactsDatastoreFactory create(Provider<Context> contextProvider) {
    return new PhoneContactsDatastoreFactory(contextProvider);
  }
}
