/*
 * Loads the record of the session's current user by the AppSession user id and turns it into a
 * UserViewModel inside a Single; execute throws.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetCurrentUserUseCase extends UseCase<UserViewModel, Void> {

    private final AppSession client;
    private final UserRepository userRepository;

    public GetCurrentUserUseCase(AppSession client, UserRepository userRepository) {
        this.client = client;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<UserViewModel> execute(Void data) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<UserViewModel> executeSingle(Void data) {
        // defer reads client.getUserId() at subscription, not when executeSingle is called, so a
        // Single built before the session's user id changes still loads the user who is current
        // when it is subscribed; each subscription looks the user up again.
        return Single.defer(() -> userRepository.findSingle(client.getUserId()).map(UserViewModel::new));
    }
}
