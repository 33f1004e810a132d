package com.welvevan.data.repositories;

import com.welvevan.data.models.CompletionStatus;
import com.welvevan.data.models.Conversation2;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.network.responses.ChangeNotificationsResponse2;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.PortfolioStatusResponse;

import java.util.List;

/**
 * Mirrors the crypto repository contract, but for obterel items.
 */
public interface ObterelRepository {
    vj.o_2<List<SimpleCoin>> getObterelList();

    vj.b_2 updateObterelList();

    vj.o_2<Boolean> getStatus();

    vj.b_2 createObterel();

    vj.u_2<PortfolioStatusResponse> getNotificationsState();

    vj.u_2<ChangeNotificationsResponse2> changeNotificationsState(boolean news, boolean alerts, boolean other);

    vj.u_2<Conversation2> getObterelDialogById(String conversationId);

    vj.u_2<CompletionStatus> getGameState();

    vj.o_2<ItemsListResponse> getTopInvestors();

    vj.u_2<ItemsListResponse> getInvestorFriends(List<String> ids);
}
