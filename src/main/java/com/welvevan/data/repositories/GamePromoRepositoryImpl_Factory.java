/*
 * Provider that builds a new game and promo repository on each get call, fetching the datastore
 * from its provider at that moment.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.PullingDatastore;

public final class GamePromoRepositoryImpl_Factory
		implements javax.inject.Provider<GamePromoRepositoryImpl>
{

	private final javax.inject.Provider<PullingDatastore> networkStoreProvider;

	public GamePromoRepositoryImpl_Factory(javax.inject.Provider<PullingDatastore> networkStoreProvider)
	{
		this.networkStoreProvider = networkStoreProvider;
	}

	public static GamePromoRepositoryImpl_Factory create(javax.inject.Provider<PullingDatastore> networkStoreProvider)
	{
		return new GamePromoRepositoryImpl_Factory(networkStoreProvider);
	}

	@Override
	public GamePromoRepositoryImpl get()
	{
		// Calls the public constructor directly, since this factory has no static helper.
		return new GamePromoRepositoryImpl(networkStoreProvider.get());
	}
}
