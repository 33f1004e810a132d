/*
 * Declares the Retrofit endpoint contract for account, wallet, trading, verification and order
 * calls against a single base URL. Each method maps to one relative path; Retrofit builds the
 * request from the annotations and fills in any {placeholder} from the matching @Path argument.
 * Most calls return an RxJava Single, which makes one request per subscription and emits one
 * decoded body. The exception is downloadFile, which returns a raw Call that the caller executes
 * and whose streamed body the caller reads.
 */
package network.api

import app.data.AccountInfoResponse
import app.data.AddressInfoResponse
import app.data.AtaixGiftResponse
import app.data.AuthResponse
import app.data.DataResponse
import app.data.EmptyResponse
import app.data.FiatInfoResponse
import app.data.FiatResponse
import app.data.FirstPurchaseResponse
import app.data.KycDataResponse
import app.data.OrderResponse
import app.data.ProfileData
import app.data.RiskAgreementResponse
import app.data.StartPackResponse
import app.data.StatusResponse
import app.data.SumsubResultResponse
import app.data.VerificationResponse
import app.data.Wallet
import app.data.WalletInfoData
import app.data.WithdrawResponse

import app.model.CoinDetails
import app.model.Cryptocurrency
import app.model.Transaction
import app.model.WalletState

import app.request.AddressInfoRequest
import app.request.ApproveKycDataRequest
import app.request.BaseAtaixTokenRequest
import app.request.OrderRequest
import app.request.OrdersRequest
import app.request.PasswordRequest
import app.request.TradeRequest
import app.request.TransactionHistoryRequest
import app.request.TransferRequest
import app.request.WithdrawRequest

import retrofit2.Call

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import io.reactivex.Single

interface ApiService {

    /**
     * registration, signIn and repairPassword all send a PasswordRequest body, but only
     * registration decodes its reply into EmptyResponse instead of AuthResponse.
     */
    @POST("api/protected/account/register")
    fun registration(@Body body: PasswordRequest) : Single<EmptyResponse>

    @POST("api/protected/account/login")
    fun signIn(@Body body: PasswordRequest) : Single<AuthResponse>

    @POST("api/protected/account/forgot")
    fun repairPassword(@Body body: PasswordRequest) : Single<AuthResponse>

    @Streaming
    @GET
    fun downloadFile(@Url url: String, @Header("Range") range: String): Call<ResponseBody>

    /**
     * The code argument becomes the {code} segment, so code "BTC" produces
     * api/protected/wallet/BTC/address-info.
     */
    @POST("api/protected/wallet/{code}/address-info")
    fun deposit(@Path("code") code: String, @Body body: AddressInfoRequest): Single<DataResponse<ArrayList<AddressInfoResponse>>>

    @GET("api/protected/wallet/{code}/fiat-deposit")
    fun depositFiat(@Path("code") code: String): Single<DataResponse<FiatResponse>>

    @GET("api/protected/wallet/state")
    fun getWalletState(): Single<WalletState>

    /**
     * Single<Any> fixes no result type, so callers must inspect whatever object the converter
     * produces.
     */
    @POST("api/coins/buy-sell-estimate")
    fun buySellEstimate(@Body body: TransferRequest): Single<Any>

    @POST("api/protected/wallet/buy")
    fun buyCoin(@Body request: TradeRequest): Single<DataResponse<Transaction>>

    @POST("api/protected/wallet/sell")
    fun sellCoin(@Body request: TradeRequest): Single<DataResponse<Transaction>>

    @GET("api/coins/list")
    fun getCoinList(): Single<DataResponse<List<CoinDetails>>>

    @POST("api/protected/wallet/{code}/withdraw")
    fun withdraw(@Path("code") code: String, @Body body: WithdrawRequest) : Single<DataResponse<WithdrawResponse>>

    @GET("api/protected/wallet/{code}/fiat-withdraw")
    fun withdrawFiat(@Path("code") code: String) : Single<DataResponse<FiatResponse>>

    /**
     * The token travels as the ataix_token query parameter, so it appears in the request URL
     * rather than in the body.
     */
    @GET("api/protected/account/info")
    fun getAccountInfo(@Query("ataix_token") query: String) : Single<AccountInfoResponse>

    @POST("api/protected/account/agreement-content/get")
    fun getRiskAgreement(@Body body: BaseAtaixTokenRequest): Single<RiskAgreementResponse>

    @POST("api/protected/account/agreement-content/approve")
    fun approveRiskAgreement(@Body body: BaseAtaixTokenRequest): Single<EmptyResponse>

    /**
     * getWalletInfo further down uses the same path with POST and a token body, and decodes into
     * WalletInfoData instead of a currency list.
     */
    @GET("api/protected/wallet/info")
    fun getWalletCurrencies(): Single<DataResponse<List<Cryptocurrency>>>

    @GET("api/coin/fetch")
    fun getAllCurrencies(): Single<DataResponse<List<Cryptocurrency>>>

    /**
     * getCurrencyInfo sends the same POST to this path and decodes the reply as Cryptocurrency
     * instead of Wallet.
     */
    @POST("api/protected/wallet/{coinCode}/info")
    fun getWalletInfoByCode(@Path("coinCode") coinCode: String, @Body body: BaseAtaixTokenRequest): Single<DataResponse<Wallet>>

    @POST("api/protected/wallet/{fiatCode}/fiat-id")
    fun getFiatInfoByCode(@Path("fiatCode") fiatCode: String, @Body body: BaseAtaixTokenRequest): Single<DataResponse<FiatInfoResponse>>

    @POST("api/protected/transactions/list")
    fun getTransactionHistory(@Body body: TransactionHistoryRequest): Single<DataResponse<List<Transaction>>>

    /**
     * Both arguments become query parameters; for example code "BTC" and step "day" give
     * ?code=BTC&step=day. The reply is an untyped map keyed by field name.
     */
    @GET("api/protected/wallet/chart")
    fun getChartData(@Query("code") code: String , @Query("step") step: String): Single<HashMap<String, Any>>

    @POST("api/protected/wallet/info")
    fun getWalletInfo(@Body body: BaseAtaixTokenRequest): Single<DataResponse<WalletInfoData>>

    @POST("api/protected/wallet/{coinCode}/info")
    fun getCurrencyInfo(@Path("coinCode") coinCode: String, @Body body: BaseAtaixTokenRequest): Single<DataResponse<Cryptocurrency>>

    @GET("api/protected/account/ataix_gift/state")
    fun getAtaixGift(): Single<DataResponse<AtaixGiftResponse>>

    @GET("api/protected/account/sumsub/process")
    fun getSumsubToken(@Query("ataix_token") ataixToken: String): Single<DataResponse<SumsubResultResponse>>

    @GET("api/account/start-pack")
    fun startPack(): Single<DataResponse<StartPackResponse>>

    @POST("api/protected/wallet/first-purchase")
    fun initFirstPurchase(): Single<EmptyResponse>

    @GET("api/account/new-status")
    fun getStatus(): Single<StatusResponse>

    @POST("api/protected/account/kyc/get")
    fun getKycData(@Body body: BaseAtaixTokenRequest): Single<DataResponse<KycDataResponse>>

    @POST("api/protected/account/kyc/approve")
    fun approveKycData(@Body body: ApproveKycDataRequest): Single<EmptyResponse>

    @GET("api/protected/account/verification")
    fun verificationAccount() : Single<VerificationResponse>

    @GET("api/wallet/first-purchase")
    fun getFirstPurchase() : Single<FirstPurchaseResponse>

    @GET("api/protected/account/profile")
    fun getProfile() : Single<DataResponse<ProfileData>>

    /**
     * Creating an order returns one OrderResponse, and getOrders returns a list of the same type
     * filtered by the OrdersRequest body.
     */
    @POST("api/protected/orders/create")
    fun createOrder(@Body body: OrderRequest) : Single<DataResponse<OrderResponse>>

    @POST("api/protected/orders/list")
    fun getOrders(@Body body: OrdersRequest) : Single<DataResponse<List<OrderResponse>>>

    /**
     * createAccount takes no arguments and decodes its reply into EmptyResponse.
     */
    @POST("api/account/create")
    fun createAccount(): Single<EmptyResponse>

}
