/*
 * Implements PaymentRepository by delegating to a PaymentNetworkDatastore, returning its stream
 * unchanged in most methods. getVenusTransaction and getVenusTransactionHistory are different:
 * they map each network result through the CardDatastore's fillUser or fillUsers. The value those
 * calls return, not the raw network object, reaches the caller. The session and App references are
 * stored alongside the two datastores at construction.
 */
package com.welvevan.data.repositories;

import app.App;
import com.welvevan.AppSession;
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
import com.welvevan.data.repositories.datastore.CardDatastore;
import com.welvevan.data.repositories.datastore.PaymentNetworkDatastore;

import java.util.List;

public class PaymentRepositoryImpl implements PaymentRepository {

  private final com.welvevan.AppSession client;

  private final App appProvider;

  private final PaymentNetworkDatastore networkStore;

  /**
   * Typed CardDatastore although named databaseStore. In this class it only post-processes
   * transactions read from the network.
   */
  private final CardDatastore databaseStore;

  public PaymentRepositoryImpl(AppSession client, App appProvider,
      PaymentNetworkDatastore networkStore,
      CardDatastore databaseStore) {
    this.client = client;
    this.appProvider = appProvider;
    this.networkStore = networkStore;
    this.databaseStore = databaseStore;
  }

  @Override
  public io.reactivex.Single<AccountState> getOnboardingStatus() {
    return networkStore.getOnboardingStatus();
  }

  @Override
  public io.reactivex.Completable setPin(String pin) {
    // The PIN string goes straight to the network store; this class holds no copy in any field.
    return networkStore.setPin(pin);
  }

  @Override
  public io.reactivex.Completable recoveryInit() {
    return networkStore.recoveryInit();
  }

  @Override
  public io.reactivex.Single<EncryptionConfig> exchangeRecoveryDHKeys(String pin) {
    return networkStore.exchangeRecoveryDHKeys(pin);
  }

  @Override
  public io.reactivex.Single<EncryptionConfig> exchangeDHKeys(String pin) {
    return networkStore.exchangeDHKeys(pin);
  }

  @Override
  public io.reactivex.Single<VenusToken> getVenusToken(String iban) {
    return networkStore.getVenusToken(iban);
  }

  @Override
  public io.reactivex.Single<DialogInfo> getVenusDialogById(String friendId) {
    return networkStore.getVenusDialogById(friendId);
  }

  /**
   * The parameter is the interface's cardId under another name, forwarded unchanged.
   */
  @Override
  public io.reactivex.Single<VenusCardData> getVenusCardData(String cardData) {
    return networkStore.getVenusCardData(cardData);
  }

  @Override
  public io.reactivex.Single<VenusTransaction> getVenusTransaction(String transactionId) {
    // map calls fillUser only after the network Single succeeds, and a network error skips it and
    // reaches the subscriber directly. An exception thrown inside fillUser, or a null it returns,
    // turns the Single into an error under RxJava's rules.
    return networkStore.getVenusTransaction(transactionId)
        .map(databaseStore::fillUser);
  }

  @Override
  public io.reactivex.Observable<List<VenusTransaction>> getVenusTransactionHistory(int page,
      int number, boolean fromServer) {
    // fillUsers runs once for each list the network Observable emits, so three emitted pages mean
    // three calls. The same error rules apply as in getVenusTransaction.
    return networkStore.getVenusTransactionHistory(page, number, fromServer)
        .map(databaseStore::fillUsers);
  }

  @Override
  public io.reactivex.Completable approveTransfer(String transaction, String frm, String to) {
    return networkStore.approveTransfer(transaction, frm, to);
  }

  @Override
  public io.reactivex.Single<CardInfo> getVenusAccountData(String iban) {
    return networkStore.getVenusAccountData(iban);
  }

  @Override
  public io.reactivex.Single<Boolean> venusCheckPhone(String phoneNumber) {
    return networkStore.venusCheckPhone(phoneNumber);
  }

  @Override
  public io.reactivex.Single<OtpTransaction> cashout(String iban, String number, float amount, float fee, String to) {
    // The five arguments reach the network store in the same order; this class makes no amount or
    // fee checks.
    return networkStore.cashout(iban, number, amount, fee, to);
  }

  @Override
  public io.reactivex.Completable approveCashout(String id, String frm, String phoneNumber, int cashoutStatus) {
    // cashoutStatus is an int passed through as is, with no mapping here.
    return networkStore.approveCashout(id, frm, phoneNumber, cashoutStatus);
  }

  @Override
  public io.reactivex.Completable approveMasterCashout(String transactionId, ThreeDsV1Data threeDsData) {
    // Returns the datastore's Completable unchanged, so subscribers see only completion or the
    // datastore's error.
    return networkStore.approveMasterCashout(transactionId, threeDsData);
  }

  @Override
  public io.reactivex.Completable approveMasterCashoutV2(String transactionId, ThreeDsV2Data threeDsData) {
    // Same delegation as the V1 approval, carrying ThreeDsV2Data instead.
    return networkStore.approveMasterCashoutV2(transactionId, threeDsData);
  }

  @Override
  public io.reactivex.Single<CashbackBalance> getVenusBalance(String iban) {
    // Balance lookup by iban, forwarded without caching; each subscription result comes from the
    // datastore.
    return networkStore.getVenusBalance(iban);
  }

  @Override
  public io.reactivex.Single<GameStateFinanceResponse> getGameState() {
    return networkStore.getGameState();
  }

  @Override
  public io.reactivex.Single<List<CashbackCategory>> getCashbackCategories() {
    // The category list is returned as the datastore emits it, with no sorting or filtering here.
    return networkStore.getCashbackCategories();
  }

  @Override
  public io.reactivex.Single<List<CashbackMonth>> getMonthCashbacks() {
    return networkStore.getMonthCashbacks();
  }

  @Override
  public io.reactivex.Single<List<Task>> getGameTasks() {
    return networkStore.getGameTasks();
  }

  @Override
  public io.reactivex.Single<FinanceGameResponse> showGame(int gameId) {
    // gameId is forwarded as an int; no range is enforced in this class.
    return networkStore.showGame(gameId);
  }

  @Override
  public io.reactivex.Single<VenusBaseResponse> gameExecute(String taskId) {
    return networkStore.gameExecute(taskId);
  }

  @Override
  public io.reactivex.Single<CommissionInfo> getCommission(String type, String from, float amount) {
    // The float amount is forwarded without rounding or conversion.
    return networkStore.getCommission(type, from, amount);
  }

  @Override
  public io.reactivex.Single<ThreeDsV1Data> masterCashout(String cardId, String sessionId, String cvv, float cash) {
    // The last float fills the interface's fee parameter and is forwarded in that same position.
    return networkStore.masterCashout(cardId, sessionId, cvv, cash);
  }

  @Override
  public io.reactivex.Single<ThreeDsV2Data> masterCashoutV2(String cardId, String sessionId, String cvv, float cash) {
    // Mirrors masterCashout, but the datastore's V2 call returns ThreeDsV2Data for
    // approveMasterCashoutV2.
    return networkStore.masterCashoutV2(cardId, sessionId, cvv, cash);
  }
}
