/*
 * Supplies the list of banned users as a one-shot Single taken straight from the user repository.
 * Callers must use executeSingle, because the Observable entry point only throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class BannedUsersUseCase extends UseCase<List<UserViewModel>, Void> {
    private final UserRepository userRepository;

    public BannedUsersUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<List<UserViewModel>> execute(Void input) {
        // Calling execute throws immediately at call time; the exception is not delivered as a
        // stream error, so a subscriber never sees it.
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<List<UserViewModel>> executeSingle(Void input) {
        return userRepository.findBannedUsers();
    }
}
