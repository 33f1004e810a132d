/*
 * Combines the network, database, cache and roster datastores behind one user-facing API, and on
 * construction wires long-lived RxJava subscriptions that keep local state in step with realtime
 * events. Presences from the roster datastore are relayed through a subject, held back for offline
 * transitions, and written to the database and the online-users cache. Status events go to the
 * database and, for the current user, also to the session. Most query methods delegate to a single
 * datastore, and several network methods check the response's ok flag before changing local data.
 */
package com.welvevan.data.repositories;

import com.welvevan.AppSession;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.ToggleState;
import com.welvevan.common.models.UserPresence;
import com.welvevan.common.models.UserStatus;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.Gender;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.models.ViewStatistics;
import com.welvevan.data.network.requests.AnimationRequest;
import com.welvevan.data.network.requests.ContactSyncRequest;
import com.welvevan.data.network.requests.PermissionsRequest;
import com.welvevan.data.network.requests.UsersPhotosRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.PhotoStats;
import com.welvevan.data.network.responses.UserPhotosResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.repositories.datastore.RosterDatastore;
import com.welvevan.data.repositories.datastore.UserCacheDatastore;
import com.welvevan.data.repositories.datastore.UserDatabaseDatastore;
import com.welvevan.data.repositories.datastore.UserNetworkDatastore;
import com.welvevan.realtime.events.RealtimeEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import connection.ConnectionState;
import errors.ApiException;
import io.realm.Realm;

/**
 * Repository, который знает, что нужно делать с данными из сети, кэша или базы. Является
 * инкапсуляцией и классом-прокладкой между репозиторием и слоем источников данных.
 */
public class UserRepositoryImpl implements UserRepository {

    private final AppSession client;
    private final UserNetworkDatastore networkDatastore;
    private final com.welvevan.realtime.RealtimeService realtimeService;
    private final UserDatabaseDatastore databaseDatastore;
    private final UserCacheDatastore cacheDatastore;
    private final RosterDatastore realtimeDatastore;
    /**
     * Relay between the roster datastore's presence stream and the pipeline built in init(). Being
     * a PublishSubject it keeps no history, so a presence pushed before a subscriber attaches is
     * never seen by that subscriber.
     */
    io.reactivex.subjects.PublishSubject<UserPresence> userPresences = io.reactivex.subjects.PublishSubject.create();

    UserRepositoryImpl(
            AppSession client,
            UserCacheDatastore cacheDatastore,
            UserDatabaseDatastore databaseDatastore,
            UserNetworkDatastore networkDatastore,
            RosterDatastore realtimeDatastore,
            com.welvevan.realtime.RealtimeService realtimeService) {
        this.client = client;
        this.cacheDatastore = cacheDatastore;
        this.databaseDatastore = databaseDatastore;
        this.networkDatastore = networkDatastore;
        this.realtimeDatastore = realtimeDatastore;
        this.realtimeService = realtimeService;

        // Subscriptions start inside the constructor, so every new instance begins listening at
        // once. The Disposables returned by subscribe() in init() are discarded, and nothing in
        // this class ever disposes them.
        init();
    }

    private void init() {
        // Subscribed on the io scheduler; it only forwards each presence into userPresences, from
        // which the pipelines below read.
        realtimeDatastore.getPresences()
                .doOnNext(presence -> userPresences.onNext(presence))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

        // share() gives the several subscriptions made below one upstream subscription to the
        // subject instead of one each. These are the online filter, the offline branch and each
        // ambWith lookup.
        io.reactivex.Observable<UserPresence> presences = userPresences.share();

        // Online presences go straight through. Each offline presence waits 15 seconds, raced
        // against the next online presence for the same user id, and the final filter drops an
        // online winner because it was already delivered by this branch. Example: user A offline
        // at 0 s and online at 5 s gives one online item at 5 s and no offline one. Offline with
        // no return gives the offline item at 15 s. Each surviving item updates the database, then
        // the online-users cache, then sends a change event, in that order.
        io.reactivex.Observable<UserPresence> currentlyOnlineUsers = presences.filter(UserPresence::isOnline);

        // An offline presence is passed on only if the same user does not come back online within 15 seconds
                io.reactivex.Observable.merge(
                currentlyOnlineUsers,
                presences
                        .flatMap(presence -> io.reactivex.Observable
                                .just(presence)
                                .filter(p -> !p.isOnline())
                                .switchMap(p -> io.reactivex.Observable
                                        .just(p)
                                        .delay(15, TimeUnit.SECONDS)
                                        .ambWith(presences.filter(pr ->
                                                pr.getUserId().equals(p.getUserId()) && pr.isOnline()))))
                        .filter(p -> !p.isOnline()))
                .doOnNext(databaseDatastore::updateUserPresence)
                .doOnNext(cacheDatastore::modifyOnlineUsers)
                .doOnNext(databaseDatastore::sendUserChangeEvent)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

        // If the connection drops, all current users are offline
        realtimeService
                .getConnectionEvents()
                .filter(connectionState -> connectionState == ConnectionState.DISCONNECTED)
                .subscribe(disconnected -> client.clearOnlineUsers());

        // For the current user's own status, the event is first pushed to the session's subject.
        // It is then stored as a UserStatus keyed by client.getUserId(), with Long.MAX_VALUE as
        // its third argument.
        realtimeService
                .getMyCaliforniaStatusEvents()
                .doOnNext(californiaStatus -> client.getCaliforniaStatusEvents().onNext(californiaStatus))
                .doOnNext(californiaStatus -> {
                    UserStatus status = new UserStatus(
                            client.getUserId(),
                            californiaStatus.getType(),
                            Long.MAX_VALUE);
                    databaseDatastore.updateUserCalifornia(status);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();

                // Status updates for other users are written to the database as they arrive, with
                // no session notification.
                realtimeService
                .getUsersCaliforniaStatusEvents()
                .doOnNext(userStatusUpdate -> databaseDatastore.updateUserCalifornia(userStatusUpdate))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe();
    }

    @Override
    public io.reactivex.Completable addPhotoReaction(String userId, String emoticon) {
        return networkDatastore.addPhotoReaction(userId, emoticon);
    }

    @Override
    public io.reactivex.Completable addViewedZoom(String userId, String photoId) {
        // The database write runs when this method is called, not on subscription. The returned
        // Completable is already complete, so subscribing adds nothing beyond confirming the call
        // returned.
        databaseDatastore.addViewedZoom(userId, photoId);
        return io.reactivex.Completable.complete();
    }

    @Override
    public io.reactivex.Completable createCurrentUser(UserProfile userProfile) {
        // Invites left are copied into the session provider immediately at call time, even if the
        // returned Completable is never subscribed or later fails.
        client.getProvider().setInvitesLeft(userProfile.getInvitesLeft());
        return databaseDatastore.createCurrentUser(userProfile);
    }

    @Override
    public io.reactivex.Observable<List<UserEntity>> createUnknownUser(List<UserProfile> usersList) {
        return databaseDatastore.createUnknownUsers(usersList);
    }

    @Override
    public io.reactivex.Single<List<UserViewModel>> findBannedUsers() {
        return databaseDatastore.findBannedUsers();
    }

    @Override
    public com.google.common.base.Optional<UserEntity> findOne(final String userId) {
        return databaseDatastore.findOne(userId);
    }

    @Override
    public io.reactivex.Single<UserViewModel> findOrCreateUser(String userId) {
        return databaseDatastore.findOrCreateUser(userId);
    }

    @Override
    public io.reactivex.Single<UserViewModel> findOrLoadUser(final String userId) {
        // defer postpones the local lookup until subscription, so each subscriber sees the
        // database as it is then. A stored user is returned without network access. Otherwise the
        // profile is fetched, and a non-ok response fails the Single with ApiException. An ok one
        // is saved as NOT_FRIEND and read back, so the returned model matches the stored entity.
        return io.reactivex.Single.defer(() -> {
            com.google.common.base.Optional<UserEntity> userEntity = databaseDatastore.findOne(userId);
            if (userEntity.isPresent()) {
                return io.reactivex.Single.just(new UserViewModel(userEntity.get()));
            } else {
                return networkDatastore.getUserInfo(userId)
                        .flatMap(response -> {
                            if (!response.isOk()) {
                                throw new ApiException(response);
                            }
                            return databaseDatastore
                                    .updateUser(response, ContactRelation.NOT_FRIEND)
                                    .andThen(databaseDatastore.findSingle(userId))
                                    .map(UserViewModel::new);
                        });
            }
        });
    }

    @Override
    public io.reactivex.Single<UserEntity> findSingle(final String userId) {
        return databaseDatastore.findSingle(userId);
    }

    @Override
    public io.reactivex.Single<com.google.common.base.Optional<UserViewModel>> getCaliforniaExpiredUser() {
        return databaseDatastore.getCaliforniaExpiredUser();
    }

    @Override
    public List<UserEntity> getFriendUserList(boolean isContact) {
        return databaseDatastore.getFriendUserList(isContact);
    }


    public Realm getRealm() {
        // Each Realm.getDefaultInstance() call opens a reference that must be closed on the same
        // thread; this method leaves that to its caller.
        return Realm.getDefaultInstance();
    }

    @Override
    public io.reactivex.Observable<RealtimeEvent> getRosterLoadedEvents() {
        return realtimeDatastore.getRosterLoadedEvents();
    }

    @Override
    public io.reactivex.Single<UserProfile> getUserInfo(String userId) {
        return networkDatastore.getUserInfo(userId);
    }

    @Override
    public List<UserEntity> getUserList(boolean isContact) {
        return databaseDatastore.getUserList(isContact);
    }

    @Override
    public io.reactivex.Single<List<Photo>> getUserPhotos(String userId) {
        // filter turns the Single into a Maybe: a non-ok response makes it empty, and
        // flatMapSingle then fails with NoSuchElementException. Only when userId is the signed-in
        // user does the first photo's id go to updateMainPhotoViewedZoom. Example: own profile
        // with 3 photos gives one such call for index 0 and a list of 3 Photo objects in server
        // order. An empty photo list gives an empty result and no call.
        return networkDatastore.getUserPhotos(userId)
                .filter(BaseResponse::isOk)
                .flatMapSingle(photosResponse -> {
                    List<Photo> photos = new ArrayList<>();
                    for (int i = 0; i < photosResponse.getPhotos().size(); i++) {
                        if (i == 0 && client.getUserId().equals(userId)) {
                            databaseDatastore.updateMainPhotoViewedZoom(photosResponse.getPhotos().get(0).getPhotoId());
                        }
                        photos.add(new Photo(photosResponse.getPhotos().get(i)));
                    }
                    return io.reactivex.Single.just(photos);
                });
    }

    @Override
    public io.reactivex.Single<List<UserViewModel>> getUsersChangedPhotos() {
        return databaseDatastore.getUsersChangedPhotos();
    }

    @Override
    public io.reactivex.Single<List<UserViewModel>> getUsersPhotos(UsersPhotosRequest request) {
        // Users absent from the local database are skipped rather than loaded, so the result can
        // be shorter than the response; order follows the response's data list. The lookup uses
        // each entry's username as the user id. Example: a response for A, B and C with only A and
        // C stored yields two view models, each with its photos attached.
        return networkDatastore.getUsersPhotos(request)
                .flatMap(usersPhotosResponse -> {
                    List<UserViewModel> usersWithPhotos = new ArrayList<>();

                    for (UserPhotosResponse.UserPhotos items : usersPhotosResponse.getData()) {
                        com.google.common.base.Optional<UserEntity> userEntityOptional = databaseDatastore.findOne(items.getUsername());
                        if (userEntityOptional.isPresent()) {
                            UserViewModel userViewModel = new UserViewModel(userEntityOptional.get());
                            List<Photo> photos = new ArrayList<>();
                            for (PhotoStats photoStats : items.getPhotos()) {
                                photos.add(new Photo(photoStats));
                            }
                            userViewModel.setPhotos(photos);
                            usersWithPhotos.add(userViewModel);
                        }
                    }

                    return io.reactivex.Single.just(usersWithPhotos);
                });
    }

    @Override
    public io.reactivex.Single<HashSet<String>> getViewedZoomList(String userId) {
        // The set is read when the method is called, since Single.just takes an already computed
        // value. Every later subscription gets that same set.
        return io.reactivex.Single.just(databaseDatastore.getViewedZoomList(userId));
    }

    @Override
    public io.reactivex.Completable logout() {
        return databaseDatastore.logout();
    }

    @Override
    public io.reactivex.Completable removeViewedZoomListByPhotoId(String photoId) {
        return databaseDatastore.removeViewedZoom(photoId);
    }

    @Override
    public io.reactivex.Completable reportUser(String userId) {
        return networkDatastore.reportUser(userId);
    }

    @Override
    public io.reactivex.Completable saveUser(UserEntity userEntity) {
        return databaseDatastore.saveUser(userEntity);
    }

    @Override
    public io.reactivex.Completable sendLocale(com.welvevan.data.network.requests.UserRequest userRequest) {
        return networkDatastore.sendLocale(userRequest);
    }

    @Override
    public io.reactivex.Completable sendPermissions(PermissionsRequest permissionsRequest) {
        return networkDatastore.sendPermissions(permissionsRequest);
    }

    @Override
    public io.reactivex.Single<BaseResponse> setPhotoView(String photoId, String userId) {
        // The photo is marked viewed locally only when the server answered ok. The response is
        // passed on either way, so callers still see a non-ok result.
        return networkDatastore.setPhotoView(photoId, userId)
                .doOnSuccess(response -> {
                    if (response.isOk()) {
                        databaseDatastore.setPhotoView(photoId);
                    }
                });
    }

    @Override
    public io.reactivex.Single<BaseResponse> setPhotoZoomView(String photoId, String userId, AnimationRequest animationRequest) {
        return networkDatastore.setPhotoZoomView(photoId, userId, animationRequest);
    }

    @Override
    public io.reactivex.Single<ToggleState> switchVenice(ToggleState state) {
        // On an ok response the new state is written to the session provider and the session, and
        // the requested state is emitted back. A non-ok response empties the Maybe, so the Single
        // fails with NoSuchElementException and local state stays unchanged.
        return networkDatastore.switchVenice(state.getState())
                .filter(BaseResponse::isOk)
                .flatMapSingle(response -> {
                    client.getProvider().setUserVenice(state.getState());
                    client.setVeniceState(state);
                    return io.reactivex.Single.just(state);
                });
    }

    @Override
    public io.reactivex.Completable tagUnknownFriend(String userId) {
        // Maybe.flatMapCompletable completes normally when the Maybe is empty. A non-ok response
        // therefore ends without error and without the NOT_FRIEND update.
        return networkDatastore.tagUnknownFriend(userId)
                .filter(BaseResponse::isOk)
                .flatMapCompletable(unknownUserResponse -> databaseDatastore.updateUser(unknownUserResponse, ContactRelation.NOT_FRIEND));
    }

    @Override
    public io.reactivex.Completable tagUnknownFriends(ContactSyncRequest request) {
        // Only the ok flag is checked here and no local data is written. A non-ok response also
        // completes without error.
        return networkDatastore.tagUnknownFriends(request)
                .filter(BaseResponse::isOk)
                .flatMapCompletable(BaseResponse -> io.reactivex.Completable.complete());
    }

    @Override
    public io.reactivex.Completable updateCurrentUserGender(Gender gender) {
        // The local gender changes only after the server accepts the change; a non-ok response
        // completes without touching the database.
        return networkDatastore.editCurrentUserGender(gender)
                .filter(BaseResponse::isOk)
                .flatMapCompletable(response -> databaseDatastore.editCurrentUserGender(gender));
    }

    @Override
    public io.reactivex.Completable updateCurrentUserNickname(String nickname) {
        // The nickname is stored locally only after an ok response.
        return networkDatastore.editCurrentUserName(nickname)
                .filter(BaseResponse::isOk)
                .flatMapCompletable(response -> databaseDatastore.editCurrentUserNickname(nickname));
    }

    @Override
    public io.reactivex.Single<ViewStatistics> updatePhotoViewsCount(ViewStatistics viewStatistics) {
        // Looks up the current user by the session's user id, then emits the viewStatistics
        // argument unchanged. The argument itself is not stored by this method.
        return findSingle(client.getUserId())
                .map(databaseDatastore::saveUser)
                .flatMap(userEntity -> io.reactivex.Single.just(viewStatistics));
    }

    @Override
    public io.reactivex.Observable<UserProfile> updateUser(UserProfile user, String ownerUserId, ContactRelation contactRelation) {
        return databaseDatastore.updateUserObservable(user, ownerUserId, contactRelation);
    }

    @Override
    public io.reactivex.Completable updateUsers(List<UserProfile> users, ContactRelation contactRelation) {
        return databaseDatastore.updateUsers(users, contactRelation);
    }

    @Override
    public List<UserEntity> getUserList(List<String> participants) {
        return databaseDatastore.getUserList(participants);
    }

}
