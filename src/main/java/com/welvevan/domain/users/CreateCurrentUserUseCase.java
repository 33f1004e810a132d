package com.welvevan.domain.users;

import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import vj.b_2;
import vj.o_2;

/**
 * Stores the current user's profile; only the Completable form is supported.
 */
public class CreateCurrentUserUseCase extends UseCase<BaseResponse, UserProfile> {
    private final UserRepository userRepository;

    public CreateCurrentUserUseCase(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public o_2<BaseResponse> execute(UserProfile input) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public b_2 executeCompletable(UserProfile input) {
        // Errors and completion come straight from the repository.
        return userRepository.createCurrentUser(input);
    }
}
