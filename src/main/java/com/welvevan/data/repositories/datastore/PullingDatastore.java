/*
 * Wraps UserActionApi calls for the chat game, loan requests and calculations, dialog and button
 * tracking, tasks and promos. The API is resolved lazily on first use. Several write calls discard
 * the response body and report only success or failure through a Completable.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.LoanPayment;
import com.welvevan.data.network.requests.ButtonTapRequest;
import com.welvevan.data.network.requests.DepositRequest;
import com.welvevan.data.network.requests.LoanCalculateRequest;
import com.welvevan.data.network.responses.BannerEnvelopeResponse;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ChatGameResponse;
import com.welvevan.data.network.responses.GameStateChatResponse;
import com.welvevan.data.network.responses.MotivationGoal;
import com.welvevan.data.network.responses.PromoResponse;
import com.welvevan.data.network.responses.TasksResponse;

import java.util.List;

import app.api.UserActionApi;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Single;

public class PullingDatastore {
    private final Lazy<UserActionApi> pullingService;

    public PullingDatastore(Lazy<UserActionApi> pullingService) {
        this.pullingService = pullingService;
    }

    /**
     * Copies only the result and the game-state chat into a new GameStateChatResponse. Callers
     * therefore get a fresh object with just those two fields, not the raw response.
     */
    public Single<GameStateChatResponse> getGameState() {
        return pullingService.get().getGameState().map(response -> {
            GameStateChatResponse state = new GameStateChatResponse();
            state.setResult(response.getResult());
            state.setGameStateChat(response.getGameStateChat());
            return state;
        });
    }

    /**
     * Sends the amount and term as a DepositRequest. Any successful response completes without its
     * body being read.
     */
    public Completable requestLoan(int desiredAmount, int term) {
        return pullingService.get().requestLoan(new DepositRequest(desiredAmount, term))
                .flatMapCompletable(response -> Completable.complete());
    }

    public Single<ChatGameResponse> showGame(int id) {
        return pullingService.get().showGame(id);
    }

    /**
     * sawDialog and doNotShowDialog both send a ButtonTapRequest carrying the dialog type string.
     * They differ only in which endpoint receives it.
     */
    public Completable sawDialog(String dialogType) {
        return pullingService.get().sawDialog(new ButtonTapRequest(dialogType))
                .flatMapCompletable(response -> Completable.complete());
    }

    public Completable doNotShowDialog(String dialogType) {
        return pullingService.get().doNotShowDialog(new ButtonTapRequest(dialogType))
                .flatMapCompletable(response -> Completable.complete());
    }

    /**
     * Here ButtonTapRequest is built from a MadeAction value rather than from a string.
     */
    public Completable madeAction(MadeAction buttonId) {
        return pullingService.get().madeAction(new ButtonTapRequest(buttonId))
                .flatMapCompletable(response -> Completable.complete());
    }

    /**
     * Takes the same amount and term as requestLoan, but sends them as a LoanCalculateRequest. It
     * returns the computed payment without placing a loan request.
     */
    public Single<LoanPayment> loanCalculate(int desiredAmount, int term) {
        return pullingService.get().loanCalculate(new LoanCalculateRequest(desiredAmount, term));
    }

    /**
     * Unwraps just the task list from the response.
     */
    public Single<List<MotivationGoal>> getGameTasks() {
        return pullingService.get().getGameTasks().map(TasksResponse::getTasks);
    }

    public Single<PromoResponse> getPromoList() {
        return pullingService.get().getPromoList();
    }

    public Single<BannerEnvelopeResponse> getAsarUmePromo() {
        return pullingService.get().getAsarUmePromo();
    }

    public Single<BaseResponse> onAsarUmePromoClick() {
        return pullingService.get().onAsarUmePromoClick();
    }

}
