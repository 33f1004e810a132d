package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.AvatarRequest;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import com.google.common.base.Optional;

import dagger.Lazy;

import app.api.AvatarService;

import io.reactivex.Observable;

/**
 * Use case that sets the avatar URL on the server and then mirrors it into the locally stored
 * current user.
 */
public class UpdateAvatarUseCase extends UseCase<UserViewModel, String> {

    private final AppSession client;
    private Lazy<AvatarService> service;

    private final UserRepository userRepository;

    public UpdateAvatarUseCase(AppSession client,
                               Lazy<AvatarService> service,
                               UserRepository userRepository) {
        this.client = client;
        this.service = service;
        this.userRepository = userRepository;
    }

    /**
     * If the current user is not stored locally, nothing is saved and the emitted stream is empty.
     */
    private Observable<UserViewModel> updateCurrentUserAvatar(String avatarUrl) {
        Optional<UserEntity> userOptional = userRepository.findOne(client.getUserId());
        if (userOptional.isPresent()) {
            UserEntity entity = userOptional.get();
            entity.setAvatar(avatarUrl);
            // The save is waited on here, so the view model is built only after the entity has
            // been persisted.
            userRepository.saveUser(entity).blockingAwait();
            return Observable.just(new UserViewModel(entity));
        }
        return Observable.never();
    }

    @Override
    public Observable<UserViewModel> execute(String avatarUrl) {
        // The local update is chained on the server response, so the local avatar changes only
        // after the server call emits.
        return service.get()
                .setAvatar(new AvatarRequest(avatarUrl))
                .flatMap(response -> updateCurrentUserAvatar(avatarUrl));
    }
}
