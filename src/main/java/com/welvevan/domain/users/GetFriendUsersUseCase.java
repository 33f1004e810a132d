/*
 * Turns every entity from UserRepository.getFriendUserList into a UserViewModel, with no
 * isUserAllowed filtering as in FilteredFriendListUseCase; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetFriendUsersUseCase extends UseCase<List<UserViewModel>, Boolean> {

    private final UserRepository repository;

    public GetFriendUsersUseCase(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<UserViewModel>> execute(Boolean data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<List<UserViewModel>> executeSingle(Boolean data) {
        // The repository is read at subscription. toList gathers the mapped users in repository
        // order into one emission, which is an empty list when the repository returns no users.
        return Observable.fromCallable(() -> repository.getFriendUserList(data))
                .flatMap(Observable::fromIterable)
                .map(UserViewModel::new).toList();
    }
}
