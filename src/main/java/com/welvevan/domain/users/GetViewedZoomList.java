/*
 * Returns the string set UserRepository keeps for a photo owner's viewed zoom list, offered only
 * through executeSingle; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.HashSet;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetViewedZoomList extends UseCase<HashSet<String>, String> {

    private final UserRepository userRepository;
    private final AppSession client;

    public GetViewedZoomList(AppSession client, UserRepository userRepository) {
        this.client = client;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<HashSet<String>> execute(String params) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<HashSet<String>> executeSingle(String photoOwnerId) {
        // defer calls the repository on every subscription rather than once when executeSingle is
        // called.
        return Single.defer(() -> userRepository.getViewedZoomList(photoOwnerId));
    }
}
