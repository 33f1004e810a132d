/*
 * Provider that creates a new ban repository on each get call and resolves the local and network
 * datastore providers at that moment.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.UserBanDatastore;
import com.welvevan.data.repositories.datastore.UserDatastore;

public final class BanRepositoryImpl_Factory
    implements javax.inject.Provider<BanRepositoryImpl>
{

	private final javax.inject.Provider<UserBanDatastore> databaseStoreProvider;
	private final javax.inject.Provider<UserDatastore> networkDatastoreProvider;

	public BanRepositoryImpl_Factory(
			javax.inject.Provider<UserBanDatastore> databaseStoreProvider,
			javax.inject.Provider<UserDatastore> networkDatastoreProvider)
	{
		this.databaseStoreProvider = databaseStoreProvider;
		this.networkDatastoreProvider = networkDatastoreProvider;
	}

	/**
	 * Static entry point with the same effect as calling the constructor.
	 */
	public static BanRepositoryImpl_Factory create(
			javax.inject.Provider<UserBanDatastore> databaseStoreProvider,
			javax.inject.Provider<UserDatastore> networkDatastoreProvider)
	{
		return new BanRepositoryImpl_Factory(databaseStoreProvider, networkDatastoreProvider);
	}

	@Override
	public BanRepositoryImpl get()
	{
		// Order matters here: the local ban store goes first and the network user store second,
		// matching the constructor.
		return new BanRepositoryImpl(databaseStoreProvider.get(), networkDatastoreProvider.get());
	}
}
