/*
 * Adapts ApiService calls to the ExchangeRepository contract, mostly by unwrapping a response
 * envelope with map so callers receive only the payload they need. Methods that take a raw token
 * string wrap it in BaseAtaixTokenRequest before the call. The trade methods convert a Double
 * amount into the formatted value that TradeRequest expects. Nothing is cached or retried here:
 * each returned Single runs its service call when subscribed, and any error it emits reaches the
 * caller unchanged. A few methods, such as createOrder and getKycData, return the whole
 * DataResponse so callers can read more than its data field.
 */
package com.welvevan.ataix.data.repository

import app.model.CoinDetails
import app.model.Cryptocurrency
import app.model.Transaction
import app.model.WalletState
import network.api.ApiService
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
import app.exchange.ExchangeRepository
import io.reactivex.Single
import extensions.toCoinFormatNum

/**
 * Implements ExchangeRepository by delegating each call to ApiService. Some methods pass the
 * service result through as is; others apply p with a lambda that picks a single field, such as
 * data, status or forgotConfirmLink. This class holds no state of its own, and every method makes
 * exactly one service call.
 */
class AtaixRepositoryImpl(private val service: ApiService) : ExchangeRepository {

    /**
     * Emits only the status field of the response, and any other fields it carries are dropped.
     */
    override fun getStatus(): Single<Int> =
        service.getStatus()
            .map { it.status }

    override fun signIn(body: PasswordRequest): Single<AuthResponse> =
        service.signIn(body)

    override fun registration(body: PasswordRequest): Single<EmptyResponse> =
        service.registration(body)
            .map { it }

    /**
     * Emits forgotConfirmLink from the response instead of the response itself, so the result is a
     * plain String.
     */
    override fun repairPassword(body: PasswordRequest): Single<String> =
        service.repairPassword(body)
            .map { it.forgotConfirmLink }

    override fun getProfile(): Single<ProfileData> =
        service.getProfile()
            .map { it.data }

    override fun getWalletInfo(body: BaseAtaixTokenRequest): Single<WalletInfoData> =
        service.getWalletInfo(body)
            .map { it.data }

    /**
     * The coin code is sent as its own argument, while the token travels inside
     * BaseAtaixTokenRequest. The emitted value is the response's data field typed as Wallet.
     */
    override fun getWalletByCodeInfo(coinCode: String, ataixToken: String): Single<Wallet> =
        service.getWalletInfoByCode(coinCode, BaseAtaixTokenRequest(ataixToken))
            .map { it.data }

    override fun getWalletCurrencies(): Single<List<Cryptocurrency>> =
        service.getWalletCurrencies()
            .map { it.data }

    /**
     * Returns the service result with no unwrapping, so callers get a map keyed by String with
     * values typed as Any and must cast them themselves.
     */
    override fun getChartData(code: String, step: String): Single<HashMap<String, Any>> =
        service.getChartData(code, step)

    override fun getCoinList(): Single<List<CoinDetails>> =
        service.getCoinList()
            .map { it.data }

    /**
     * Passes the estimate through as Any with no field picked, so its shape is whatever ApiService
     * declares.
     */
    override fun buySellEstimate(params: TransferRequest): Single<Any> =
        service.buySellEstimate(params)

    /**
     * The Double amount is converted with toCoinFormatNum before it goes into TradeRequest, so the
     * request carries the formatted value rather than the raw Double; sellCoin below builds its
     * request the same way.
     */
    override fun buyCoin(coinCode: String, amount: Double): Single<Transaction> =
        service.buyCoin(TradeRequest(coinCode, amount.toCoinFormatNum()))
            .map { it.data }

    override fun sellCoin(coinCode: String, amount: Double): Single<Transaction> =
        service.sellCoin(TradeRequest(coinCode, amount.toCoinFormatNum()))
            .map { it.data }

    override fun getTransactionHistory(params: TransactionHistoryRequest): Single<List<Transaction>> =
        service.getTransactionHistory(params)
            .map { it.data }

    /**
     * Unlike most getters here, the wallet state is returned as the service gives it, not
     * unwrapped from a data field.
     */
    override fun getWalletState(): Single<WalletState> =
        service.getWalletState()

    override fun getAllCurrencies(): Single<List<Cryptocurrency>> =
        service.getAllCurrencies()
            .map { it.data }

    override fun getFiatInfoByCode(fiatCode: String, ataixToken: String): Single<FiatInfoResponse> =
        service.getFiatInfoByCode(fiatCode, BaseAtaixTokenRequest(ataixToken))
            .map { it.data }

    override fun getOrders(params: OrdersRequest): Single<List<OrderResponse>> =
        service.getOrders(params)
            .map { it.data }

    /**
     * Returns the full DataResponse, not just its data, so callers can inspect envelope fields
     * beyond the created order.
     */
    override fun createOrder(params: OrderRequest): Single<DataResponse<OrderResponse>> =
        service.createOrder(params)

    override fun getAtaixGift(): Single<AtaixGiftResponse> =
        service.getAtaixGift()
            .map { it.data }

    /**
     * The code is passed alongside the body, and the emitted list is the response's data field
     * typed as an ArrayList.
     */
    override fun deposit(code: String, body: AddressInfoRequest): Single<ArrayList<AddressInfoResponse>> =
        service.deposit(code, body)
            .map { it.data }

    override fun getCurrencyInfo(coinCode: String, ataixToken: String): Single<Cryptocurrency> =
        service.getCurrencyInfo(coinCode, BaseAtaixTokenRequest(ataixToken))
            .map { it.data }

    override fun withdraw(code: String, body: WithdrawRequest): Single<WithdrawResponse> =
        service.withdraw(code, body)
            .map { it.data }

    override fun approveKycData(kycData: ApproveKycDataRequest): Single<EmptyResponse> =
        service.approveKycData(kycData)

    override fun getFirstPurchase(): Single<FirstPurchaseResponse> =
        service.getFirstPurchase()

    override fun initFirstPurchase(): Single<EmptyResponse> =
        service.initFirstPurchase()

    /**
     * Calls startPack on the service and emits that response's data field.
     */
    override fun getStarted(): Single<StartPackResponse> =
        service.startPack()
            .map { it.data }

    /**
     * Wraps the token in BaseAtaixTokenRequest and returns the whole DataResponse envelope instead
     * of its data.
     */
    override fun getKycData(ataixToken: String): Single<DataResponse<KycDataResponse>> =
        service.getKycData(BaseAtaixTokenRequest(ataixToken))

    override fun depositFiat(code: String): Single<FiatResponse> =
        service.depositFiat(code)
            .map { it.data }

    override fun withdrawFiat(code: String): Single<FiatResponse> =
        service.withdrawFiat(code)
            .map { it.data }

    /**
     * The token is handed to the service as a plain String rather than wrapped in
     * BaseAtaixTokenRequest as in getKycData, and the result keeps its DataResponse envelope.
     */
    override fun getSumsubToken(url: String, ataixToken: String): Single<DataResponse<SumsubResultResponse>> =
        service.getSumsubToken(ataixToken)

    /**
     * Packs three flags into a Triple in the order verification, kycStatus, riskAgreement. Callers
     * read them as first, second and third, so reordering them here changes their meaning without
     * any compile error.
     */
    override fun getAccountInfo(ataixToken: String): Single<Triple<Boolean, Boolean, Boolean>> =
        service.getAccountInfo(ataixToken)
            .map { Triple(it.verification, it.kycStatus, it.riskAgreement) }

    override fun verificationAccount(): Single<VerificationResponse> =
        service.verificationAccount()

    override fun createAccount(): Single<EmptyResponse> =
        service.createAccount()

    /**
     * Returns the agreement response as is, while approveRiskAgreement sends the same wrapped
     * token and yields an EmptyResponse.
     */
    override fun getRiskAgreement(ataixToken: String): Single<RiskAgreementResponse> =
        service.getRiskAgreement(BaseAtaixTokenRequest(ataixToken))

    override fun approveRiskAgreement(ataixToken: String): Single<EmptyResponse> =
        service.approveRiskAgreement(BaseAtaixTokenRequest(ataixToken))

}
