/*
 * Declares Retrofit calls for the Venus finance account under the venus/ path prefix. They cover
 * PIN setup and token, account checks, transaction history, commission, cash-out and transfer
 * approval, cashback lists, finance games, balance, card and account data, and key exchange for
 * the account and for its recovery. Cash-out comes in two calls: cashout returns an
 * OtpApprovalResponse, and approveCashout sends a CardOtpRequest.
 */
package app.api;

import com.welvevan.data.models.CashbackMonth;
import com.welvevan.data.network.requests.BaseRequest;
import com.welvevan.data.network.requests.CardAmountRequest;
import com.welvevan.data.network.requests.CardOtpRequest;
import com.welvevan.data.network.requests.CheckPhoneRequest;
import com.welvevan.data.network.requests.CommissionRequest;
import com.welvevan.data.network.requests.DhKeyRequest;
import com.welvevan.data.network.requests.GameExecuteRequest;
import com.welvevan.data.network.requests.OtpConfirmRequest;
import com.welvevan.data.network.requests.PinRequest;
import com.welvevan.data.network.responses.AccountExistResponse;
import com.welvevan.data.network.responses.AccountInfoResponse;
import com.welvevan.data.network.responses.VenusBaseResponse;
import com.welvevan.data.network.responses.CardDataResponse;
import com.welvevan.data.network.responses.CardInfoResponse;
import com.welvevan.data.network.responses.CashbackListResponse;
import com.welvevan.data.network.responses.CashbackResponse;
import com.welvevan.data.network.responses.CommissionInfo;
import com.welvevan.data.network.responses.EncryptionKeyResponse;
import com.welvevan.data.network.responses.FinanceGameResponse;
import com.welvevan.data.network.responses.GameStateFinanceResponse;
import com.welvevan.data.network.responses.GenericListResponse;
import com.welvevan.data.network.responses.ItemsResponse;
import com.welvevan.data.network.responses.OtpApprovalResponse;
import com.welvevan.data.network.responses.ResultResponse;
import com.welvevan.data.network.responses.Task;
import com.welvevan.data.network.responses.TasksListResponse;
import com.welvevan.data.network.responses.TokenResponse;
import com.welvevan.data.network.responses.TransferResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VenusApi {
    /**
     * The Void type argument means the result wrapper carries no payload type.
     */
    @POST("venus/api/protected/account/set-pin")
    Single<ResultResponse<Void>> setPin(@Body PinRequest request);

    @POST("venus/api/protected/account/check")
    Single<AccountExistResponse> venusCheckPhone(@Body CheckPhoneRequest request);

    @POST("venus/api/protected/transaction/action/games/execute")
    Single<VenusBaseResponse> gameExecute(@Body GameExecuteRequest request);

    /**
     * Uses the same history path as the paged overloads but filters by one message id; a null
     * msg_id is left out of the URL.
     */
    @GET("venus/api/protected/history")
    Single<ItemsResponse> getVenusTransaction(@Query("msg_id") String msg_id);

    /**
     * Paging only: offset 20 and limit 20 give history?offset=20&limit=20.
     */
    @GET("venus/api/protected/history")
    Observable<ItemsResponse> getVenusTransactionHistory(
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * type and cashback are boxed, so null leaves either filter out. For example, offset 0, limit
     * 10, type null and cashback true give history?offset=0&limit=10&cashback=true.
     */
    @GET("venus/api/protected/history")
    Observable<ItemsResponse> getVenusTransactionHistory(
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("transaction_type") Integer type,
            @Query("cashback") Boolean cashback);

    /**
     * cashout takes a CommissionRequest, which is a different body from the CardAmountRequest sent
     * here.
     */
    @POST("venus/api/protected/transaction/commission")
    Single<CommissionInfo> getCommission(@Body CardAmountRequest request);

    @POST("venus/api/protected/transaction/approve-cash-out")
    Single<VenusBaseResponse> approveCashout(@Body CardOtpRequest request);

    @POST("venus/api/protected/transaction/approve-transfer")
    Single<VenusBaseResponse> approveTransfer(@Body OtpConfirmRequest request);

    /**
     * Returns an OtpApprovalResponse, unlike approveCashout and approveTransfer, which both return
     * VenusBaseResponse.
     */
    @POST("venus/api/protected/transaction/cash-out")
    Single<OtpApprovalResponse> cashout(@Body CommissionRequest commissionRequest);

    @GET("venus/api/protected/history/cashbacks")
    Single<GenericListResponse<CashbackMonth>> getMonthCashbacks();

    /**
     * Has the same game-state, list and show shape as UserActionApi, but under the venus prefix
     * and with finance-specific response types.
     */
    @GET("venus/api/protected/action/games/state")
    Single<GameStateFinanceResponse> getGameState();

    @GET("venus/api/protected/action/games/list")
    Single<TasksListResponse<Task>> getGameTasks();

    @POST("venus/api/protected/action/games/{taskID}/show")
    Single<FinanceGameResponse> showGame(@Path("taskID") int taskID);

    /**
     * Balance, card data and account data all post a BaseRequest but map the reply to different
     * response types.
     */
    @POST("venus/api/protected/account/balance")
    Single<CashbackResponse> getVenusBalance(@Body BaseRequest request);

    /**
     * Recovery has its own key-exchange path, separate from exchangeDHKeys, although both send a
     * DhKeyRequest and read an EncryptionKeyResponse.
     */
    @POST("venus/api/protected/account/recovery/key")
    Single<EncryptionKeyResponse> exchangeRecoveryDHKeys(@Body DhKeyRequest dhKeyRequest);

    /**
     * This post has no body. It returns the same VenusBaseResponse type as the game and approval
     * calls.
     */
    @POST("venus/api/protected/account/recovery/init")
    Single<VenusBaseResponse> recoveryInit();

    @GET("venus/api/account/cashback-list")
    Single<CashbackListResponse> getCashbackList();

    /**
     * Like getCashbackList and getVenusDialogById, this path sits outside the protected segment.
     */
    @GET("venus/api/account/status")
    Single<AccountInfoResponse> getOnboardingStatus();

    /**
     * Trades a PinRequest for a TokenResponse, reusing the body type that setPin sends.
     */
    @POST("venus/api/protected/account/token")
    Single<TokenResponse> getVenusToken(@Body PinRequest request);

    @POST("venus/api/protected/account/key")
    Single<EncryptionKeyResponse> exchangeDHKeys(@Body DhKeyRequest dhKeyRequest);

    @POST("venus/api/protected/account/card-data")
    Single<CardDataResponse> getVenusCardData(@Body BaseRequest request);

    /**
     * The dialog id goes into the path, so id abc gives venus/api/dialog/abc. CryptoWalletApi and
     * ObterelAccountApi return the same wrapped TransferResponse type.
     */
    @GET("venus/api/dialog/{dialogId}")
    Single<ResultResponse<TransferResponse>> getVenusDialogById(@Path("dialogId") String dialogId);

    @POST("venus/api/protected/account/account-data")
    Single<CardInfoResponse> getVenusAccountData(@Body BaseRequest request);
}
