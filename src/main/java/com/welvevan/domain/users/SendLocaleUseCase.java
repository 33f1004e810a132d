/*
 * The work is done in executeCompletable, which sends a UserRequest through the user repository.
 * On success it copies the request's language into both the session and its provider, and it uses
 * the provider's localeSent flag to track progress. execute only throws.
 */
package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.UserRequest;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Sends the selected locale to the server
 */

public class SendLocaleUseCase extends UseCase<Void, Void> {
    private final AppSession client;
    private final UserRepository userRepository;

    public SendLocaleUseCase(AppSession client,
                             UserRepository userRepository) {
        this.client = client;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(Void input) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(Void input) {
        // defer means the flag reset and the request construction happen at subscription time,
        // afresh for each subscriber.
        return Completable.defer(() -> {
            // The flag is cleared before sending, so a failed or abandoned send leaves it false.
            client.getProvider().setLocaleSent(false);
            final UserRequest request = new UserRequest(client.getProvider().getDeviceId());
            return userRepository.sendLocale(request)
                    .doOnComplete(() -> {
                        // The language is taken from the request object, so the session and the
                        // provider both end up holding whatever language the UserRequest carried.
                        // These writes run only after the repository completes.
                        client.setLang(request.getLang());
                        client.getProvider().setLang(request.getLang());
                        client.getProvider().setLocaleSent(true);
                    });
        });
    }
}
