package com.welvevan.data.repositories.datastore;

import com.welvevan.common.models.TopUpOption;
import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.network.requests.PhoneNumbersRequest;
import com.welvevan.data.network.requests.PortfolioStatusRequest;
import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.network.responses.PortfolioStatusResponse;
import com.welvevan.data.network.responses.StockChangeNotificationsResponse;
import com.welvevan.data.network.responses.TransferResponse;
import com.welvevan.data.network.responses.ObterelResponse;
import com.welvevan.data.network.responses.ListResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.AccountStatusResponse;
import com.welvevan.data.repositories.mappers.TransactionMapper;

import java.util.List;

import dagger.Lazy;

import app.api.ObterelAccountApi;

import app.api.DepositoryApi;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Repository over two API services; each is held as a Lazy so the service is only obtained on the
 * first call that needs it.
 */
public class ObterelNetworkDatastore {

    private final Lazy<ObterelAccountApi> obterelService;
    private final Lazy<DepositoryApi> obterelExchangeService;

    public ObterelNetworkDatastore(Lazy<ObterelAccountApi> obterelService,
                                Lazy<DepositoryApi> obterelExchangeService) {
        this.obterelService = obterelService;
        this.obterelExchangeService = obterelExchangeService;
    }

    /**
     * The three flags are passed in this order to PortfolioStatusRequest, so callers must keep the
     * same order as its constructor.
     */
    public Single<StockChangeNotificationsResponse> changeNotificationsState(boolean b, boolean b1, boolean b2) {
        return obterelExchangeService.get().changeNotificationsState(new PortfolioStatusRequest(b, b1, b2));
    }

    public Completable createObterel() {
        return obterelService.get().createObterel();
    }

    public Single<DialogInfo> getObterelDialogById(String id) {
        // The response data is cast to TransferResponse before mapping; a payload of another type
        // fails with a ClassCastException inside the stream.
        return obterelService.get().getObterelDialogById(id).map(response-> TransactionMapper.from(response.getData()));
    }

    /**
     * Only the option list is emitted, not the surrounding ObterelResponse.
     */
    public Observable<List<TopUpOption>> getObterelList() {
        return obterelExchangeService.get().getDepositoryList().map(ObterelResponse::getObterelList);
    }

    public Single<CompletionStatus> getGameState() {
        return obterelExchangeService.get().getGameState().map(w-> new CompletionStatus(w));
    }

    public Single<ItemsListResponse> getInvestorFriends(List<String> phoneNumbers) {
        return obterelExchangeService.get().getInvestorFriends(new PhoneNumbersRequest(phoneNumbers));
    }

    public Single<PortfolioStatusResponse> getNotificationsState() {
        return obterelExchangeService.get().getNotificationsState();
    }

    public Single<ListResponse<StartPackResponse>> getStartPack() {
        return obterelExchangeService.get().startPack();
    }

    public Observable<AccountStatusResponse> getStatus() {
        return obterelExchangeService.get().getStatus().toObservable();
    }

    public Observable<ItemsListResponse> getTopInvestors() {
        return obterelExchangeService.get().getTopInvestors();
    }
}
