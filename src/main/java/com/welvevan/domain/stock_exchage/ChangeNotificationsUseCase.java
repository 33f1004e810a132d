/*
 * Forwards three boolean notification switches to ObterelRepository.changeNotificationsState and
 * returns the repository's Single unchanged. Callers build a ChangeNotificationsParams and use
 * executeSingle, because execute throws UnsupportedOperationException.
 */
package com.welvevan.domain.stock_exchage;

import com.welvevan.data.network.responses.StockChangeNotificationsResponse;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Use case that sends the three notification switch states to the obterel repository and
 * returns its response. It is single-shot only.
 */
public class ChangeNotificationsUseCase extends UseCase<StockChangeNotificationsResponse, ChangeNotificationsUseCase.ChangeNotificationsParams> {

    private final ObterelRepository stockRepository;

    public ChangeNotificationsUseCase(ObterelRepository stockRepository) {
        this.stockRepository = stockRepository;
    }

    @Override
    public Observable<StockChangeNotificationsResponse> execute(ChangeNotificationsParams data) {
        // The Observable form throws when it is called, so nothing is sent through this path.
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<StockChangeNotificationsResponse> executeSingle(ChangeNotificationsParams data) {
        // Arguments go in the fixed order increased, decreased, withdraw, and all three are
        // booleans, so swapping them still compiles. The repository is called without defer, when
        // executeSingle is invoked, and a null data throws here.
        return stockRepository.changeNotificationsState(data.isSwitchIncreased, data.isSwitchDecreased, data.isSwitchWithdraw);
    }

    /**
     * The fields are package-private and not final, so code in this package can change them after
     * construction.
     */
    public static class ChangeNotificationsParams {
        boolean isSwitchIncreased;
        boolean isSwitchDecreased;
        boolean isSwitchWithdraw;

        public ChangeNotificationsParams(boolean isSwitchIncreased, boolean isSwitchDecreased, boolean isSwitchWithdraw) {
            this.isSwitchIncreased = isSwitchIncreased;
            this.isSwitchDecreased = isSwitchDecreased;
            this.isSwitchWithdraw = isSwitchWithdraw;
        }
    }
}
