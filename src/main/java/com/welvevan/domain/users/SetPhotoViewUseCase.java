/*
 * Calls UserRepository.setPhotoView with the user id and photo id taken from a UserPhoto, and
 * returns its BaseResponse as a Single; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.network.requests.UserPhoto;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class SetPhotoViewUseCase extends UseCase<BaseResponse, UserPhoto> {

    private final UserRepository userRepository;

    public SetPhotoViewUseCase(UserRepository repository) {
        this.userRepository = repository;
    }

    @Override
    public Observable<BaseResponse> execute(UserPhoto data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<BaseResponse> executeSingle(UserPhoto data) {
        // Deferred, so the getters are read and the repository is called only at subscription,
        // once per subscription.
        return Single.defer(() -> userRepository.setPhotoView(data.getUserId(),
                data.getPhotoId()));
    }
}
