/*
 * Builds a DatabaseRosterStore through RealtimeModule.provideDatabaseRosterStore, resolving the
 * UserDatabaseDatastore and the UserSession from providers each time get() is called. That module
 * method constructs a new store on every call, so repeated get() calls return different instances
 * unless the caller scopes this provider. The static proxy accepts both dependencies directly.
 */
package com.welvevan.di.modules;

import com.welvevan.data.repositories.datastore.UserDatabaseDatastore;
import com.welvevan.domain.services.DatabaseRosterStore;

import app.UserSession;

public final class RosterStoreFactory implements javax.inject.Provider {
  private final RealtimeModule module;

  private final javax.inject.Provider<UserDatabaseDatastore> userDatabaseDatastoreProvider;

  /**
   * Supplies the UserSession, which the module receives second, after the datastore.
   */
  private final javax.inject.Provider<UserSession> userProvider;

  public RosterStoreFactory(
      RealtimeModule module,
      javax.inject.Provider<UserDatabaseDatastore> userDatabaseDatastoreProvider,
      javax.inject.Provider<UserSession> userProvider) {
    this.module = module;
    this.userDatabaseDatastoreProvider = userDatabaseDatastoreProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DatabaseRosterStore get() {
    // The datastore is resolved before the UserSession, matching the module's parameter order; a
    // null result raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideDatabaseRosterStore(userDatabaseDatastoreProvider.get(), userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RosterStoreFactory create(
      RealtimeModule module,
      javax.inject.Provider<UserDatabaseDatastore> userDatabaseDatastoreProvider,
      javax.inject.Provider<UserSession> userProvider) {
    return new RosterStoreFactory(module, userDatabaseDatastoreProvider, userProvider);
  }

  public static DatabaseRosterStore proxyProvideDatabaseRosterStore(
      RealtimeModule instance,
      UserDatabaseDatastore userDatabaseDatastore,
      UserSession userSession) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideDatabaseRosterStore(userDatabaseDatastore, userSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
