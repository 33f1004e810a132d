/*
 * Saves the current user's nickname through UserRepository.updateCurrentUserNickname, offered only
 * as a Completable; the Observable form throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class UpdateCurrentUserNickname extends UseCase<BaseResponse, String> {

    private final UserRepository userRepository;

    public UpdateCurrentUserNickname(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<BaseResponse> execute(String nickname) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public Completable executeCompletable(String nickname) {
        // Not deferred: the repository method runs when executeCompletable is called, and only the
        // Completable it returns waits for subscription.
        return userRepository.updateCurrentUserNickname(nickname);
    }
}
