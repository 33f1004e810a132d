/*
 * Converts and forwards obterel requests. getObterelList fetches TopUpOption lists and turns them
 * into SimpleCoin view models, updateObterelList stores each fetched list, and getStatus collapses
 * a status object into a boolean. getStarted unwraps a response payload, and the other methods
 * return the network datastore's streams as they are. getRealm hands out the default Realm
 * instance for direct database access.
 */
package com.welvevan.data.repositories;

import com.welvevan.common.models.TopUpOption;
import com.welvevan.data.entities.CurrencyInfo;
import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.network.responses.StockChangeNotificationsResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.PortfolioStatusResponse;
import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.repositories.datastore.ObterelDatastore;
import com.welvevan.data.repositories.datastore.ObterelNetworkDatastore;

import io.realm.Realm;

import java.util.List;

/**
 * Obterel operations. Reads come from the network datastore, and only updateObterelList
 * writes locally.
 */
public class ObterelRepositoryImpl implements ObterelRepository {

    static final String TAG = "q1";

    private final ObterelDatastore obterelDatabaseDatastore;
    private final ObterelNetworkDatastore obterelNetworkDatastore;

    /**
     * Package-private; outside this package, instances come from ObterelRepositoryFactory.
     */
    ObterelRepositoryImpl(ObterelDatastore obterelDatabaseDatastore, ObterelNetworkDatastore obterelNetworkDatastore) {
        this.obterelDatabaseDatastore = obterelDatabaseDatastore;
        this.obterelNetworkDatastore = obterelNetworkDatastore;
    }

    public Realm getRealm() {
        // Returns a reference-counted Realm for the default configuration on each call; every
        // caller must close the instance it gets, on the thread that opened it.
        return Realm.getDefaultInstance();
    }

    @Override
    public io.reactivex.Observable<List<SimpleCoin>> getObterelList() {

        // Splits each fetched list into TopUpOption items, maps each through the Observable
        // overload of mapToViewModel, and collects them again. Each inner Observable emits
        // synchronously, so output order matches input. Lists of 2 then 3 items end as one list of
        // 5, emitted only after the network stream completes, and an empty source yields an empty
        // list.
        return obterelNetworkDatastore.getObterelList()
                .flatMapIterable((obterel) -> obterel)
                .flatMap(this::mapToViewModel)
                .toList()
                .toObservable();
    }

    @Override
    public io.reactivex.Completable updateObterelList() {
        return obterelNetworkDatastore.getObterelList()
                .flatMapCompletable((obterel) -> {
                            // Each fetched list is saved synchronously inside the mapper. A throw
                            // from saveObterel becomes an error on the returned Completable, which
                            // otherwise completes when the network stream does.
                            obterelDatabaseDatastore.saveObterel(obterel);
                            return io.reactivex.Completable.complete() ;
                        }
                );
    }

    public io.reactivex.Single<StartPackResponse> getStarted() {
        // Not declared in ObterelRepository, so only callers holding the concrete type can reach
        // it; it maps each response to its getData() payload.
        return obterelNetworkDatastore.getStartPack()
                .map((response) -> response.getData());
    }

    @Override
    public io.reactivex.Observable<Boolean> getStatus() {
        return obterelNetworkDatastore.getStatus()
                .flatMap((status) -> {
                    // Status 2 is the only value that yields false; 0, 1 or any other code yields
                    // true, with one boolean emitted per upstream status.
                    if (status.getStatus() != 2) {
                        return io.reactivex.Observable.just(true);
                    }
                    return io.reactivex.Observable.just(false);
                });
    }

    @Override
    public io.reactivex.Single<PortfolioStatusResponse> getNotificationsState() {
        return obterelNetworkDatastore.getNotificationsState();
    }

    @Override
    public io.reactivex.Completable createObterel() {
        return obterelNetworkDatastore.createObterel();
    }

    @Override
    public io.reactivex.Single<StockChangeNotificationsResponse> changeNotificationsState(boolean newOrders, boolean priceChanges, boolean other) {
        // Flags are forwarded in the same order; the interface calls them news, alerts and other,
        // so position, not name, decides each setting.
        return obterelNetworkDatastore.changeNotificationsState(newOrders, priceChanges, other);
    }

    @Override
    public io.reactivex.Single<DialogInfo> getObterelDialogById(String conversationId) {
        return obterelNetworkDatastore.getObterelDialogById(conversationId);
    }

    @Override
    public io.reactivex.Single<CompletionStatus> getGameState() {
        return obterelNetworkDatastore.getGameState();
    }

    @Override
    public io.reactivex.Observable<ItemsListResponse> getTopInvestors() {
        return obterelNetworkDatastore.getTopInvestors();
    }

    @Override
    public io.reactivex.Single<ItemsListResponse> getInvestorFriends(List<String> ids) {
        return obterelNetworkDatastore.getInvestorFriends(ids);
    }

    /**
     * Wrapped in an Observable so it can be used by flatMap in getObterelList.
     */
    io.reactivex.Observable<SimpleCoin> mapToViewModel(TopUpOption topUpOption) {
        // Nine getters feed the SimpleCoin constructor by position, so their order here must match
        // that constructor's parameters.
        return io.reactivex.Observable.just(
                new SimpleCoin(
                        topUpOption.getId(),
                        topUpOption.getTitle(),
                        topUpOption.getLogo(),
                        topUpOption.getCode(),
                        topUpOption.getBalance(),
                        topUpOption.getDemoBalance(),
                        topUpOption.getPriceInUsd(),
                        topUpOption.getPriceInKzt(),
                        topUpOption.getColor()
                )
        );
    }

    /**
     * Entity-type overload doing the same nine-field copy but returning SimpleCoin unwrapped; any
     * change to one overload's argument order must be mirrored in the other.
     */
    SimpleCoin mapToViewModel(CurrencyInfo topUpOption) {
        return new SimpleCoin(
                topUpOption.getId(),
                topUpOption.getTitle(),
                topUpOption.getLogo(),
                topUpOption.getCode(),
                topUpOption.getBalance(),
                topUpOption.getDemoBalance(),
                topUpOption.getPriceInUsd(),
                topUpOption.getPriceInKzt(),
                topUpOption.getColor()
        );
    }
}
