package com.welvevan.domain.users;

import com.welvevan.AppSession;
import com.welvevan.data.network.requests.UserRequest;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import vj.b_2;
import vj.o_2;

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
    public o_2<Void> execute(Void input) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    /**
     * The sent flag is cleared first so an interrupted or failed send leaves it false and the
     * locale is sent again.
     */
    @Override
    public b_2 executeCompletable(Void input) {
        return b_2.j(() -> {
            client.getProvider().setLocaleSent(false);
            final UserRequest request = new UserRequest(client.getProvider().getDeviceId());
            // The request language is applied to the session and provider only after the server
            // accepts it.
            return userRepository.sendLocale(request)
                    .m(() -> {
                        client.setLang(request.getLang());
                        client.getProvider().setLang(request.getLang());
                        client.getProvider().setLocaleSent(true);
                    });
        });
    }
}
