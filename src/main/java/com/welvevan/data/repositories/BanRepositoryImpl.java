/*
 * Combines a network user datastore with a local ban datastore. Ban and unban update the server
 * first and then the local store. The Local variants and the list upsert touch only the local
 * store.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.BannedUser;
import com.welvevan.data.repositories.datastore.UserBanDatastore;
import com.welvevan.data.repositories.datastore.UserDatastore;

import java.util.List;

import io.reactivex.Completable;

public class BanRepositoryImpl implements BanRepository
{
	private final UserBanDatastore databaseStore;
	private final UserDatastore networkDatastore;

	public BanRepositoryImpl(UserBanDatastore databaseStore,
	                         UserDatastore networkDatastore)
	{
		this.databaseStore = databaseStore;
		this.networkDatastore = networkDatastore;
	}

	@Override
	public Completable upsertBannedList(List<BannedUser> bannedUsers)
	{
		return databaseStore.upsertBannedList(bannedUsers);
	}

	@Override
	public Completable banUser(String uid)
	{
		// andThen subscribes to the local ban only after the network call completes. If the
		// network call errors, the local step never runs.
		return networkDatastore.banUser(uid).andThen(databaseStore.banUser(uid));
	}

	@Override
	public Completable banUserLocal(String uid)
	{
		return databaseStore.banUser(uid);
	}

	@Override
	public Completable unbanUser(String uid)
	{
		return networkDatastore.unbanUser(uid).andThen(databaseStore.unbanUser(uid));
	}

	@Override
	public Completable unbanUserLocal(String uid)
	{
		return databaseStore.unbanUser(uid);
	}
}
