/*
 * Fetches the obterel start pack from the repository as a Single. The Observable form throws
 * UnsupportedOperationException.
 */
package com.welvevan.domain.obterel;

import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.repositories.ObterelRepositoryImpl;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetObterelStartedUseCase extends UseCase<StartPackResponse, Void> {

        private final ObterelRepositoryImpl obterelRepository;

        public GetObterelStartedUseCase(ObterelRepositoryImpl obterelRepository) {
            this.obterelRepository = obterelRepository;
        }

    @Override
    public Observable<StartPackResponse> execute(Void usnused) {
            throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<StartPackResponse> executeSingle(Void unused) {
        // defer runs getStarted only when the Single is subscribed, once per subscriber, so a
        // retry calls the repository again.
        return Single.defer(() ->  obterelRepository.getStarted());
    }

}
