/*
 * Builds a list of friend UserViewModels from UserRepository.getFriendUserList, keeping only users
 * whose id AppSession.isUserAllowed accepts; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class FilteredFriendListUseCase extends UseCase<List<UserViewModel>, Boolean> {

    private final UserRepository repository;
    private final AppSession client;

    public FilteredFriendListUseCase(AppSession client, UserRepository repository) {
        this.client = client;
        this.repository = repository;
    }

    @Override
    public Observable<List<UserViewModel>> execute(Boolean data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<List<UserViewModel>> executeSingle(Boolean data) {
        // fromCallable delays the repository read until subscription. The list is flattened, each
        // entity is checked by id, mapped, and gathered in repository order by toList, which emits
        // an empty list when no user passes. The Boolean is passed to the repository unchanged.
        return Observable.fromCallable(() -> repository.getFriendUserList(data))
                .flatMap(Observable::fromIterable)
                .filter(userEntity -> client.isUserAllowed(userEntity.getId()))
                .map(UserViewModel::new).toList();
    }
}
