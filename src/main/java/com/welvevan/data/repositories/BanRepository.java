/*
 * Declares Completable operations that store a banned-user list and ban or unban a user id, either
 * remotely or only locally.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.BannedUser;

import java.util.List;

import io.reactivex.Completable;

public interface BanRepository
{
	Completable upsertBannedList(List<BannedUser> bannedUsers);

	Completable banUser(String uid);

	Completable unbanUser(String uid);

	Completable banUserLocal(String uid);

	Completable unbanUserLocal(String uid);
}
