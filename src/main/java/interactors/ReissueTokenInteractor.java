package interactors;

import com.welvevan.AppSession;
import com.welvevan.data.network.responses.AuthTokenResponse;
import com.welvevan.data.repositories.AppRepository;
import com.welvevan.domain.UseCase;

import app.UserSession;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Reissues the access token when a migration asked for it, stores the new pair and clears the
 * request.
 */
public class ReissueTokenInteractor extends UseCase<AuthTokenResponse, Void> {

    private final AppSession client;
    private final AppRepository jwtRepository;

    public ReissueTokenInteractor(AppSession client, AppRepository jwtRepository) {
        this.client = client;
        this.jwtRepository = jwtRepository;
    }

    @Override
    public Observable<AuthTokenResponse> execute(Void data) {
        UserSession provider = client.getProvider();
        if (!provider.isNeedReissueToken()) {
            return Observable.empty();
        }
        return jwtRepository.reissueToken()
                .doOnNext(response -> {
                    provider.setAccessToken(response.getToken());
                    provider.setRefreshToken(response.getRefreshToken());
                    client.setAccessToken(response.getToken());
                    client.setRefreshToken(response.getRefreshToken());
                    provider.setNeedReissueToken(false);
                });
    }

    @Override
    public Completable executeCompletable(Void data) {
        return execute(data).ignoreElements();
    }
}
