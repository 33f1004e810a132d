package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.HashSet;

import vj.o_2;
import vj.u_2;

/**
 * Fetches the set of ids recorded as having viewed zooms on a photo owner's photos.
 */
public class GetViewedZoomList extends UseCase<HashSet<String>, String> {

    private final UserRepository userRepository;
    private final AppSession client;

    public GetViewedZoomList(AppSession client, UserRepository userRepository) {
        this.client = client;
        this.userRepository = userRepository;
    }

    @Override
    public o_2<HashSet<String>> execute(String params) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public u_2<HashSet<String>> executeSingle(String photoOwnerId) {
        // Deferred, so the repository is queried on each subscription rather than at call time.
        return u_2.e(() -> userRepository.getViewedZoomList(photoOwnerId));
    }
}
