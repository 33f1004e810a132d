/*
 * Declares reactive operations for crypto features. These cover a status stream, message and
 * investor lists, investor friends chosen by contact ids, a list refresh, game state, wallet
 * creation, balance, dialog lookup by user id, and reading or changing notification settings.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.network.responses.BalanceResponse;
import com.welvevan.data.network.responses.ChangeNotificationsResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.WalletStatusResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface CryptoRepository
{

    Observable<Boolean> getStatus();

    Observable<List<SimpleMessage>> getCryptoList2();

    Observable<ItemsListResponse> getTopInvestors();

    /**
     * Takes a list of contact ids and returns one items-list response.
     */
    Single<ItemsListResponse> getInvestorFriends(List<String> contactIds);

    Completable updateCryptoList();

    Single<CompletionStatus> getGameState();

    Completable createCryptoWallet();

    Single<BalanceResponse> getBalance();

    Single<DialogInfo> getCryptoDialogById(String userId);

    Single<WalletStatusResponse> getNotificationsState();

    /**
     * The three flags are positional booleans in the order notification, email, phone, so swapped
     * arguments still compile.
     */
    Single<ChangeNotificationsResponse> changeNotificationsState(
            final boolean notificationState,
            final boolean emailState,
            final boolean phoneState);
}
