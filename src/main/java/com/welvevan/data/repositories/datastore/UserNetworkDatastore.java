/*
 * Wraps two remote APIs, each obtained from its Lazy wrapper when a method runs: PhotoApi edits
 * the current user's gender and name, and UserApi serves every other call. The methods that return
 * Completable turn the response's isOk flag into completion or an ApiException error, so callers
 * see a server rejection as a stream error. The Single and Observable methods return the API
 * responses unchanged and leave any status check to the caller.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.models.Gender;
import com.welvevan.data.network.requests.AnimationRequest;
import com.welvevan.data.network.requests.ContactSyncRequest;
import com.welvevan.data.network.requests.GenderRequest;
import com.welvevan.data.network.requests.NicknameRequest;
import com.welvevan.data.network.requests.PermissionsRequest;
import com.welvevan.data.network.requests.ReactionRequest;
import com.welvevan.data.network.requests.UserRequest;
import com.welvevan.data.network.requests.UsersPhotosRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.PhotosResponse;
import com.welvevan.data.network.responses.UserPhotosResponse;
import com.welvevan.data.network.responses.UserProfile;

import dagger.Lazy;

import app.api.PhotoApi;
import app.api.UserApi;

import errors.ApiException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class UserNetworkDatastore {

    private final Lazy<PhotoApi> profileService;
    private final Lazy<UserApi> userService;

    /**
     * Package-private, so only code in this package, such as UserNetworkDatastoreFactory, can
     * construct it.
     */
    UserNetworkDatastore(Lazy<PhotoApi> profileService, Lazy<UserApi> userService) {
        this.profileService = profileService;
        this.userService = userService;
    }

    /**
     * The ReactionRequest always carries the same fixed reaction string, and the contact and photo
     * ids go to the API as separate arguments.
     */
    public Completable addPhotoReaction(String contactId, String photoId) {
        return userService.get()
                .addPhotoReaction(new ReactionRequest("\uD83D\uDC4D"), contactId, photoId)
                .flatMapCompletable(response -> response.isOk() ? Completable.complete() : Completable.error(new ApiException(response)));
    }

    public Single<BaseResponse> editCurrentUserGender(Gender gender) {
        GenderRequest request = new GenderRequest(gender);
        return profileService.get().updateUserGender(request);
    }

    public Single<BaseResponse> editCurrentUserName(String name) {
        NicknameRequest request = new NicknameRequest(name);
        return profileService.get().updateUserProfile(request);
    }

    public Single<UserProfile> getUserInfo(String id) {
        return userService.get().getUserInfo(id);
    }

    public Single<PhotosResponse> getUserPhotos(String id) {
        return userService.get()
                .getUserPhotos(id);
    }

    public Single<UserPhotosResponse> getUsersPhotos(UsersPhotosRequest request) {
        return userService.get()
                .getUsersPhotos(request);
    }

    public Completable reportUser(String id) {
        return userService.get()
                .reportUser(id)
                .flatMapCompletable(response -> response.isOk() ? Completable.complete() : Completable.error(new ApiException(response)));
    }

    public Completable sendLocale(UserRequest request) {
        return userService.get()
                .sendLocale(request)
                .flatMapCompletable(response -> response.isOk() ? Completable.complete() : Completable.error(new ApiException(response)));
    }

    public Completable sendPermissions(PermissionsRequest request) {
        return userService.get()
                .sendPermissions(request)
                .flatMapCompletable(response -> response.isOk() ? Completable.complete() : Completable.error(new ApiException(response)));
    }

    /**
     * A null photoId is replaced by "0" before the call; any other value, including an empty
     * string, is passed unchanged.
     */
    public Single<BaseResponse> setPhotoView(String userId, String photoId) {
        return userService.get()
                .setPhotoView(userId, photoId == null ? "0" : photoId);
    }

    /**
     * Applies the same null-to-"0" substitution as setPhotoView and forwards the AnimationRequest
     * untouched.
     */
    public Single<BaseResponse> setPhotoZoomView(String userId, String photoId, AnimationRequest request) {
        return userService.get()
                .setPhotoZoomView(userId, photoId == null ? "0" : photoId, request);
    }

    public Single<BaseResponse> switchVenice(int type) {
        return userService.get().switchVenice(type);
    }

    /**
     * The single-phone lookup emits a profile, while tagUnknownFriends sends a whole
     * ContactSyncRequest and emits only a BaseResponse; neither checks isOk.
     */
    public Observable<UserProfile> tagUnknownFriend(String phone) {
        return userService.get().tagUnknownFriend(phone);
    }

    public Observable<BaseResponse> tagUnknownFriends(ContactSyncRequest request) {
        return userService.get().tagUnknownFriends(request);
    }

}
