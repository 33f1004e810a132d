/*
 * Exposes the repository's obterel status as an Observable of Boolean. Calling execute fetches
 * nothing, and one returned stream can be subscribed again to query again.
 */
package com.welvevan.domain.obterel;

import com.welvevan.data.repositories.ObterelRepositoryImpl;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class GetObterelStatusUseCase extends UseCase<Boolean, Void> {

        private final ObterelRepositoryImpl obterelRepository;


        public GetObterelStatusUseCase(ObterelRepositoryImpl obterelRepository) {
            this.obterelRepository = obterelRepository;
        }

    @Override
    public Observable<Boolean> execute(Void unused) {
        // Each subscription asks the repository for the current obterel status again.
        return Observable.defer(() -> obterelRepository.getStatus());
    }


}
