/*
 * Sends a list of strings to be tagged as unknown friends. executeCompletable wraps the input list
 * and the session's device id in a ContactSyncRequest and hands it to the user repository. execute
 * only throws.
 */
package com.welvevan.domain.users;

import com.welvevan.data.network.requests.ContactSyncRequest;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import app.UserSession;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class TagUnknownFriendsUseCase extends UseCase<Void, List<String>> {
    private final UserSession userProvider;
    private final UserRepository userRepository;

    public TagUnknownFriendsUseCase(UserSession userProvider,
                                    UserRepository userRepository) {
        this.userProvider = userProvider;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(List<String> input) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(List<String> input) {
        // defer reads the device id at subscription time rather than at call time, and builds a
        // new request on each resubscription.
        return Completable.defer(() -> {
            // The input list is passed along as given; this code does not check it for null or
            // emptiness.
            ContactSyncRequest request = new ContactSyncRequest(input, userProvider.getDeviceId());

            return userRepository.tagUnknownFriends(request);
        });
    }
}
