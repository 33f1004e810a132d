/*
 * Marks a user, given by id, as an unknown friend through UserRepository; only the Completable
 * form is supported and execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class TagUnknownFriend extends UseCase<Void, String> {

    private final UserRepository userRepository;

    public TagUnknownFriend(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(String userId) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(String userId) {
        // defer calls the repository at subscription time, once per subscription.
        return Completable.defer(() -> userRepository.tagUnknownFriend(userId));
    }
}
