/*
 * Declares payment operations exposed through RxJava types: onboarding status, PIN setup and
 * recovery with key exchange, and Venus token, dialog, card, account, balance and transaction
 * lookups. It also covers transfers and cashouts with their approval calls, cashback and game
 * data, commission quotes, and card cashouts in two data versions. A Single yields one value or an
 * error, a Completable only completion or an error. getVenusTransactionHistory returns an
 * Observable that may emit more than one list.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.models.AccountState;
import com.welvevan.data.models.CardInfo;
import com.welvevan.data.models.CashbackBalance;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.data.models.CashbackMonth;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.models.EncryptionConfig;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.ThreeDsV1Data;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.VenusCardData;
import com.welvevan.data.models.VenusToken;
import com.welvevan.data.network.responses.VenusBaseResponse;
import com.welvevan.data.network.responses.CommissionInfo;
import com.welvevan.data.network.responses.FinanceGameResponse;
import com.welvevan.data.network.responses.GameStateFinanceResponse;
import com.welvevan.data.network.responses.Task;

import java.util.List;

public interface PaymentRepository {

  io.reactivex.Single<AccountState> getOnboardingStatus();

  io.reactivex.Completable setPin(String pin);

  io.reactivex.Completable recoveryInit();

  /**
   * Two key-exchange variants both take the PIN, one for recovery and one for the normal flow, and
   * both return an EncryptionConfig.
   */
  io.reactivex.Single<EncryptionConfig> exchangeRecoveryDHKeys(String pin);

  io.reactivex.Single<EncryptionConfig> exchangeDHKeys(String pin);

  io.reactivex.Single<VenusToken> getVenusToken(String iban);

  io.reactivex.Single<DialogInfo> getVenusDialogById(String friendId);

  io.reactivex.Single<VenusCardData> getVenusCardData(String cardId);

  io.reactivex.Single<VenusTransaction> getVenusTransaction(String transactionId);

  /**
   * page and number select a slice of history. Because the result is an Observable, subscribers
   * should be ready for more than one emitted list.
   */
  io.reactivex.Observable<List<VenusTransaction>> getVenusTransactionHistory(int page, int number, boolean fromServer);

  io.reactivex.Completable approveTransfer(String transaction, String frm, String to);

  io.reactivex.Single<CardInfo> getVenusAccountData(String iban);

  io.reactivex.Single<Boolean> venusCheckPhone(String phoneNumber);

  /**
   * Cashout returns an OtpTransaction, while approveCashout takes an id, sender, phone number and
   * an int status and reports only completion.
   */
  io.reactivex.Single<OtpTransaction> cashout(String iban, String number, float amount, float fee, String to);

  io.reactivex.Completable approveCashout(String id, String frm, String phoneNumber, int cashoutStatus);

  io.reactivex.Single<CashbackBalance> getVenusBalance(String iban);

  io.reactivex.Single<GameStateFinanceResponse> getGameState();

  io.reactivex.Single<List<CashbackCategory>> getCashbackCategories();

  io.reactivex.Single<List<CashbackMonth>> getMonthCashbacks();

  io.reactivex.Single<List<Task>> getGameTasks();

  io.reactivex.Single<FinanceGameResponse> showGame(int gameId);

  io.reactivex.Single<VenusBaseResponse> gameExecute(String taskId);

  io.reactivex.Single<CommissionInfo> getCommission(String type, String from, float amount);

  /**
   * The card cashout calls come in pairs: masterCashout returns ThreeDsV1Data that
   * approveMasterCashout accepts with a transaction id, and the V2 pair does the same with
   * ThreeDsV2Data.
   */
  io.reactivex.Single<ThreeDsV1Data> masterCashout(String cardId, String sessionId, String cvv, float fee);

  io.reactivex.Completable approveMasterCashout(String transactionId, ThreeDsV1Data threeDsData);

  io.reactivex.Single<ThreeDsV2Data> masterCashoutV2(String cardId, String sessionId, String cvv, float fee);

  io.reactivex.Completable approveMasterCashoutV2(String transactionId, ThreeDsV2Data threeDsData);
}
