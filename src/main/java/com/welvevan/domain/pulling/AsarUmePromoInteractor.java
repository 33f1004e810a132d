package com.welvevan.domain.pulling;

import com.welvevan.data.network.responses.BannerEnvelopeResponse;
import com.welvevan.data.network.responses.BannerResponse;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Loads the AsarUme promo banner from the pulling service.
 */
public class AsarUmePromoInteractor extends UseCase<BannerResponse, Void> {
    private final GamePromoRepository pullingRepository;

    public AsarUmePromoInteractor(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<BannerResponse> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<BannerResponse> executeSingle(Void unused) {
        return pullingRepository.getAsarUmePromo().map(BannerEnvelopeResponse::getData);
    }
}
