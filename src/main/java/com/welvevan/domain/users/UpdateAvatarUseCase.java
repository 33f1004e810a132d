/*
 * Handles the avatar in two calls. upload reads an image from a content Uri, posts it through
 * PhotoApi.uploadAvatar and emits the returned "photo_url" value as a String. execute sends a URL
 * to AvatarService.setAvatar; for each response it stores that URL on the locally saved current
 * user and emits the user as a UserViewModel.
 */
package com.welvevan.domain.users;

import android.content.ContentResolver;
import android.net.Uri;

import com.welvevan.AppSession;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.AvatarRequest;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import com.google.common.base.Optional;
import com.google.common.io.ByteStreams;

import dagger.Lazy;

import app.api.AvatarService;
import app.api.PhotoApi;

import io.reactivex.Observable;

import java.io.InputStream;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UpdateAvatarUseCase extends UseCase<UserViewModel, String> {

    private final AppSession client;
    /**
     * Both services are Lazy, so each one is created on its first get(), inside execute or upload.
     */
    private Lazy<AvatarService> service;
    private final Lazy<PhotoApi> photoService;

    private final UserRepository userRepository;

    public UpdateAvatarUseCase(AppSession client,
                               Lazy<AvatarService> service,
                               Lazy<PhotoApi> photoService,
                               UserRepository userRepository) {
        this.client = client;
        this.service = service;
        this.photoService = photoService;
        this.userRepository = userRepository;
    }

    /**
     * Completes empty when no local user exists for the session id. blockingAwait holds the
     * current thread until the save finishes, and a save error becomes an error of the stream.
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
    public Observable<UserViewModel> execute(String avatarUrl) {
        // The server's response is ignored; the URL stored locally is the avatarUrl passed in.
        return service.get()
                .setAvatar(new AvatarRequest(avatarUrl))
                .flatMap(response -> updateCurrentUserAvatar(avatarUrl));
    }

    /**
     * Uploads the picked image as the user's new avatar file (file.avatar) and emits the URL that the
     * server gives it, which execute then sets as the avatar.
     */
    public Observable<String> upload(ContentResolver resolver, Uri image) {
        // After the upload, the response is cast to a Map and its "photo_url" entry is read.
        // String.valueOf turns a missing key into the text "null" instead of an error, and a
        // response that is not a Map fails with ClassCastException as an onError.
        return Observable.fromCallable(() -> {
            try (InputStream in = resolver.openInputStream(image)) {
                return RequestBody.create(MediaType.parse("image/*"), ByteStreams.toByteArray(in));
            }
        }).flatMap(body -> photoService.get().uploadAvatar(body))
                .map(response -> String.valueOf(((Map<?, ?>) response).get("photo_url")));
    }
}
