package app.exchange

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
import app.data.SumsubResultResponse
import app.data.VerificationResponse
import app.data.Wallet
import app.data.WalletInfoData
import app.data.WithdrawResponse
import io.reactivex.Single

/**
 * The Ataix exchange's data source (account, wallet, orders, KYC), as the Ataix view models reach
 * it through the module entry point.
 */
interface ExchangeRepository {
    fun getStatus(): Single<Int>

    fun signIn(body: PasswordRequest): Single<AuthResponse>

    fun registration(body: PasswordRequest): Single<EmptyResponse>

    fun repairPassword(body: PasswordRequest): Single<String>

    fun getProfile(): Single<ProfileData>

    fun getWalletInfo(body: BaseAtaixTokenRequest): Single<WalletInfoData>

    fun getWalletByCodeInfo(coinCode: String, ataixToken: String): Single<Wallet>

    fun getWalletCurrencies(): Single<List<Cryptocurrency>>

    fun getChartData(code: String, step: String): Single<HashMap<String, Any>>

    fun getCoinList(): Single<List<CoinDetails>>

    fun buySellEstimate(params: TransferRequest): Single<Any>

    fun buyCoin(coinCode: String, amount: Double): Single<Transaction>

    fun sellCoin(coinCode: String, amount: Double): Single<Transaction>

    fun getTransactionHistory(params: TransactionHistoryRequest): Single<List<Transaction>>

    fun getWalletState(): Single<WalletState>

    fun getAllCurrencies(): Single<List<Cryptocurrency>>

    fun getFiatInfoByCode(fiatCode: String, ataixToken: String): Single<FiatInfoResponse>

    fun getOrders(params: OrdersRequest): Single<List<OrderResponse>>

    fun createOrder(params: OrderRequest): Single<DataResponse<OrderResponse>>

    fun getAtaixGift(): Single<AtaixGiftResponse>

    fun deposit(code: String, body: AddressInfoRequest): Single<ArrayList<AddressInfoResponse>>

    fun getCurrencyInfo(coinCode: String, ataixToken: String): Single<Cryptocurrency>

    fun withdraw(code: String, body: WithdrawRequest): Single<WithdrawResponse>

    fun approveKycData(kycData: ApproveKycDataRequest): Single<EmptyResponse>

    fun getFirstPurchase(): Single<FirstPurchaseResponse>

    fun initFirstPurchase(): Single<EmptyResponse>

    fun getStarted(): Single<StartPackResponse>

    fun getKycData(ataixToken: String): Single<DataResponse<KycDataResponse>>

    fun depositFiat(code: String): Single<FiatResponse>

    fun withdrawFiat(code: String): Single<FiatResponse>

    fun getSumsubToken(url: String, ataixToken: String): Single<DataResponse<SumsubResultResponse>>

    fun getAccountInfo(ataixToken: String): Single<Triple<Boolean, Boolean, Boolean>>

    fun verificationAccount(): Single<VerificationResponse>

    fun createAccount(): Single<EmptyResponse>

    fun getRiskAgreement(ataixToken: String): Single<RiskAgreementResponse>

    fun approveRiskAgreement(ataixToken: String): Single<EmptyResponse>
}
