/*
 * Resolves a user view model from an id string through UserRepository.findOrLoadUser; only the
 * Single form is supported and execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class LoadUser extends UseCase<UserViewModel, String> {

    private final UserRepository userRepository;

    public LoadUser(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserViewModel> execute(String params) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<UserViewModel> executeSingle(String params) {
        // Not deferred: the repository method runs as soon as executeSingle is called, before
        // anyone subscribes.
        return userRepository.findOrLoadUser(params);
    }
}
