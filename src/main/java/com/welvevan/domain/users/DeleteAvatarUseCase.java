/*
 * Deletes an avatar through PhotoApi and then updates the locally stored current user. Both
 * execute overloads make the remote delete. On an ok response they look up the user by the
 * session's user id, can store the response's photo URL as the avatar, and emit a UserViewModel.
 * The photo-id overload first removes the viewed-zoom records for that photo. Callers use it
 * directly, because it does not extend UseCase.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.PhotoResponse;
import com.welvevan.data.repositories.UserRepository;

import com.google.common.base.Optional;

import dagger.Lazy;

import app.api.PhotoApi;

import io.reactivex.Observable;

public class DeleteAvatarUseCase {

    private static final String TAG = "i";
    private final AppSession client;
    /**
     * PhotoApi is resolved on the first service.get(), which happens when execute is called, not
     * at construction.
     */
    private Lazy<PhotoApi> service;

    private final UserRepository userRepository;

    public DeleteAvatarUseCase(AppSession client, Lazy<PhotoApi> service, UserRepository userRepository) {
        this.client = client;
        this.service = service;
        this.userRepository = userRepository;
    }

    /**
     * Completes empty when the response is not ok or no user exists for the session id, so
     * subscribers must handle completion with no value. blockingAwait blocks the thread running
     * the flatMap until the save finishes, and a save failure becomes an error of the stream.
     */
    private Observable<UserViewModel> updateCurrentUserAvatar(PhotoResponse response, boolean save) {
        Optional<UserEntity> userOptional = userRepository.findOne(client.getUserId());
        if (response.isOk() && userOptional.isPresent()) {
            UserEntity entity = userOptional.get();
            // With save false, the entity is emitted as it was read and its avatar stays unchanged
            // locally.
            if (save) {
                entity.setAvatar(response.getPhotoUrl());
                userRepository.saveUser(entity).blockingAwait();
            }
            return Observable.just(new UserViewModel(entity));
        }
        return Observable.empty();
    }

    public Observable<UserViewModel> execute() {
        // This overload always passes save as true, so the user's stored avatar is set to the
        // response's photo URL.
        return service.get()
                .deleteAvatar()
                .flatMap(response -> updateCurrentUserAvatar(response, true));
    }

    public Observable<UserViewModel> execute(String photoId, boolean save) {
        // The local viewed-zoom removal starts only after the delete response arrives. andThen
        // re-emits that same response once the removal completes, and a removal error ends the
        // chain before the user is updated.
        return service.get()
                .deleteAvatar(photoId)
                .flatMap(object -> userRepository.removeViewedZoomListByPhotoId(photoId).andThen(Observable.just(object)))
                .flatMap(response -> updateCurrentUserAvatar(response, save));
    }
}
