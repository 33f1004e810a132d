/*
 * Supplies UserRepositoryImpl instances for dependency injection from six providers: the session,
 * the cache, database and network user datastores, the roster datastore and the realtime service.
 * Every get() builds a new repository. Because that constructor subscribes to realtime streams
 * straight away, each instance adds its own set of long-lived subscriptions. newUserRepositoryImpl
 * builds one from ready instances without using any provider.
 */
package com.welvevan.data.repositories;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.UserCacheDatastore;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastore;
import com.welvevan.data.repositories.datastore.UserNetworkDatastore;
import com.welvevan.data.repositories.datastore.RosterDatastore;

public final class UserRepositoryImplFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppSession> clientProvider;

  private final javax.inject.Provider<UserCacheDatastore> cacheDatastoreProvider;

  private final javax.inject.Provider<UserDatabaseDatastore> databaseDatastoreProvider;

  private final javax.inject.Provider<UserNetworkDatastore> networkDatastoreProvider;

  private final javax.inject.Provider<RosterDatastore> realtimeDatastoreProvider;

  private final javax.inject.Provider<com.welvevan.realtime.RealtimeService> realtimeServiceProvider;

  public UserRepositoryImplFactory(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<UserCacheDatastore> cacheDatastoreProvider,
      javax.inject.Provider<UserDatabaseDatastore> databaseDatastoreProvider,
      javax.inject.Provider<UserNetworkDatastore> networkDatastoreProvider,
      javax.inject.Provider<RosterDatastore> realtimeDatastoreProvider,
      javax.inject.Provider<com.welvevan.realtime.RealtimeService> realtimeServiceProvider) {
    this.clientProvider = clientProvider;
    this.cacheDatastoreProvider = cacheDatastoreProvider;
    this.databaseDatastoreProvider = databaseDatastoreProvider;
    this.networkDatastoreProvider = networkDatastoreProvider;
    this.realtimeDatastoreProvider = realtimeDatastoreProvider;
    this.realtimeServiceProvider = realtimeServiceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Provider values are fetched fresh on each call. They are passed in the constructor's
    // parameter order (session, cache, database, network, roster, realtime), so any reordering of
    // that constructor must be mirrored here.
    return new UserRepositoryImpl(clientProvider.get(), cacheDatastoreProvider.get(), databaseDatastoreProvider.get(), networkDatastoreProvider.get(), realtimeDatastoreProvider.get(), realtimeServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It stores the providers without calling any
   * of them, so nothing is resolved until get().
   */
  public static UserRepositoryImplFactory create(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<UserCacheDatastore> cacheDatastoreProvider,
      javax.inject.Provider<UserDatabaseDatastore> databaseDatastoreProvider,
      javax.inject.Provider<UserNetworkDatastore> networkDatastoreProvider,
      javax.inject.Provider<RosterDatastore> realtimeDatastoreProvider,
      javax.inject.Provider<com.welvevan.realtime.RealtimeService> realtimeServiceProvider) {
    return new UserRepositoryImplFactory(clientProvider, cacheDatastoreProvider, databaseDatastoreProvider, networkDatastoreProvider, realtimeDatastoreProvider, realtimeServiceProvider);
  }

  /**
   * Calls the package-private constructor directly, so the caller decides which datastore
   * instances are shared. init() still runs and starts the subscriptions.
   */
  public static UserRepositoryImpl newUserRepositoryImpl(AppSession client,
      UserCacheDatastore cacheDatastore, UserDatabaseDatastore databaseDatastore,
      UserNetworkDatastore networkDatastore, RosterDatastore realtimeDatastore,
      com.welvevan.realtime.RealtimeService realtimeService) {
    return new UserRepositoryImpl(client, cacheDatastore, databaseDatastore, networkDatastore, realtimeDatastore, realtimeService);
  }
}
