package com.welvevan.domain.pulling;

import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.repositories.GamePromoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reports a tap on the AsarUme promo banner; the result tells whether the server took it.
 */
public class AsarUmePromoClickEventInteractor extends UseCase<Boolean, Void> {
    private final GamePromoRepository pullingRepository;

    public AsarUmePromoClickEventInteractor(GamePromoRepository pullingRepository) {
        this.pullingRepository = pullingRepository;
    }

    @Override
    public Observable<Boolean> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<Boolean> executeSingle(Void unused) {
        return pullingRepository.onAsarUmePromoClick().map(BaseResponse::isOk);
    }
}
