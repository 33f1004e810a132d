/*
 * Wraps two remote APIs for crypto features. CryptoWalletApi serves the coin list, wallet creation
 * and dialog lookup. WalletApi serves status, balance, start pack, investor lists, game state and
 * notification settings. Each method resolves its API through a Lazy when called and returns the
 * request as an RxJava type, in some cases mapping the response to a model first. The only shared
 * state is the two lazy handles, and the code imposes no call order.
 */
package com.welvevan.data.repositories.datastore;

import app.api.CryptoWalletApi;
import app.api.WalletApi;

import com.welvevan.common.models.TopUpProduct;
import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.network.requests.PhoneNumbersRequest;
import com.welvevan.data.network.requests.WalletStatusRequest;
import com.welvevan.data.network.responses.BalanceResponse;
import com.welvevan.data.network.responses.ChangeNotificationsResponse;
import com.welvevan.data.network.responses.CryptoListResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.ListResponse;
import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.network.responses.AccountStatusResponse;
import com.welvevan.data.network.responses.WalletStatusResponse;
import com.welvevan.data.repositories.mappers.TransactionMapper;

import java.util.List;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class CryptoDatastore {
    private final Lazy<WalletApi> cryptoExchangeService;
    private final Lazy<CryptoWalletApi> cryptoService;
    /**
     * The crypto wallet API comes first and the wallet API second. The two Lazy types differ, so
     * swapping the arguments does not compile.
     */
    public CryptoDatastore(Lazy<CryptoWalletApi> cryptoService,
                           Lazy<WalletApi> cryptoExchangeService) {
        this.cryptoService = cryptoService;
        this.cryptoExchangeService = cryptoExchangeService;
    }

    /**
     * Takes the coin list out of the response and converts the result to an Observable. The stream
     * emits that one list and then ends.
     */
    public Observable<List<TopUpProduct>> getCryptoList() {
        return cryptoService
                .get()
                .getCryptoList()
                .map(CryptoListResponse::getCryptoList)
                .toObservable();
    }

    public Observable<AccountStatusResponse> getStatus() {
        return cryptoExchangeService
                .get()
                .getStatus().toObservable();
    }

    public Completable createCryptoWallet() {
        return cryptoService
                .get()
                .createCryptoWallet();
    }

    /**
     * Returns the same kind of list as getCryptoList, but from WalletApi. That call already yields
     * a stream, so it is mapped without any conversion.
     */
    public Observable<List<TopUpProduct>> getCryptoList2() {
        return cryptoExchangeService
                .get()
                .getCryptoList()
                .map(CryptoListResponse::getCryptoList);
    }

    /**
     * Wraps the raw game state in a new CompletionStatus built from it.
     */
    public Single<CompletionStatus> getGameState() {
        return cryptoExchangeService
                .get()
                .getGameState().map(completionStatus -> new CompletionStatus(completionStatus));
    }

    /**
     * The phone numbers travel to the server as one PhoneNumbersRequest body.
     */
    public Single<ItemsListResponse> getInvestorFriends(List<String> contactsList) {
        return cryptoExchangeService.get().getInvestorFriends(new PhoneNumbersRequest(contactsList));
    }

    public Observable<ItemsListResponse> getTopInvestors() {
        return cryptoExchangeService
                .get()
                .getTopInvestors();
    }

    /**
     * Looks up the dialog by chat id, unwraps the response's data and converts it to DialogInfo
     * through TransactionMapper.from.
     */
    public Single<DialogInfo> getCryptoDialogById(String chatId) {
        return cryptoService
                .get()
                .getCryptoDialogById(chatId)
                .map(lastMessageResponse -> TransactionMapper.from(lastMessageResponse.getData()));
    }

    public Single<BalanceResponse> getBalance() {
        return cryptoExchangeService
                .get()
                .getBalance();
    }

    public Single<ListResponse<StartPackResponse>> getStartPack() {
        return cryptoExchangeService
                .get()
                .startPack();
    }

    /**
     * Packs the three flags into one WalletStatusRequest in the order growth, investment,
     * degradation. Because all three are booleans, a mixed-up order still compiles.
     */
    public Single<ChangeNotificationsResponse> changeNotificationsState(boolean growth, boolean investment, boolean degradation) {
        return cryptoExchangeService.get().changeNotificationsState(new WalletStatusRequest(growth, investment, degradation));
    }

    public Single<WalletStatusResponse> getNotificationsState() {
        return cryptoExchangeService.get().getNotificationsState();
    }
}
