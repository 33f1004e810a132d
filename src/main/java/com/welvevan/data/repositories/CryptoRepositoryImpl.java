/*
 * Crypto repository that mostly forwards to a network datastore; the Realm-backed datastore is
 * touched only when updateCryptoList saves a fetched list. getCryptoList2 turns network products
 * into SimpleMessage view models via mapToViewModel, and getStatus reduces a status object to a
 * boolean. getRealm hands out the default Realm instance, which callers must close.
 */
package com.welvevan.data.repositories;

import com.welvevan.common.models.TopUpProduct;
import com.welvevan.data.entities.Currency2;
import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.network.responses.BalanceResponse;
import com.welvevan.data.network.responses.ChangeNotificationsResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.network.responses.WalletStatusResponse;
import com.welvevan.data.repositories.datastore.CryptoDatastore;
import com.welvevan.data.repositories.datastore.CryptoRealmDatastore;

import io.realm.Realm;

import java.util.List;

public class CryptoRepositoryImpl implements CryptoRepository {
    static final String TAG = "i1";

    /**
     * Source for every remote call in this class.
     */
    private final CryptoDatastore cryptoNetworkDatastore;
    /**
     * Written to only inside updateCryptoList.
     */
    private final CryptoRealmDatastore cryptoDatabaseDatastore;

    /**
     * Package-private, so code outside this package builds instances through
     * CryptoRepositoryFactory.
     */
    CryptoRepositoryImpl(CryptoRealmDatastore cryptoDatabaseDatastore, CryptoDatastore cryptoNetworkDatastore) {
        this.cryptoDatabaseDatastore = cryptoDatabaseDatastore;
        this.cryptoNetworkDatastore = cryptoNetworkDatastore;
    }

    public Realm getRealm() {
        // Each call returns a reference-counted Realm for the default configuration; the caller
        // must close it on the thread that opened it, or the instance stays open.
        return Realm.getDefaultInstance();
    }

    @Override
    public io.reactivex.Observable<List<SimpleMessage>> getCryptoList2() {
        // Flattens each fetched list to single products, maps each through the TopUpProduct
        // overload of mapToViewModel and regathers them with toList. Each inner Observable emits
        // synchronously via just, so flatMap keeps the input order. Lists of 2 and 3 items become
        // one list of 5, emitted only when the network stream completes, and an empty source
        // yields an empty list.
        return cryptoNetworkDatastore.getCryptoList2()
                .flatMapIterable((cryptocurrencies) -> cryptocurrencies)
                .flatMap(this::mapToViewModel)
                .toList()
                .toObservable();
    }

    @Override
    public io.reactivex.Completable updateCryptoList() {
        return cryptoNetworkDatastore.getCryptoList2()
                .flatMapCompletable((cryptocurrencies) -> {
                            // The save runs synchronously inside the mapper for each emitted list.
                            // An exception it throws fails the returned Completable, which
                            // otherwise completes when the network stream does.
                            cryptoDatabaseDatastore.saveCryptos(cryptocurrencies);
                            return io.reactivex.Completable.complete();
                        }
                );
    }

    public io.reactivex.Single<StartPackResponse> getStarted() {
        // Maps each network response to its getData() payload, so subscribers receive the
        // StartPackResponse itself.
        return cryptoNetworkDatastore.getStartPack()
                .map((response) -> response.getData());
    }

    @Override
    public io.reactivex.Single<BalanceResponse> getBalance() {
        return cryptoNetworkDatastore.getBalance();
    }

    @Override
    public io.reactivex.Observable<Boolean> getStatus() {
        return cryptoNetworkDatastore.getStatus()
                .flatMap((status) -> {
                    // Only a status of exactly 2 yields false; for example, 1 or 3 yields true.
                    // One boolean is emitted per upstream status.
                    if (status.getStatus() != 2) {
                        return io.reactivex.Observable.just(true);
                    }
                    return io.reactivex.Observable.just(false);
                });
    }

    @Override
    public io.reactivex.Completable createCryptoWallet() {
        return cryptoNetworkDatastore.createCryptoWallet();
    }

    @Override
    public io.reactivex.Single<WalletStatusResponse> getNotificationsState() {
        return cryptoNetworkDatastore.getNotificationsState();
    }

    @Override
    public io.reactivex.Single<ChangeNotificationsResponse> changeNotificationsState(boolean newOrders, boolean priceChanges, boolean other) {
        return cryptoNetworkDatastore.changeNotificationsState(newOrders, priceChanges, other);
    }

    @Override
    public io.reactivex.Single<DialogInfo> getCryptoDialogById(String conversationId) {
        return cryptoNetworkDatastore.getCryptoDialogById(conversationId);
    }

    @Override
    public io.reactivex.Single<CompletionStatus> getGameState() {
        return cryptoNetworkDatastore.getGameState();
    }

    @Override
    public io.reactivex.Observable<ItemsListResponse> getTopInvestors() {
        return cryptoNetworkDatastore.getTopInvestors();
    }

    @Override
    public io.reactivex.Single<ItemsListResponse> getInvestorFriends(List<String> ids) {
        return cryptoNetworkDatastore.getInvestorFriends(ids);
    }

    /**
     * Observable-returning overload used by getCryptoList2's flatMap; it copies nine fields by
     * position, so their order must match the SimpleMessage constructor's parameters.
     */
    io.reactivex.Observable<SimpleMessage> mapToViewModel(TopUpProduct cryptocurrency) {
        return io.reactivex.Observable.just(
                new SimpleMessage(
                        cryptocurrency.getId(),
                        cryptocurrency.getTitle(),
                        cryptocurrency.getLogo(),
                        cryptocurrency.getCode(),
                        cryptocurrency.getBalance(),
                        cryptocurrency.getDemoBalance(),
                        cryptocurrency.getPriceInUsd(),
                        cryptocurrency.getPriceInKzt(),
                        cryptocurrency.getColor()
                )
        );
    }

    /**
     * Same nine-field copy for the Currency2 entity, returning the SimpleMessage directly instead
     * of wrapped; keep its argument order in step with the overload above.
     */
    SimpleMessage mapToViewModel(Currency2 cryptocurrency) {
        return new SimpleMessage(
                cryptocurrency.getId(),
                cryptocurrency.getTitle(),
                cryptocurrency.getLogo(),
                cryptocurrency.getCode(),
                cryptocurrency.getBalance(),
                cryptocurrency.getDemoBalance(),
                cryptocurrency.getPriceInUsd(),
                cryptocurrency.getPriceInKzt(),
                cryptocurrency.getColor()
        );
    }
}
