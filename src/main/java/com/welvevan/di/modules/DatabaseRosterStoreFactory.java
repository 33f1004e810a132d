package com.welvevan.di.modules;

import app.UserSession;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastore;
import com.welvevan.domain.services.DatabaseRosterStore;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the DatabaseRosterStore that RealtimeModule builds from the user database datastore
 * and the user session.
 */
public final class DatabaseRosterStoreFactory implements Provider<DatabaseRosterStore> {
  private final RealtimeModule module;

  private final Provider<UserDatabaseDatastore> userDatabaseDatastoreProvider;

  private final Provider<UserSession> userSessionProvider;

  public DatabaseRosterStoreFactory(
      RealtimeModule module,
      Provider<UserDatabaseDatastore> userDatabaseDatastoreProvider,
      Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.userDatabaseDatastoreProvider = userDatabaseDatastoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static DatabaseRosterStoreFactory create(
      RealtimeModule module,
      Provider<UserDatabaseDatastore> userDatabaseDatastoreProvider,
      Provider<UserSession> userSessionProvider) {
    return new DatabaseRosterStoreFactory(module, userDatabaseDatastoreProvider, userSessionProvider);
  }

  @Override
  public DatabaseRosterStore get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseRosterStore(userDatabaseDatastoreProvider.get(), userSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
