/*
 * Fetches a user profile for the given string from the user repository as a Single. execute
 * throws, so executeSingle is the entry point.
 */
package com.welvevan.domain.users;

import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class UserInfoUseCase extends UseCase<UserProfile, String> {
    private final UserRepository userRepository;

    public UserInfoUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserProfile> execute(String input) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Single<UserProfile> executeSingle(String input) {
        // defer runs the repository call at subscription time and again on each resubscription,
        // for example on retry.
        return Single.defer(() -> userRepository.getUserInfo(input));
    }
}
