/*
 * Declares the user operations the app calls, mostly as RxJava types. Completable is used where
 * only completion or failure matters, Single for one value, and Observable for streams. findOne,
 * both getUserList overloads and getFriendUserList instead return their values directly on the
 * caller's thread. TypingEventRepository depends on this through findOne.
 */
package com.welvevan.data.repositories;

import com.welvevan.common.models.ToggleState;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.models.ViewStatistics;
import com.welvevan.data.network.requests.ContactSyncRequest;
import com.welvevan.data.network.requests.PermissionsRequest;
import com.welvevan.data.network.requests.AnimationRequest;
import com.welvevan.data.network.requests.UserRequest;
import com.welvevan.data.network.requests.UsersPhotosRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.realtime.events.RealtimeEvent;

import com.google.common.base.Optional;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashSet;
import java.util.List;

public interface UserRepository {

    Completable saveUser(UserEntity user);

    Observable<List<UserEntity>> createUnknownUser(List<UserProfile> users);

    Completable createCurrentUser(UserProfile profile);

    Completable updateCurrentUserNickname(String nickname);

    Completable updateCurrentUserGender(Gender gender);

    Single<ViewStatistics> updatePhotoViewsCount(ViewStatistics viewsCount);

    Completable updateUsers(List<UserProfile> users, ContactRelation relation);

    Observable<UserProfile> updateUser(UserProfile user, String nickname, ContactRelation relation);

    /**
     * Synchronous, unlike the Single lookups below. TypingEventRepository calls it for each
     * incoming event and sets an author name only when the Optional is present.
     */
    Optional<UserEntity> findOne(String id);

    Single<UserEntity> findSingle(String id);

    /**
     * Both return a UserViewModel rather than the UserEntity that findSingle yields.
     */
    Single<UserViewModel> findOrCreateUser(String userId);

    Single<UserViewModel> findOrLoadUser(String userId);

    /**
     * Overloaded with the boolean variant below; the argument's type alone decides which one runs.
     */
    List<UserEntity> getUserList(List<String> userIds);

    List<UserEntity> getUserList(boolean isMyContacts);

    List<UserEntity> getFriendUserList(boolean isFriend);

    Completable reportUser(String userId);

    Single<BaseResponse> setPhotoView(String userId, String photoId);

    Single<BaseResponse> setPhotoZoomView(String userId, String photoId, AnimationRequest body);

    Completable tagUnknownFriend(String phone);

    Completable tagUnknownFriends(ContactSyncRequest contactPhones);

    Single<UserProfile> getUserInfo(String userId);

    Completable sendLocale(UserRequest body);

    Completable sendPermissions(PermissionsRequest body);

    Observable<RealtimeEvent> getRosterLoadedEvents();

    Single<List<UserViewModel>> getUsersChangedPhotos();

    Single<List<UserViewModel>> findBannedUsers();

    Single<List<UserViewModel>> getUsersPhotos(UsersPhotosRequest usersPhotosRequest);

    Single<List<Photo>> getUserPhotos(String userId);

    Completable addPhotoReaction(String userId, String photoId);

    Completable addViewedZoom(String userId, String photoId);

    /**
     * Returns the concrete HashSet type, not a Set.
     */
    Single<HashSet<String>> getViewedZoomList(String userId);
    Completable removeViewedZoomListByPhotoId(String photoId);

    Single<ToggleState> switchVenice(ToggleState enable);
    /**
     * An RxJava 2 Single cannot emit null, so a missing user arrives as an absent Optional rather
     * than as an error.
     */
    Single<Optional<UserViewModel>> getCaliforniaExpiredUser();

    Completable logout();
}
