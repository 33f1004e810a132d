/*
 * Reactive contract for obterel data: a view-model list, a Completable refresh, a boolean status,
 * creation, notification settings, dialog and game-state lookups, and investor rankings.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.network.responses.StockChangeNotificationsResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.PortfolioStatusResponse;

import java.util.List;

/**
 * Mirrors the crypto repository contract, but for obterel items.
 */
public interface ObterelRepository {
    io.reactivex.Observable<List<SimpleCoin>> getObterelList();

    io.reactivex.Completable updateObterelList();

    io.reactivex.Observable<Boolean> getStatus();

    io.reactivex.Completable createObterel();

    io.reactivex.Single<PortfolioStatusResponse> getNotificationsState();

    /**
     * The three flags are positional; ObterelRepositoryImpl names them newOrders, priceChanges and
     * other, so callers must go by position, not by these names.
     */
    io.reactivex.Single<StockChangeNotificationsResponse> changeNotificationsState(boolean news, boolean alerts, boolean other);

    io.reactivex.Single<DialogInfo> getObterelDialogById(String conversationId);

    io.reactivex.Single<CompletionStatus> getGameState();

    io.reactivex.Observable<ItemsListResponse> getTopInvestors();

    io.reactivex.Single<ItemsListResponse> getInvestorFriends(List<String> ids);
}
