package com.welvevan.data.repositories;

import app.App;
import com.welvevan.AppSession;
import com.welvevan.data.models.AccountState;
import com.welvevan.data.models.CardInfo;
import com.welvevan.data.models.CashbackBalance;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.data.models.CashbackMonth;
import com.welvevan.data.models.Conversation2;
import com.welvevan.data.models.EncryptionConfig;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.ThreeDsV1Data;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.data.models.Transaction2;
import com.welvevan.data.models.VenusCardData;
import com.welvevan.data.models.VenusToken;
import com.welvevan.data.network.responses.BaseResponse2;
import com.welvevan.data.network.responses.CommissionInfo;
import com.welvevan.data.network.responses.FinanceGameResponse;
import com.welvevan.data.network.responses.GameStateFinanceResponse;
import com.welvevan.data.network.responses.Task;
import com.welvevan.data.repositories.datastore.CardDatastore;
import com.welvevan.data.repositories.datastore.PaymentNetworkDatastore;

import java.util.List;

/**
 * Mostly forwards to PaymentNetworkDatastore; only the transaction lookups also pass through
 * CardDatastore to attach user data to results.
 */
public class PaymentRepositoryImpl implements PaymentRepository {

  private final com.welvevan.AppSession client;

  /**
   * Stored but not read by any method in this class.
   */
  private final App appProvider;

  private final PaymentNetworkDatastore networkStore;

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
  public vj.u_2<AccountState> getOnboardingStatus() {
    return networkStore.getOnboardingStatus();
  }

  @Override
  public vj.b_2 setPin(String pin) {
    return networkStore.setPin(pin);
  }

  @Override
  public vj.b_2 recoveryInit() {
    return networkStore.recoveryInit();
  }

  @Override
  public vj.u_2<EncryptionConfig> exchangeRecoveryDHKeys(String pin) {
    return networkStore.exchangeRecoveryDHKeys(pin);
  }

  @Override
  public vj.u_2<EncryptionConfig> exchangeDHKeys(String pin) {
    return networkStore.exchangeDHKeys(pin);
  }

  @Override
  public vj.u_2<VenusToken> getVenusToken(String iban) {
    return networkStore.getVenusToken(iban);
  }

  @Override
  public vj.u_2<Conversation2> getVenusDialogById(String friendId) {
    return networkStore.getVenusDialogById(friendId);
  }

  /**
   * The parameter is passed straight through as the card id the datastore expects, despite its
   * name.
   */
  @Override
  public vj.u_2<VenusCardData> getVenusCardData(String cardData) {
    return networkStore.getVenusCardData(cardData);
  }

  /**
   * Each fetched transaction is passed to databaseStore.fillUser before reaching the subscriber,
   * so callers receive it with user data attached from local storage.
   */
  @Override
  public vj.u_2<Transaction2> getVenusTransaction(String transactionId) {
    return networkStore.getVenusTransaction(transactionId)
        .p(databaseStore::fillUser);
  }

  /**
   * Every emitted page goes through databaseStore.fillUsers, so each list the server or cache
   * returns is enriched with local user data before delivery.
   */
  @Override
  public vj.o_2<List<Transaction2>> getVenusTransactionHistory(int page,
      int number, boolean fromServer) {
    return networkStore.getVenusTransactionHistory(page, number, fromServer)
        .Y(databaseStore::fillUsers);
  }

  @Override
  public vj.b_2 approveTransfer(String transaction, String frm, String to) {
    return networkStore.approveTransfer(transaction, frm, to);
  }

  @Override
  public vj.u_2<CardInfo> getVenusAccountData(String iban) {
    return networkStore.getVenusAccountData(iban);
  }

  @Override
  public vj.u_2<Boolean> venusCheckPhone(String phoneNumber) {
    return networkStore.venusCheckPhone(phoneNumber);
  }

  @Override
  public vj.u_2<OtpTransaction> cashout(String iban, String number, float amount, float fee, String to) {
    return networkStore.cashout(iban, number, amount, fee, to);
  }

  @Override
  public vj.b_2 approveCashout(String id, String frm, String phoneNumber, int cashoutStatus) {
    return networkStore.approveCashout(id, frm, phoneNumber, cashoutStatus);
  }

  @Override
  public vj.b_2 approveMasterCashout(String transactionId, ThreeDsV1Data threeDsData) {
    return networkStore.approveMasterCashout(transactionId, threeDsData);
  }

  @Override
  public vj.b_2 approveMasterCashoutV2(String transactionId, ThreeDsV2Data threeDsData) {
    return networkStore.approveMasterCashoutV2(transactionId, threeDsData);
  }

  @Override
  public vj.u_2<CashbackBalance> getVenusBalance(String iban) {
    return networkStore.getVenusBalance(iban);
  }

  @Override
  public vj.u_2<GameStateFinanceResponse> getGameState() {
    return networkStore.getGameState();
  }

  @Override
  public vj.u_2<List<CashbackCategory>> getCashbackCategories() {
    return networkStore.getCashbackCategories();
  }

  @Override
  public vj.u_2<List<CashbackMonth>> getMonthCashbacks() {
    return networkStore.getMonthCashbacks();
  }

  @Override
  public vj.u_2<List<Task>> getGameTasks() {
    return networkStore.getGameTasks();
  }

  @Override
  public vj.u_2<FinanceGameResponse> showGame(int gameId) {
    return networkStore.showGame(gameId);
  }

  @Override
  public vj.u_2<BaseResponse2> gameExecute(String taskId) {
    return networkStore.gameExecute(taskId);
  }

  @Override
  public vj.u_2<CommissionInfo> getCommission(String type, String from, float amount) {
    return networkStore.getCommission(type, from, amount);
  }

  /**
   * The last argument, named cash here, is forwarded in the position the interface names fee; the
   * value is passed unchanged.
   */
  @Override
  public vj.u_2<ThreeDsV1Data> masterCashout(String cardId, String sessionId, String cvv, float cash) {
    return networkStore.masterCashout(cardId, sessionId, cvv, cash);
  }

  /**
   * Same as masterCashout: the float is forwarded as the fee argument without any conversion.
   */
  @Override
  public vj.u_2<ThreeDsV2Data> masterCashoutV2(String cardId, String sessionId, String cvv, float cash) {
    return networkStore.masterCashoutV2(cardId, sessionId, cvv, cash);
  }
}
