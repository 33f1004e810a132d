/*
 * Creates the current user from a UserProfile by handing it to the user repository, and reports
 * only completion or failure through a Completable. The Observable execute path throws, so
 * executeCompletable is the only working entry point.
 */
package com.welvevan.domain.users;

import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class CreateCurrentUserUseCase extends UseCase<BaseResponse, UserProfile> {
    private final UserRepository userRepository;

    public CreateCurrentUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<BaseResponse> execute(UserProfile input) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public Completable executeCompletable(UserProfile input) {
        // The profile goes to the repository as given, and any failure there ends the Completable
        // with that error.
        return userRepository.createCurrentUser(input);
    }
}
