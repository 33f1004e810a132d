/*
 * Returns the UserViewModel that UserRepository.findOrCreateUser gives for a String key, through
 * executeSingle only.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class FindOrCreateUserUseCase extends UseCase<UserViewModel, String> {

    private final UserRepository userRepository;

    public FindOrCreateUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserViewModel> execute(String data) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Single<UserViewModel> executeSingle(String data) {
        // Not deferred, so findOrCreateUser is invoked when executeSingle is called; the string is
        // not checked for null or format here.
        return userRepository.findOrCreateUser(data);
    }
}
