package com.welvevan.domain.users;

import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import vj.b_2;
import vj.o_2;

/**
 * Updates the current user's nickname; only the completable path is supported.
 */
public class UpdateCurrentUserNickname extends UseCase<BaseResponse, String> {

    private final UserRepository userRepository;

    public UpdateCurrentUserNickname(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public o_2<BaseResponse> execute(String nickname) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public b_2 executeCompletable(String nickname) {
        // Returned directly, so the repository call happens now, not on subscription.
        return userRepository.updateCurrentUserNickname(nickname);
    }
}
