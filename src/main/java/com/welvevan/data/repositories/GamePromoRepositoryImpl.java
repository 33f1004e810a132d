/*
 * Implements the game and promo repository as a pure pass-through. Every method sends its
 * arguments to one datastore and returns that datastore's Single or Completable unchanged. Errors
 * and threading are therefore decided there.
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
import com.welvevan.data.repositories.datastore.PullingDatastore;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public class GamePromoRepositoryImpl implements GamePromoRepository
{
	/**
	 * Sole dependency. A null datastore fails on the first method call, not at construction.
	 */
	private final PullingDatastore networkStore;

	public GamePromoRepositoryImpl(PullingDatastore networkStore)
	{
		this.networkStore = networkStore;
	}

	@Override
	public Single<GameStateChatResponse> getGameState()
	{
		return networkStore.getGameState();
	}

	@Override
	public Single<PromoResponse> getPromoList()
	{
		return networkStore.getPromoList();
	}

	@Override
	public Single<List<MotivationGoal>> getGameTasks()
	{
		return networkStore.getGameTasks();
	}

	/**
	 * The parameter is named gameType here but gameId in the interface. The value is passed on
	 * untouched.
	 */
	@Override
	public Single<ChatGameResponse> showGame(int gameType)
	{
		return networkStore.showGame(gameType);
	}

	/**
	 * The string the interface calls gameId is passed on as a dialog id.
	 */
	@Override
	public Completable sawDialog(String dialogId)
	{
		return networkStore.sawDialog(dialogId);
	}

	@Override
	public Completable doNotShowDialog(String dialogId)
	{
		return networkStore.doNotShowDialog(dialogId);
	}

	/**
	 * Amount and months are not checked here, so zero or negative values reach the datastore as
	 * given.
	 */
	@Override
	public Single<LoanPayment> loanCalculate(int amount, int months)
	{
		return networkStore.loanCalculate(amount, months);
	}

	@Override
	public Completable requestLoan(int amount, int months)
	{
		return networkStore.requestLoan(amount, months);
	}

	@Override
	public Single<BannerEnvelopeResponse> getAsarUmePromo()
	{
		return networkStore.getAsarUmePromo();
	}

	@Override
	public Single<BaseResponse> onAsarUmePromoClick()
	{
		return networkStore.onAsarUmePromoClick();
	}

	@Override
	public Completable madeAction(MadeAction action)
	{
		return networkStore.madeAction(action);
	}
}
