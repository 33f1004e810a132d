/*
 * Records user bans in the default Realm and announces changes through the AppSession's user and
 * banned-user event streams. Each public method opens its own Realm and does its writes between
 * beginTransaction and commitTransaction. Only after the commit does it push UserViewModel
 * snapshots to both streams. upsertBanned is the shared write step and must run inside an already
 * open transaction, because it creates and modifies objects.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.entities.UserStatusEntity;
import com.welvevan.data.models.BannedUser;
import com.welvevan.data.models.UserViewModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;

public class UserBanDatastore {

  private final AppSession client;

  public UserBanDatastore(AppSession client) {
    this.client = client;
  }

  /**
   * Finds or creates the status row keyed by userId, then copies the ban flag onto the user entity
   * as well, so both objects agree after a single call.
   */
  private UserEntity upsertBanned(Realm realm, BannedUser bannedUser) {
    UserStatusEntity userStatusEntity =
        realm
            .where(UserStatusEntity.class)
            .equalTo("userId", bannedUser.getUserId())
            .findFirst();

    if (userStatusEntity == null) {
      // createObject takes the id as the primary key. Realm rejects a second object with an
      // existing primary key, so the lookup above must come first.
      userStatusEntity = realm.createObject(UserStatusEntity.class, bannedUser.getUserId());
    }

    userStatusEntity.setBanned(bannedUser.isBanned());

    final UserEntity userEntity = UserRealmHelper.findOrCreateUser(realm, bannedUser.getUserId());
    userEntity.setBanned(bannedUser.isBanned());

    return userEntity;
  }

  public Completable banUser(String userId) {
    try (Realm realm = Realm.getDefaultInstance()) {
      realm.beginTransaction();
      UserEntity userEntity = upsertBanned(realm, new BannedUser(userId, true));
      realm.commitTransaction();

      // Each stream receives its own UserViewModel built from the entity that was just committed.
      client.getUserEvents().onNext(new UserViewModel(userEntity));
      client.getBannedUserEvents().onNext(new UserViewModel(userEntity));

      return Completable.complete();
    }
  }

  /**
   * Unbanning deletes the status row outright instead of setting it to false. It still finds or
   * creates the user entity, so the listeners receive a view model even for a user not stored
   * before.
   */
  public Completable unbanUser(String userId) {
    try (Realm realm = Realm.getDefaultInstance()) {
      realm.beginTransaction();
      UserStatusEntity userStatusEntity =
          realm
              .where(UserStatusEntity.class)
              .equalTo("userId", userId)
              .findFirst();

      if (userStatusEntity != null) {
        userStatusEntity.deleteFromRealm();
      }

      final UserEntity userEntity = UserRealmHelper.findOrCreateUser(realm, userId);
      userEntity.setBanned(false);

      realm.commitTransaction();

      client.getUserEvents().onNext(new UserViewModel(userEntity));
      client.getBannedUserEvents().onNext(new UserViewModel(userEntity));

      return Completable.complete();
    }
  }

  /**
   * All entries are written in one transaction, so a failure partway leaves no event emitted. The
   * view models are collected during the loop so they can be sent afterwards. Duplicate user ids
   * in the list simply update the same rows again.
   */
  public Completable upsertBannedList(List<BannedUser> bannedList) {
    try (Realm realm = Realm.getDefaultInstance()) {
      final List<UserViewModel> bannedUsers = new ArrayList<>();
      realm.beginTransaction();
      for (BannedUser bannedUser : bannedList) {
        final UserEntity userEntity = upsertBanned(realm, bannedUser);
        final UserViewModel userViewModel = new UserViewModel(userEntity);
        bannedUsers.add(userViewModel);
      }
      realm.commitTransaction();

      // Events are emitted only after the transaction has been committed
      for (UserViewModel userViewModel : bannedUsers) {
        client.getUserEvents().onNext(userViewModel);
        client.getBannedUserEvents().onNext(userViewModel);
      }

      return Completable.complete();
    }
  }
}
