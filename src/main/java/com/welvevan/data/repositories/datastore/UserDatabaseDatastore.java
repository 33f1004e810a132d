/*
 * Stores user rows and photo zoom-view records in the default Realm and hands results back as
 * RxJava types. Most methods open their own Realm through getRealm and close it with
 * try-with-resources, so the work runs at call time and the returned Single, Completable or
 * Observable only carries the finished result. Writes run inside a transaction and take their
 * timestamps from the session's NTP server clock. Many writes also push a UserViewModel to the
 * session's user event subject so observers see the change. updateUser(Realm, ...) is the shared
 * upsert for the single and bulk update paths, and it overlays names from the contact datastore;
 * reads that return entities detach them with copyFromRealm so they stay usable after the Realm
 * closes.
 */
package com.welvevan.data.repositories.datastore;

import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.UserPresence;
import com.welvevan.common.models.UserStatus;
import com.welvevan.data.entities.PhotoViewEntity;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.UserProfile;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import com.google.common.base.Optional;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class UserDatabaseDatastore implements UserEditDatastore {

    /**
     * Session source of the current user id, online state, server clock and the user event subject
     * that change notifications are pushed to.
     */
    private final AppSession client;
    private final ContactDatastore contactDatabaseDatastore;

    /**
     * Static, so the last main photo id is shared by every instance in the process; it stays null
     * until updateMainPhotoViewedZoom is first called.
     */
    private static String mainPhotoId;

    UserDatabaseDatastore(AppSession client, ContactDatastore contactDatabaseDatastore) {
        this.client = client;
        this.contactDatabaseDatastore = contactDatabaseDatastore;
    }

    /**
     * Each call returns a Realm reference that must be closed; the methods here open it in
     * try-with-resources so the reference is released when they return.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    /**
     * Writes the profile in one transaction, then sets profitLoss only on the returned profile
     * object; updateUser does not write profitLoss, so the stored row's value for that field is
     * left unchanged.
     */
    public Observable<UserProfile> updateUserObservable(UserProfile user, String profitLoss, ContactRelation relation) {
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            updateUser(realm, user, relation);
            realm.commitTransaction();
            user.setProfitLoss(profitLoss);
            return Observable.just(user);
        }
    }

    /**
     * Same upsert as updateUserObservable without the profit/loss step; the returned Completable
     * is already complete because the write happened at call time.
     */
    public Completable updateUser(UserProfile user, ContactRelation relation) {
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            updateUser(realm, user, relation);
            realm.commitTransaction();
            return Completable.complete();
        }
    }

    /**
     * Upserts the current user's own row: an existing row is reused, otherwise one is created
     * keyed by id. Either way it is marked as a friend and as self, and getUserList(false) relies
     * on the self flag to leave it out.
     */
    public Completable createCurrentUser(UserProfile user) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(t -> {
                UserEntity userEntity = t.where(UserEntity.class)
                        .equalTo("id", user.getId())
                        .findFirst();
                if (userEntity == null) {
                    userEntity = t.createObject(UserEntity.class, user.getId());
                }
                userEntity.setType(ContactRelation.FRIEND.getType());
                userEntity.setSelf(true);
                userEntity.setAvatar(user.getAvatar());
                userEntity.setNickname(user.getNickname());
                userEntity.setGender(user.getGender());
            });
        }
        return Completable.complete();
    }

    /**
     * Records the current server time as the moment this user's avatar was seen and emits the
     * updated row; an unknown id changes nothing and emits nothing.
     */
    public void setPhotoView(String userId) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(t -> {
                UserEntity userEntity = t.where(UserEntity.class)
                        .equalTo("id", userId)
                        .findFirst();
                if (userEntity != null) {
                    userEntity.setAvatarSeenAt(client.getNtpTimeProvider().getServerTime());
                    client.getUserEvents().onNext(new UserViewModel(userEntity));
                }
            });
        }
    }

    public void updateUserPresence(UserPresence userPresence) {
        // Skips the write when the presence says offline and the session does not consider the
        // user online either. Otherwise lastSeen becomes the current server time, not a time
        // carried by the presence.
        if (!userPresence.isOnline() && !client.isOnline(userPresence.getUserId())) {
            return;
        }
        try (Realm realm = getRealm()) {
            Log.d("UserDatabaseDatastore", "updateUserPresence: " + userPresence);
            UserEntity userEntity = realm.where(UserEntity.class)
                    .equalTo("id", userPresence.getUserId())
                    .findFirst();
            if (userEntity != null) {
                // The row was fetched before the transaction began; the lambda writes to that
                // managed object through the same Realm instance on the same thread.
                realm.executeTransaction(t -> userEntity.setLastSeen(client.getNtpTimeProvider().getServerTime()));
            }
        }
    }

    /**
     * Copies the status fields onto the stored row and emits it while the transaction is still
     * open; the transaction is committed even when no row matches, and then nothing changes.
     */
    public void updateUserCalifornia(UserStatus userStatus) {
        try (Realm realm = getRealm()) {
            Log.d("UserDatabaseDatastore", "updateUserCalifornia: " + userStatus);
            realm.beginTransaction();
            UserEntity userEntity = realm.where(UserEntity.class)
                    .equalTo("id", userStatus.getUserId())
                    .findFirst();
            if (userEntity != null) {
                userEntity.setCaliforniaActionStatus(userStatus.getCaliforniaActionStatus());
                userEntity.setActive(userStatus.getActive());
                client.getUserEvents().onNext(new UserViewModel(userEntity));
            }
            realm.commitTransaction();
        }
    }

    /**
     * Read-only: re-emits the row as currently stored so observers refresh, without writing
     * anything.
     */
    public void sendUserChangeEvent(UserPresence userPresence) {
        try (Realm realm = getRealm()) {
            Log.d("UserDatabaseDatastore", "sendUserChangeEvent: " + userPresence);
            UserEntity userEntity = realm.where(UserEntity.class)
                    .equalTo("id", userPresence.getUserId())
                    .findFirst();
            if (userEntity != null) {
                client.getUserEvents().onNext(new UserViewModel(userEntity));
            }
        }
    }

    /**
     * Stores each (user, viewer) pair at most once; a second call with the same pair leaves the
     * transaction without creating a row.
     */
    public void addViewedZoom(String userId, String photoViewId) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(t -> {
                PhotoViewEntity photoViewUser = t.where(PhotoViewEntity.class)
                        .equalTo("photoId", userId)
                        .and()
                        .equalTo("photoViewId", photoViewId)
                        .findFirst();
                if (photoViewUser != null) return;
                photoViewUser = t.createObject(PhotoViewEntity.class);
                photoViewUser.setPhotoId(userId);
                photoViewUser.setPhotoViewId(photoViewId);
            });
        }
    }

    /**
     * The zoom views counted for the own main photo belong to that photo: when another photo
     * becomes the main one, they are dropped.
     */
    public void updateMainPhotoViewedZoom(String photoId) {
        // Example: calls with A and then B clear the current user's stored views at the B call. A
        // followed by A, or the very first call while the field is null, only records the id.
        if (mainPhotoId != null && !mainPhotoId.equals(photoId)) {
            removeViewedZoom(client.getUserId());
        }
        mainPhotoId = photoId;
    }

    /**
     * Deletes every view record stored under the user's id; when there are no matching rows
     * nothing is deleted.
     */
    public Completable removeViewedZoom(String userId) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(t -> {
                RealmResults<PhotoViewEntity> photoViewUser = realm.where(PhotoViewEntity.class)
                        .equalTo("photoId", userId)
                        .findAll();
                photoViewUser.deleteAllFromRealm();
            });
            return Completable.complete();
        }
    }

    /**
     * Wraps each banned row in a UserViewModel while the Realm is still open; no banned rows gives
     * an empty list.
     */
    public Single<List<UserViewModel>> findBannedUsers() {
        try (Realm realm = getRealm()) {
            List<UserEntity> users = realm.where(UserEntity.class)
                    .equalTo("banned", true)
                    .findAll();
            List<UserViewModel> userViewModels = new ArrayList<>();
            for (UserEntity user : users) {
                userViewModels.add(new UserViewModel(user));
            }
            return Single.just(userViewModels);
        }
    }

    /**
     * The helper is called between begin and commit so that any row it writes is committed, and
     * the view model is built before the Realm closes.
     */
    public Single<UserViewModel> findOrCreateUser(String userId) {
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            UserEntity userEntity = UserRealmHelper.findOrCreateUser(realm, userId);
            realm.commitTransaction();
            return Single.just(new UserViewModel(userEntity));
        }
    }

    @Override
    public Completable editCurrentUserNickname(String nickname) {
        // Both edit methods emit an error when the current user has no stored row. findSingle then
        // returns a failing Single, so saveUser is never reached.
        return findSingle(client.getUserId())
                .flatMapCompletable(user -> {
                    user.setNickname(nickname);
                    return saveUser(user);
                });
    }

    @Override
    public Completable editCurrentUserGender(Gender gender) {
        return findSingle(client.getUserId())
                .flatMapCompletable(user -> {
                    user.setGender(gender.getGender());
                    return saveUser(user);
                });
    }

    /**
     * copyToRealmOrUpdate writes the detached entity over the row with the same primary key, or
     * inserts it if there is none, and the managed copy gets the server time as updatedAt.
     */
    public Completable saveUser(UserEntity userEntity) {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(t -> {
                UserEntity entity = t.copyToRealmOrUpdate(userEntity);
                entity.setUpdatedAt(client.getNtpTimeProvider().getServerTime());
            });
            client.getUserEvents().onNext(new UserViewModel(userEntity));
            return Completable.complete();
        }
    }

    /**
     * Picks the row with the smallest active value that is still later than the current server
     * time: rows are filtered to active > now, sorted ascending, and only the first is taken.
     * Example: with now 100 and active values 90, 150 and 120, the 120 row is returned; with none
     * above 100 the result is absent.
     */
    public Single<Optional<UserViewModel>> getCaliforniaExpiredUser() {
        try (Realm realm = getRealm()) {
            long serverTime = client.getNtpTimeProvider().getServerTime();
            Iterator<UserEntity> it = realm.where(UserEntity.class).greaterThan("active", serverTime)
                    .sort("active")
                    .findAll().iterator();
            if (it.hasNext()) {
                UserEntity user = it.next();
                return Single.just(Optional.of(new UserViewModel(user)));
            } else {
                return Single.just(Optional.absent());
            }
        }
    }

    /**
     * Same filter and ascending order as getCaliforniaExpiredUser, but returns every matching row
     * as a view model instead of only the first.
     */
    public Single<List<UserViewModel>> getUsersChangedPhotos()  {
        try (Realm realm = getRealm()) {
            long serverTime = client.getNtpTimeProvider().getServerTime();
            List<UserEntity> users = realm.where(UserEntity.class)
                    .greaterThan("active", serverTime)
                    .sort("active")
                    .findAll();
            List<UserViewModel> userViewModels = new ArrayList<>();
            for (UserEntity user : users) {
                userViewModels.add(new UserViewModel(user));
            }
            return Single.just(userViewModels);
        }
    }

    /**
     * Returns a detached copy so the entity stays readable after the Realm closes; an unknown id
     * gives absent.
     */
    public Optional<UserEntity> findOne(String userId) {
        try (Realm realm = getRealm()) {
            UserEntity userEntity = realm.where(UserEntity.class)
                    .equalTo("id", userId)
                    .findFirst();
            if (userEntity != null) {
                return Optional.fromNullable(realm.copyFromRealm(userEntity));
            }
            return Optional.absent();
        }
    }

    /**
     * Detached copy as in findOne, but a missing row becomes an error signal rather than an empty
     * value, which the edit methods rely on.
     */
    public Single<UserEntity> findSingle(String userId) {
        try (Realm realm = getRealm()) {
            UserEntity userEntity = realm.where(UserEntity.class)
                    .equalTo("id", userId)
                    .findFirst();
            if (userEntity != null) {
                return Single.just(realm.copyFromRealm(userEntity));
            } else {
                // A failing Single ends without a value, so downstream flatMaps never run.
                return Single.error(new NoSuchElementException("No stored user: " + userId));
            }
        }
    }

    /**
     * Collects the viewer ids stored for this user; duplicates collapse into one entry, and a user
     * with no records gives an empty set.
     */
    public HashSet<String> getViewedZoomList(String userId) {
        try (Realm realm = getRealm()) {
            List<PhotoViewEntity> photoViewUsers = realm.where(PhotoViewEntity.class)
                    .equalTo("photoId", userId).findAll();
            HashSet<String> photoViewList = new HashSet<>();
            for (int i = 0; i < photoViewUsers.size(); i++) {
                PhotoViewEntity photoViewUser = photoViewUsers.get(i);
                photoViewList.add(photoViewUser.getPhotoViewId());
            }
            return photoViewList;
        }
    }

    /**
     * Friends detached and sorted by lastSeen, newest first. When isNotSorted is true, one more
     * fixed id is excluded as well.
     */
    public List<UserEntity> getFriendUserList(boolean isNotSorted) {
        try (Realm realm = getRealm()) {
            // excludes the current user and a set of fixed ids
            RealmQuery<UserEntity> query = realm.where(UserEntity.class)
                    .equalTo("type", ContactRelation.FRIEND.getType())
                    .notEqualTo("id", client.getUserId())
                    .notEqualTo("id", "+70000000001")
                    .notEqualTo("id", "+70000030000")
                    .notEqualTo("id", "+70000040000")
                    .notEqualTo("id", "+70000000002")
                    ;
            if (isNotSorted) {
                query.notEqualTo("id", "+70000000000");
            }
            // Each constant list adds one notEqualTo per id. Realm joins consecutive conditions
            // with AND, so a row is kept only if its id differs from every listed id.
            for (int i = 0; i < AppConstants.CRYPTO_LIST_IDS.length; i++) {
                query.notEqualTo("id", AppConstants.CRYPTO_LIST_IDS[i]);
            }
            for (String OBTEREL_LIST_ID : AppConstants.OBTEREL_LIST_IDS) {
                query.notEqualTo("id", OBTEREL_LIST_ID);
            }
            for (String s : AppConstants.CRYPTO_EXCHANGE_LIST_IDS) {
                query.notEqualTo("id", s);
            }
            for (String s : AppConstants.STOCK_EXCHANGE_LIST_IDS) {
                query.notEqualTo("id", s);
            }
            // copyFromRealm detaches the results so the list is usable after the Realm closes at
            // the end of the try block.
            List<UserEntity> userEntities = realm.copyFromRealm(query.findAll()
                    .sort("lastSeen", Sort.DESCENDING));
            return userEntities;
        }
    }

    /**
     * When isNotSorted is false the self row is excluded; when true it stays in. Both cases return
     * friends detached and sorted by lastSeen, newest first.
     */
    public List<UserEntity> getUserList(boolean isNotSorted) {
        try (Realm realm = getRealm()) {
            RealmQuery<UserEntity> query = realm.where(UserEntity.class);
            if (!isNotSorted) {
                query = query.equalTo("self", false);
            }
            List<UserEntity> userEntities = realm.copyFromRealm(query
                    .equalTo("type", ContactRelation.FRIEND.getType())
                    .findAll()
                    .sort("lastSeen", Sort.DESCENDING));
            return userEntities;
        }
    }

    /**
     * Friends other than the given chat ids and the fixed exchange, crypto and obterel ids,
     * detached and sorted by lastSeen with the library's default order.
     */
    public List<UserEntity> getUserList(List<String> chatIds) {
        try (Realm realm = getRealm()) {
            RealmQuery<UserEntity> query = realm.where(UserEntity.class)
                    .equalTo("type", ContactRelation.FRIEND.getType());
            for (int i = 0; i < AppConstants.CRYPTO_EXCHANGE_LIST_IDS.length; i++) {
                query.notEqualTo("id", AppConstants.CRYPTO_EXCHANGE_LIST_IDS[i]);
            }
            for (int i = 0; i < AppConstants.STOCK_EXCHANGE_LIST_IDS.length; i++) {
                query.notEqualTo("id", AppConstants.STOCK_EXCHANGE_LIST_IDS[i]);
            }
            // An empty chatIds list adds no condition, leaving only the fixed exclusions.
            for (String chatId : chatIds) {
                query.notEqualTo("id", chatId);
            }
            for (int i = 0; i < AppConstants.CRYPTO_LIST_IDS.length; i++) {
                query.notEqualTo("id", AppConstants.CRYPTO_LIST_IDS[i]);
            }
            for (String OBTEREL_LIST_ID : AppConstants.OBTEREL_LIST_IDS) {
                query.notEqualTo("id", OBTEREL_LIST_ID);
            }
            List<UserEntity> userEntities = realm.copyFromRealm(query
                    .findAll()
                    .sort("lastSeen"));
            return userEntities;
        }
    }

    /**
     * deleteAll empties every table of the default Realm, user rows and view records alike, in a
     * single transaction.
     */
    public Completable logout() {
        try (Realm realm = getRealm()) {
            realm.executeTransaction(t -> {
                t.deleteAll();
            });
            return Completable.complete();
        }
    }

    /**
     * Writes every profile inside one transaction and commits once at the end; the ids array is
     * filled in input order alongside the writes.
     */
    public Completable updateUsers(List<UserProfile> sbUserResponse, ContactRelation contactRelation) {
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            String[] ids = new String[sbUserResponse.size()];
            for (int i = 0; i < sbUserResponse.size(); i++) {
                updateUser(realm, sbUserResponse.get(i), contactRelation);
                ids[i] = sbUserResponse.get(i).getId();
            }
            realm.where(UserEntity.class).in("id", ids).findAll();
            realm.commitTransaction();
            return Completable.complete();
        }
    }

    /**
     * Upserts each profile as a non-friend, overwriting the type even on rows already stored as
     * friends, and returns detached copies in input order; a profile listed twice yields two
     * copies of the same row.
     */
    public Observable<List<UserEntity>> createUnknownUsers(List<UserProfile> sbUserResponse) {
        List<UserEntity> result = new ArrayList<>();
        try (Realm realm = getRealm()) {
            realm.beginTransaction();
            for (int i = 0; i < sbUserResponse.size(); i++) {
                UserEntity userEntity = realm.where(UserEntity.class)
                        .equalTo("id", sbUserResponse.get(i).getId())
                        .findFirst();
                if (userEntity == null) {
                    userEntity = realm.createObject(UserEntity.class, sbUserResponse.get(i).getId());
                }
                userEntity.setType(ContactRelation.NOT_FRIEND.getType());
                userEntity.setAvatar(sbUserResponse.get(i).getAvatar());
                userEntity.setNickname(sbUserResponse.get(i).getNickname());
                userEntity.setGender(sbUserResponse.get(i).getGender());
                userEntity.setLastSeen(sbUserResponse.get(i).getLastSeen());
                userEntity.setProfitLoss(sbUserResponse.get(i).getProfitLoss());
                // The copy is taken inside the transaction, so the list holds plain objects that
                // outlive the Realm.
                result.add(realm.copyFromRealm(userEntity));
            }
            realm.commitTransaction();
            return Observable.just(result);
        }
    }

    /**
     * The caller must already have begun a transaction on realm, because this method creates and
     * modifies managed objects; it does not commit. Each call emits the row to the session's user
     * events before the caller commits.
     */
    public void updateUser(Realm realm, UserProfile sbUserResponse, ContactRelation relation) {
        UserEntity userEntity = realm.where(UserEntity.class)
                .equalTo("id", sbUserResponse.getId())
                .findFirst();
        if (userEntity == null) {
            userEntity = realm.createObject(UserEntity.class, sbUserResponse.getId());
        }
        // The avatar timestamp is bumped only when a non-null avatar differs from the stored one.
        // A null avatar (a roster item carries none) keeps the stored value.
        if (sbUserResponse.getAvatar() != null) {
            if (userEntity.getAvatar() == null || !userEntity.getAvatar().equals(sbUserResponse.getAvatar())) {
                userEntity.setAvatarUpdatedAt(client.getNtpTimeProvider().getServerTime());
            }
            userEntity.setAvatar(sbUserResponse.getAvatar());
        }
        // A lastSeen of 0 means the profile carries no time, so the current server time is used
        // instead. Example: 0 becomes now, and 1500 is stored as 1500.
        userEntity.setLastSeen(sbUserResponse.getLastSeen() != 0 ? sbUserResponse.getLastSeen() : client.getNtpTimeProvider().getServerTime());
        userEntity.setNickname(sbUserResponse.getNickname());
        userEntity.setGender(sbUserResponse.getGender());
        userEntity.setUpdatedAt(client.getNtpTimeProvider().getServerTime());
        userEntity.setType(relation.getType());
        // The profile's names are written first and then replaced by the contact's names when a
        // contact exists for this id, so the stored contact's names take precedence.
        userEntity.setName(sbUserResponse.getFirstName());
        userEntity.setLastname(sbUserResponse.getLastName());
        userEntity.setCaliforniaActionStatus(sbUserResponse.getCaliforniaActionStatus());

        userEntity.setVenice(sbUserResponse.getVenice());
        userEntity.setMcDuck(sbUserResponse.getMcDuck());
        userEntity.setAtom(sbUserResponse.getAtom());
        userEntity.setPapyrus(sbUserResponse.getPapyrus());
        userEntity.setActive(sbUserResponse.getActive());

        PhoneContact contact = contactDatabaseDatastore.findContact(sbUserResponse.getId());
        if (contact != null) {
            userEntity.setName(contact.getFirstName());
            userEntity.setLastname(contact.getLastName());
        }

        client.getUserEvents().onNext(new UserViewModel(userEntity));
    }

}
