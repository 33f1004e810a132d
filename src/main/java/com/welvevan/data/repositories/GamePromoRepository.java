/*
 * Declares reactive operations for game state, promotions, tasks, dialogs shown to the user, loan
 * calculation and request, a banner promo and its click, and reporting a user action.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.LoanPayment;
import com.welvevan.data.network.responses.BannerEnvelopeResponse;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ChatGameResponse;
import com.welvevan.data.network.responses.GameStateChatResponse;
import com.welvevan.data.network.responses.MotivationGoal;
import com.welvevan.data.network.responses.PromoResponse;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface GamePromoRepository
{
    Single<GameStateChatResponse> getGameState();

    Single<PromoResponse> getPromoList();

    Single<List<MotivationGoal>> getGameTasks();

    /**
     * Identifies the game by an int, while the dialog calls below take a string id.
     */
    Single<ChatGameResponse> showGame(int gameId);

    Completable sawDialog(String gameId);

    Completable doNotShowDialog(String gameId);

    /**
     * Amount and months are plain ints. loanCalculate returns a payment, while requestLoan only
     * signals completion.
     */
    Single<LoanPayment> loanCalculate(int amount, int months);

    Completable requestLoan(int amount, int months);

	Single<BannerEnvelopeResponse> getAsarUmePromo();

	Single<BaseResponse> onAsarUmePromoClick();

	Completable madeAction(MadeAction action);
}
