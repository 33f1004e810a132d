package com.welvevan.data.repositories.datastore;

import com.welvevan.data.models.TransactionType;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.models.CardInfo;
import com.welvevan.data.models.CashbackBalance;
import com.welvevan.data.models.VenusCardData;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.data.models.AccountState;
import com.welvevan.data.models.VenusToken;
import com.welvevan.data.models.CashbackMonth;
import com.welvevan.data.models.OtpTransaction;
import com.welvevan.data.models.EncryptionConfig;
import com.welvevan.data.models.ThreeDsV1Data;
import com.welvevan.data.models.ThreeDsV2Data;
import com.welvevan.data.network.requests.CommissionRequest;
import com.welvevan.data.network.requests.BaseRequest;
import com.welvevan.data.network.requests.CardOtpRequest;
import com.welvevan.data.network.requests.ThreeDsRequest;
import com.welvevan.data.network.requests.CresRequest;
import com.welvevan.data.network.requests.OtpConfirmRequest;
import com.welvevan.data.network.requests.DhKeyRequest;
import com.welvevan.data.network.requests.GameExecuteRequest;
import com.welvevan.data.network.requests.CardAmountRequest;
import com.welvevan.data.network.requests.PinRequest;
import com.welvevan.data.network.requests.TransferRequest;
import com.welvevan.data.network.requests.CheckPhoneRequest;
import com.welvevan.data.network.responses.GameStateFinanceResponse;
import com.welvevan.data.network.responses.TransferResponse;
import com.welvevan.data.network.responses.CashbackListResponse;
import com.welvevan.data.network.responses.FinanceGameResponse;
import com.welvevan.data.network.responses.Task;
import com.welvevan.data.network.responses.VenusBaseResponse;
import com.welvevan.data.network.responses.CommissionInfo;
import com.welvevan.data.network.responses.TasksListResponse;
import com.welvevan.data.network.responses.GenericListResponse;
import com.welvevan.data.network.responses.ItemsResponse;
import com.welvevan.data.network.responses.ItemEntry;
import com.welvevan.data.network.responses.AccountExistResponse;
import com.welvevan.data.repositories.mappers.TransactionMapper;

import java.util.List;

import dagger.Lazy;

import api.MasterCardService;
import app.api.VenusApi;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Adapts the Venus processing API and the MasterCard API into app models. Each service is resolved
 * lazily on its first call, so building this repository creates neither client.
 */
public class PaymentNetworkDatastore {

  private final Lazy<VenusApi> processingService;
  private final Lazy<MasterCardService> masterCardService;

  public PaymentNetworkDatastore(
      Lazy<VenusApi> processingService, Lazy<MasterCardService> masterCardService) {
    this.processingService = processingService;
    this.masterCardService = masterCardService;
  }

  public Completable approveCashout(String transactionId, String cvv3, String cryptogram, int total) {
    CardOtpRequest cardOtpRequest =
        new CardOtpRequest(transactionId, cvv3, cryptogram, total);

    // The response body is discarded, so callers learn only success or failure of the approval.
    return processingService
        .get().approveCashout(cardOtpRequest)
        .flatMapCompletable(response -> Completable.complete());
  }

  public Completable approveMasterCashout(String transactionId, ThreeDsV1Data cresData) {
    ThreeDsRequest cardOtpRequest = new ThreeDsRequest(transactionId, cresData);

    // Used for the 3-D Secure version 1 flow; the version 2 flow goes through
    // approveMasterCashoutV2 with a CresRequest instead.
    return masterCardService
        .get().approveMasterCashout(cardOtpRequest)
        .flatMapCompletable(response -> Completable.complete());
  }

  public Completable approveMasterCashoutV2(String transactionId, ThreeDsV2Data cresData) {
    CresRequest cardOtpRequest = new CresRequest(transactionId, cresData);

    return masterCardService
        .get().approveMasterCashoutV2(cardOtpRequest)
        .flatMapCompletable(response -> Completable.complete());
  }

  public Completable approveTransfer(String transactionId, String otp, String sessionId) {
    OtpConfirmRequest cardOtpRequest = new OtpConfirmRequest(transactionId, otp, sessionId);

    return processingService
        .get().approveTransfer(cardOtpRequest)
        .flatMapCompletable(response -> Completable.complete());
  }

  public Single<OtpTransaction> cashout(
      String cardId, String pan, float amount, float commission, String invoiceId) {
    CommissionRequest commissionRequest =
        new CommissionRequest(cardId, pan, amount, commission, invoiceId);

    // The pan and amount passed here are copied into the OtpTransaction, so the confirmation step
    // can show them without another request.
    return processingService.get().cashout(commissionRequest)
        .map(
            response -> {
              return new OtpTransaction(response, pan, amount);
            });
  }

  public Single<EncryptionConfig> exchangeDHKeys(String clientPublicKey) {
    DhKeyRequest keyRequest = new DhKeyRequest(clientPublicKey);

    // Copies only the server public key, encryption key and server time; any other field in the
    // response is dropped.
    return processingService.get().exchangeDHKeys(keyRequest)
        .map(
            response -> {
              EncryptionConfig config = new EncryptionConfig();
              config.setServerPublicKey(response.getServerPublicKey());
              config.setEncryptionKey(response.getEncryptionKey());
              config.setServerTime(response.getServerTime());
              return config;
            });
  }

  public Single<EncryptionConfig> exchangeRecoveryDHKeys(String clientPublicKey) {
    DhKeyRequest keyRequest = new DhKeyRequest(clientPublicKey);

    // Same mapping as exchangeDHKeys, but uses the recovery endpoint, so the resulting key belongs
    // to the recovery flow.
    return processingService.get().exchangeRecoveryDHKeys(keyRequest)
        .map(
            response -> {
              EncryptionConfig config = new EncryptionConfig();
              config.setServerPublicKey(response.getServerPublicKey());
              config.setEncryptionKey(response.getEncryptionKey());
              config.setServerTime(response.getServerTime());
              return config;
            });
  }

  public Single<VenusBaseResponse> gameExecute(String actionName) {
    GameExecuteRequest request = new GameExecuteRequest(actionName);
    // Whatever the server returns, the caller gets a new, empty VenusBaseResponse, so only success or
    // failure carries information.
    return processingService.get().gameExecute(request)
        .map(response -> new VenusBaseResponse());
  }

  public Single<List<CashbackCategory>> getCashbackCategories() {
    return processingService.get().getCashbackList()
        .map(CashbackListResponse::getCashbackList);
  }

  public Single<CommissionInfo> getCommission(
      String cardId, String pan, float amount) {
    CardAmountRequest commissionRequest =
        new CardAmountRequest(cardId, pan, amount);

    // Passed through unchanged, with no mapping step.
    return processingService.get().getCommission(commissionRequest);
  }

  public Single<GameStateFinanceResponse> getGameState() {
    return processingService.get().getGameState()
        .map(response -> {
          GameStateFinanceResponse gameStateFinanceResponse = new GameStateFinanceResponse();
          gameStateFinanceResponse.setResult(response.getResult());
          gameStateFinanceResponse.setGameStateFinance(response.getGameStateFinance());
          return gameStateFinanceResponse;
        });
  }

  public Single<List<Task>> getGameTasks() {
    return processingService.get().getGameTasks()
        .map(TasksListResponse::getTasks);
  }

  public Single<List<CashbackMonth>> getMonthCashbacks() {
    return processingService.get().getMonthCashbacks()
        .map(GenericListResponse::getData);
  }

  public Single<AccountState> getOnboardingStatus() {
    return processingService.get().getOnboardingStatus()
        .map(TransactionMapper::from);
  }

  public Single<CardInfo> getVenusAccountData(String cardId) {
    return processingService.get().getVenusAccountData(new BaseRequest(cardId))
        .map(
            response -> {
              CardInfo cardInfo = new CardInfo();
              cardInfo.setBalance(response.getBalance());
              cardInfo.setMaskedPan(response.getMaskedPan());
              cardInfo.setCardExpiry(response.getCardExpiry());
              cardInfo.setCardholderName(response.getCardholderName());
              return cardInfo;
            });
  }

  public Single<CashbackBalance> getVenusBalance(String cardId) {
    return processingService.get().getVenusBalance(new BaseRequest(cardId))
        .map(
            response ->
                new CashbackBalance(
                    response.getBalance(), response.getMonthCashback(), response.isCashbackUp()));
  }

  public Single<VenusCardData> getVenusCardData(String cardId) {
    return processingService.get().getVenusCardData(new BaseRequest(cardId))
        .map(
            response -> {
              VenusCardData cardData = new VenusCardData();
              cardData.setCardNumber(response.getCardNumber());
              // The result holds the full card number and CVV as returned by the server.
              cardData.setCvv(response.getCvv());
              return cardData;
            });
  }

  public Single<DialogInfo> getVenusDialogById(String id) {
    return processingService.get().getVenusDialogById(id)
        .map(venusDialogResponse -> TransactionMapper.from(venusDialogResponse.getData()));
  }

  public Single<VenusToken> getVenusToken(String sessionId) {
    // The sessionId goes in a PinRequest, the same request type that setPin uses for the PIN code.
    return processingService.get().getVenusToken(new PinRequest(sessionId))
        .map(
            response -> {
              return new VenusToken(response.getAccessToken(), response.getRefreshToken());
            });
  }

  public Single<VenusTransaction> getVenusTransaction(String itemId) {
    return processingService.get().getVenusTransaction(itemId)
        .map(
            response -> {
              // Only the first entry is used; an empty data list fails with
              // IndexOutOfBoundsException as a Single error.
              ItemEntry item = response.getData().get(0);
              VenusTransaction transaction = TransactionMapper.from(item);
              return transaction;
            });
  }

  public Observable<List<VenusTransaction>> getVenusTransactionHistory(
      int limit, int offset, boolean filterCashback) {

    // With filterCashback, only PURCHASE-type items are requested, along with the extra true flag;
    // otherwise the unfiltered history for the same page is fetched.
    Observable<ItemsResponse> responseObservable =
        filterCashback
            ? processingService
            .get()
            .getVenusTransactionHistory(
                offset, limit, TransactionType.PURCHASE.getType(), true)
            : processingService.get().getVenusTransactionHistory(offset, limit);

    // Each response's list is flattened into single items, each item is mapped, and the results
    // are gathered back into one list per page.
    return responseObservable
        .map(ItemsResponse::getData)
        .flatMapIterable(items -> items)
        .map(TransactionMapper::from)
        .toList()
        .toObservable();
  }

  public Single<ThreeDsV1Data> masterCashout(
      String sessionId, String phone, String recipient, float amount) {
    TransferRequest keyRequest =
        new TransferRequest(sessionId, phone, recipient, amount);

    // The version 1 cashout returns ThreeDsV1Data, which is later passed to approveMasterCashout.
    return masterCardService.get().masterCashout(keyRequest)
        .map(response -> new ThreeDsV1Data(response));
  }

  public Single<ThreeDsV2Data> masterCashoutV2(
      String sessionId, String phone, String recipient, float amount) {
    TransferRequest keyRequest =
        new TransferRequest(sessionId, phone, recipient, amount);

    // The version 2 cashout returns ThreeDsV2Data, which is later passed to
    // approveMasterCashoutV2.
    return masterCardService.get().masterCashoutV2(keyRequest)
        .map(response -> new ThreeDsV2Data(response));
  }

  public Completable recoveryInit() {
    return processingService.get().recoveryInit()
        .flatMapCompletable(response -> Completable.complete());
  }

  public Completable setPin(String pinCode) {
    PinRequest keyRequest = new PinRequest(pinCode);

    return processingService.get().setPin(keyRequest)
        .flatMapCompletable(response -> Completable.complete());
  }

  public Single<FinanceGameResponse> showGame(int gameId) {
    return processingService.get().showGame(gameId);
  }

  public Single<Boolean> venusCheckPhone(String phone) {
    CheckPhoneRequest request = new CheckPhoneRequest(phone);
    return processingService.get().venusCheckPhone(request)
        .map(AccountExistResponse::isAccountExist);
  }
}
