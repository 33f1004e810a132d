package com.welvevan.domain.investment;

import com.welvevan.data.network.responses.PromoResponse;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Loads the promo list from the pulling service.
 */
public class PromoListUseCase extends UseCase<PromoResponse, Void> {

    private final GamePromoRepository pullingRepository;

    public PromoListUseCase(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<PromoResponse> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<PromoResponse> executeSingle(Void unused) {
        return pullingRepository.getPromoList();
    }
}
