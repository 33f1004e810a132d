/*
 * Supplies FinikRepositoryImpl instances to dependency injection from one FinikDatastore provider.
 * get() resolves that provider and passes its value through newFinikRepositoryImpl, which can call
 * the package-private constructor because it sits in the same package.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.FinikDatastore;

public final class FinikRepositoryFactory implements javax.inject.Provider<FinikRepositoryImpl> {
  private final javax.inject.Provider<FinikDatastore> finikNetworkDatastoreProvider;

  public FinikRepositoryFactory(javax.inject.Provider<FinikDatastore> finikNetworkDatastoreProvider) {
    this.finikNetworkDatastoreProvider = finikNetworkDatastoreProvider;
  }

  public static FinikRepositoryFactory create(
      javax.inject.Provider<FinikDatastore> finikNetworkDatastoreProvider) {
    return new FinikRepositoryFactory(finikNetworkDatastoreProvider);
  }

  public static FinikRepositoryImpl newFinikRepositoryImpl(
      FinikDatastore finikNetworkDatastore) {
    return new FinikRepositoryImpl(finikNetworkDatastore);
  }

  @Override
  public FinikRepositoryImpl get() {
    // A new repository is created per call; this factory caches nothing.
    return newFinikRepositoryImpl(finikNetworkDatastoreProvider.get());
  }
}
