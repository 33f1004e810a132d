package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.entities.UserStatusEntity;
import com.welvevan.data.models.BannedUser;
import com.welvevan.data.models.UserViewModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import rx.Completable;

public class UserBanDatastore {

  private final AppSession client;

  public UserBanDatastore(AppSession client) {
    this.client = client;
  }

  /**
   * Must run inside an open transaction. It updates both the status row and the user entity so the
   * two ban flags agree, and creates whichever is missing.
   */
  private UserEntity upsertBanned(Realm realm, BannedUser bannedUser) {
    UserStatusEntity userStatusEntity =
        realm
            .j1(UserStatusEntity.class)
            .n("userId", bannedUser.getUserId())
            .q();

    if (userStatusEntity == null) {
      // The userId is used as the primary key of the new status row.
      userStatusEntity = realm.T0(UserStatusEntity.class, bannedUser.getUserId());
    }

    userStatusEntity.setBanned(bannedUser.isBanned());

    final UserEntity userEntity = UserRealmHelper.findOrCreateUser(realm, bannedUser.getUserId());
    userEntity.setBanned(bannedUser.isBanned());

    return userEntity;
  }

  public Completable banUser(String userId) {
    try (Realm realm = Realm.a1()) {
      // Events are sent only after the commit, so listeners never see an uncommitted ban.
      realm.a();
      UserEntity userEntity = upsertBanned(realm, new BannedUser(userId, true));
      realm.t();

      client.getUserEvents().onNext(new UserViewModel(userEntity));
      client.getBannedUserEvents().onNext(new UserViewModel(userEntity));

      return Completable.h();
    }
  }

  public Completable unbanUser(String userId) {
    try (Realm realm = Realm.a1()) {
      realm.a();
      UserStatusEntity userStatusEntity =
          realm
              .j1(UserStatusEntity.class)
              .n("userId", userId)
              .q();

      if (userStatusEntity != null) {
        // Deleting the status row instead of setting a flag leaves no status record for users who
        // are not banned.
        userStatusEntity.deleteFromRealm();
      }

      // The user entity is created if it is missing, so the unban event always has an entity to
      // report.
      final UserEntity userEntity = UserRealmHelper.findOrCreateUser(realm, userId);
      userEntity.setBanned(false);

      realm.t();

      client.getUserEvents().onNext(new UserViewModel(userEntity));
      client.getBannedUserEvents().onNext(new UserViewModel(userEntity));

      return Completable.h();
    }
  }

  public Completable upsertBannedList(List<BannedUser> bannedList) {
    try (Realm realm = Realm.a1()) {
      final List<UserViewModel> bannedUsers = new ArrayList<>();
      realm.a();
      // All entries are written in one transaction. An exception before the commit leaves the
      // transaction uncommitted and sends no events.
      for (BannedUser bannedUser : bannedList) {
        final UserEntity userEntity = upsertBanned(realm, bannedUser);
        final UserViewModel userViewModel = new UserViewModel(userEntity);
        bannedUsers.add(userViewModel);
      }
      realm.t();

      // Events are emitted only after the transaction has been committed
      for (UserViewModel userViewModel : bannedUsers) {
        client.getUserEvents().onNext(userViewModel);
        client.getBannedUserEvents().onNext(userViewModel);
      }

      return Completable.h();
    }
  }
}
