/*
 * Returns the notification state, a PortfolioStatusResponse, as a Single from ObterelRepository;
 * execute throws, so callers use executeSingle.
 */
package com.welvevan.domain.stock_exchage;

import com.welvevan.data.network.responses.PortfolioStatusResponse;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Use case that reads the notification switch state from the obterel repository.
 */
public class GetNotificationsStateUseCase extends UseCase<PortfolioStatusResponse, Void> {

    private final ObterelRepository stockRepository;

    public GetNotificationsStateUseCase(ObterelRepository stockRepository) {
        this.stockRepository = stockRepository;
    }

    @Override
    public Observable<PortfolioStatusResponse> execute(Void data) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<PortfolioStatusResponse> executeSingle(Void data) {
        // The repository method runs as soon as executeSingle is called, since there is no defer,
        // and the Void argument is ignored.
        return stockRepository.getNotificationsState();
    }
}
