/*
 * Loads the photo list for one user, identified by a String, from UserRepository.getUserPhotos as
 * a Single; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.Photo;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetUserPhotosUseCase extends UseCase<List<Photo>, String> {

    private final UserRepository userRepository;

    public GetUserPhotosUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<List<Photo>> execute(String data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<List<Photo>> executeSingle(String data) {
        // defer delays the repository call until subscription and repeats it for each
        // subscription, so every resubscribe fetches the photos again.
        return Single.defer(() -> userRepository.getUserPhotos(data));
    }
}
