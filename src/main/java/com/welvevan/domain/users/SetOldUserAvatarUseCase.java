/*
 * Switches the avatar to an existing photo. AvatarService.setOldUserAvatar is called with the
 * photo's id. After each response, the current user's local entity gets the photo's URL as its
 * avatar, is saved, and is emitted as a UserViewModel. Only execute is used for this.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import com.google.common.base.Optional;

import dagger.Lazy;

import app.api.AvatarService;

import io.reactivex.Observable;
import io.reactivex.Single;

public class SetOldUserAvatarUseCase extends UseCase<UserViewModel, Photo> {

    private final AppSession client;
    /**
     * AvatarService is resolved on the first get(), inside execute.
     */
    private Lazy<AvatarService> service;

    private final UserRepository userRepository;

    public SetOldUserAvatarUseCase(AppSession client,
                                   Lazy<AvatarService> service,
                                   UserRepository userRepository) {
        this.client = client;
        this.service = service;
        this.userRepository = userRepository;
    }

    /**
     * The user is looked up by the session id when a response arrives; if none exists, the stream
     * completes empty and nothing is saved. blockingAwait waits for the save on the current thread
     * and turns a save error into an error of the flatMap.
     */
    private Observable<UserViewModel> updateCurrentUserAvatar(String avatarUrl) {
        Optional<UserEntity> userOptional = userRepository.findOne(client.getUserId());
        if (userOptional.isPresent()) {
            UserEntity entity = userOptional.get();
            entity.setAvatar(avatarUrl);
            userRepository.saveUser(entity).blockingAwait();
            return Observable.just(new UserViewModel(entity));
        }
        return Observable.empty();
    }

    @Override
    public Observable<UserViewModel> execute(Photo data) {
        // The response content is not inspected: the URL saved comes from the Photo passed in, not
        // from the server, and every response emission triggers one local update.
        return service.get()
                .setOldUserAvatar(data.getPhotoId())
                .flatMap(response -> updateCurrentUserAvatar(data.getUrl()));
    }

    @Override
    public Single<UserViewModel> executeSingle(Photo data) {
        throw new UnsupportedOperationException("Not implemented yet");
    }
}
