package com.welvevan.data.repositories;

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

import java.util.List;

/**
 * Payment, card, cashback and game operations; every method returns a deferred stream, so no
 * request starts before subscription.
 */
public interface PaymentRepository {

  vj.u_2<AccountState> getOnboardingStatus();

  vj.b_2 setPin(String pin);

  vj.b_2 recoveryInit();

  /**
   * Recovery counterpart of exchangeDHKeys, taking the same pin argument.
   */
  vj.u_2<EncryptionConfig> exchangeRecoveryDHKeys(String pin);

  vj.u_2<EncryptionConfig> exchangeDHKeys(String pin);

  vj.u_2<VenusToken> getVenusToken(String iban);

  vj.u_2<Conversation2> getVenusDialogById(String friendId);

  vj.u_2<VenusCardData> getVenusCardData(String cardId);

  vj.u_2<Transaction2> getVenusTransaction(String transactionId);

  /**
   * page and number select a slice of history; fromServer chooses whether results come from the
   * server, and the result is a multi-value stream.
   */
  vj.o_2<List<Transaction2>> getVenusTransactionHistory(int page, int number, boolean fromServer);

  vj.b_2 approveTransfer(String transaction, String frm, String to);

  vj.u_2<CardInfo> getVenusAccountData(String iban);

  vj.u_2<Boolean> venusCheckPhone(String phoneNumber);

  vj.u_2<OtpTransaction> cashout(String iban, String number, float amount, float fee, String to);

  vj.b_2 approveCashout(String id, String frm, String phoneNumber, int cashoutStatus);

  vj.u_2<CashbackBalance> getVenusBalance(String iban);

  vj.u_2<GameStateFinanceResponse> getGameState();

  vj.u_2<List<CashbackCategory>> getCashbackCategories();

  vj.u_2<List<CashbackMonth>> getMonthCashbacks();

  vj.u_2<List<Task>> getGameTasks();

  vj.u_2<FinanceGameResponse> showGame(int gameId);

  vj.u_2<BaseResponse2> gameExecute(String taskId);

  vj.u_2<CommissionInfo> getCommission(String type, String from, float amount);

  /**
   * The V1 and V2 cashout flows each pair with their own approve method, which takes back the 3-D
   * Secure data this call returns.
   */
  vj.u_2<ThreeDsV1Data> masterCashout(String cardId, String sessionId, String cvv, float fee);

  vj.b_2 approveMasterCashout(String transactionId, ThreeDsV1Data threeDsData);

  vj.u_2<ThreeDsV2Data> masterCashoutV2(String cardId, String sessionId, String cvv, float fee);

  vj.b_2 approveMasterCashoutV2(String transactionId, ThreeDsV2Data threeDsData);
}
