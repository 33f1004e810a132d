/*
 * Saves the current user's gender through UserRepository.updateCurrentUserGender, offered only as
 * a Completable; the Observable form throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.Gender;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class UpdateCurrentUserGender extends UseCase<BaseResponse, Gender> {

    private final UserRepository userRepository;

    public UpdateCurrentUserGender(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<BaseResponse> execute(Gender gender) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public Completable executeCompletable(Gender gender) {
        // Not deferred: the repository method runs when executeCompletable is called, and only the
        // Completable it returns waits for subscription.
        return userRepository.updateCurrentUserGender(gender);
    }
}
