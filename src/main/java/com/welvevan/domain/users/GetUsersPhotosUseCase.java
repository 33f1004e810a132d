/*
 * Passes a UsersPhotosRequest to UserRepository.getUsersPhotos and returns the resulting list of
 * UserViewModels as a Single; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.UsersPhotosRequest;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetUsersPhotosUseCase extends UseCase<List<UserViewModel>, UsersPhotosRequest> {

    private final UserRepository userRepository;

    public GetUsersPhotosUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }


    @Override
    public Observable<List<UserViewModel>> execute(UsersPhotosRequest data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<List<UserViewModel>> executeSingle(UsersPhotosRequest data) {
        // Under defer, the same request object is handed over at subscription, so the repository
        // sees any changes made to it before subscribing.
        return Single.defer(() -> userRepository.getUsersPhotos(data));
    }
}
