package com.welvevan.domain.users;

import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import vj.b_2;
import vj.o_2;

/**
 * Tags a user as an unknown friend; only the completable path is supported.
 */
public class TagUnknownFriend extends UseCase<Void, String> {

    private final UserRepository userRepository;

    public TagUnknownFriend(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public o_2<Void> execute(String userId) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public b_2 executeCompletable(String userId) {
        // Deferred so the repository call happens only on subscription.
        return b_2.j(() -> userRepository.tagUnknownFriend(userId));
    }
}
