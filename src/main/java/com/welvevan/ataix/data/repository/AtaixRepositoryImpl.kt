package com.welvevan.ataix.data.repository

import app.model.CoinDetails
import app.model.Cryptocurrency
import app.model.Transaction
import app.model.WalletState
import nd.AtaixService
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
import ud.ExchangeRepository
import vj.u_2
import wd.toCoinFormatNum

/**
 * Implements ExchangeRepository by delegating each call to AtaixService. Some methods pass the
 * service result through as is; others apply p with a lambda that picks a single field, such as
 * data, status or forgotConfirmLink. This class holds no state of its own, and every method makes
 * exactly one service call.
 */
class AtaixRepositoryImpl(private val service: AtaixService) : ExchangeRepository {

    override fun getStatus(): u_2<Int> =
        service.getStatus()
            .p { it.status }

    override fun signIn(body: PasswordRequest): u_2<AuthResponse> =
        service.signIn(body)

    override fun registration(body: PasswordRequest): u_2<EmptyResponse> =
        service.registration(body)
            .p { it }

    override fun repairPassword(body: PasswordRequest): u_2<String> =
        service.repairPassword(body)
            .p { it.forgotConfirmLink }

    override fun getProfile(): u_2<ProfileData> =
        service.getProfile()
            .p { it.data }

    override fun getWalletInfo(body: BaseAtaixTokenRequest): u_2<WalletInfoData> =
        service.getWalletInfo(body)
            .p { it.data }

    /**
     * The plain ataixToken string is wrapped in BaseAtaixTokenRequest here, so callers pass only
     * the token. getFiatInfoByCode, getCurrencyInfo, getKycData, getRiskAgreement and
     * approveRiskAgreement wrap it the same way.
     */
    override fun getWalletByCodeInfo(coinCode: String, ataixToken: String): u_2<Wallet> =
        service.getWalletInfoByCode(coinCode, BaseAtaixTokenRequest(ataixToken))
            .p { it.data }

    override fun getWalletCurrencies(): u_2<List<Cryptocurrency>> =
        service.getWalletCurrencies()
            .p { it.data }

    override fun getChartData(code: String, step: String): u_2<HashMap<String, Any>> =
        service.getChartData(code, step)

    override fun getCoinList(): u_2<List<CoinDetails>> =
        service.getCoinList()
            .p { it.data }

    override fun buySellEstimate(params: TransferRequest): u_2<Any> =
        service.buySellEstimate(params)

    /**
     * The amount is passed through toCoinFormatNum before it goes into TradeRequest, so the
     * service gets the formatted coin value rather than the raw Double. sellCoin formats its
     * amount the same way, and the two should stay in step.
     */
    override fun buyCoin(coinCode: String, amount: Double): u_2<Transaction> =
        service.buyCoin(TradeRequest(coinCode, amount.toCoinFormatNum()))
            .p { it.data }

    override fun sellCoin(coinCode: String, amount: Double): u_2<Transaction> =
        service.sellCoin(TradeRequest(coinCode, amount.toCoinFormatNum()))
            .p { it.data }

    override fun getTransactionHistory(params: TransactionHistoryRequest): u_2<List<Transaction>> =
        service.getTransactionHistory(params)
            .p { it.data }

    override fun getWalletState(): u_2<WalletState> =
        service.getWalletState()

    override fun getAllCurrencies(): u_2<List<Cryptocurrency>> =
        service.getAllCurrencies()
            .p { it.data }

    override fun getFiatInfoByCode(fiatCode: String, ataixToken: String): u_2<FiatInfoResponse> =
        service.getFiatInfoByCode(fiatCode, BaseAtaixTokenRequest(ataixToken))
            .p { it.data }

    override fun getOrders(params: OrdersRequest): u_2<List<OrderResponse>> =
        service.getOrders(params)
            .p { it.data }

    /**
     * Unlike getOrders, this keeps the whole DataResponse instead of selecting its data field.
     * getKycData and getSumsubToken do the same, so their callers must read data themselves.
     */
    override fun createOrder(params: OrderRequest): u_2<DataResponse<OrderResponse>> =
        service.createOrder(params)

    override fun getAtaixGift(): u_2<AtaixGiftResponse> =
        service.getAtaixGift()
            .p { it.data }

    override fun deposit(code: String, body: AddressInfoRequest): u_2<ArrayList<AddressInfoResponse>> =
        service.deposit(code, body)
            .p { it.data }

    override fun getCurrencyInfo(coinCode: String, ataixToken: String): u_2<Cryptocurrency> =
        service.getCurrencyInfo(coinCode, BaseAtaixTokenRequest(ataixToken))
            .p { it.data }

    override fun withdraw(code: String, body: WithdrawRequest): u_2<WithdrawResponse> =
        service.withdraw(code, body)
            .p { it.data }

    override fun approveKycData(kycData: ApproveKycDataRequest): u_2<EmptyResponse> =
        service.approveKycData(kycData)

    override fun getFirstPurchase(): u_2<FirstPurchaseResponse> =
        service.getFirstPurchase()

    override fun initFirstPurchase(): u_2<EmptyResponse> =
        service.initFirstPurchase()

    /**
     * The repository name getStarted maps to the service call startPack.
     */
    override fun getStarted(): u_2<StartPackResponse> =
        service.startPack()
            .p { it.data }

    override fun getKycData(ataixToken: String): u_2<DataResponse<KycDataResponse>> =
        service.getKycData(BaseAtaixTokenRequest(ataixToken))

    override fun depositFiat(code: String): u_2<FiatResponse> =
        service.depositFiat(code)
            .p { it.data }

    override fun withdrawFiat(code: String): u_2<FiatResponse> =
        service.withdrawFiat(code)
            .p { it.data }

    override fun getSumsubToken(url: String, ataixToken: String): u_2<DataResponse<SumsubResultResponse>> =
        service.getSumsubToken(ataixToken)

    /**
     * Callers read this Triple by position, so the order is fixed: first verification, then
     * kycStatus, then riskAgreement. Reordering the fields silently swaps the meaning of each flag
     * for every caller.
     */
    override fun getAccountInfo(ataixToken: String): u_2<Triple<Boolean, Boolean, Boolean>> =
        service.getAccountInfo(ataixToken)
            .p { Triple(it.verification, it.kycStatus, it.riskAgreement) }

    override fun verificationAccount(): u_2<VerificationResponse> =
        service.verificationAccount()

    override fun createAccount(): u_2<EmptyResponse> =
        service.createAccount()

    override fun getRiskAgreement(ataixToken: String): u_2<RiskAgreementResponse> =
        service.getRiskAgreement(BaseAtaixTokenRequest(ataixToken))

    override fun approveRiskAgreement(ataixToken: String): u_2<EmptyResponse> =
        service.approveRiskAgreement(BaseAtaixTokenRequest(ataixToken))

}
