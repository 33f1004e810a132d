/*
 * Declares Retrofit endpoints for the stock portfolio, mirroring the wallet interface but with
 * portfolio and stock paths. They cover account start and status, portfolio state and info,
 * history, charts, buying and selling, profit cash-out, notification states and stock games. Each
 * returns an RxJava Single, mostly wrapped in ApiResponse.
 */
package app.api.stock

import app.cashout.CashoutState
import app.cashout.CashoutSuccessData
import app.cashout.StockCurrency
import app.cashout.StockGameDescription
import app.cashout.StockGameState
import app.cashout.StockGamesList
import app.cashout.StockPushState
import app.cashout.Transaction
import app.wallet.WalletState
import app.stock.CoinTradeRequest
import app.stock.StockPushStateRequest
import app.cashout.response.ApiResponse
import app.cashout.response.ChartData
import app.cashout.response.PushStateResponse
import app.cashout.response.StartedResponse
import app.cashout.response.StatusResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface ExchangeService {

    /**
     * Though named create, it reads the same start-pack path as the wallet interface's startPack.
     */
    @GET("api/account/start-pack")
    fun create(): Single<ApiResponse<StartedResponse>>

    @GET("api/account/new-status")
    fun getStatus(): Single<StatusResponse>

    @GET("api/protected/portfolio/state")
    fun getWalletState(): Single<WalletState>

    @GET("api/protected/portfolio/info")
    fun getWalletCurrencies(): Single<ApiResponse<List<StockCurrency>>>

    /**
     * This is the same history path as the coin interface, but the code travels as the stock_code
     * query parameter.
     */
    @GET("api/protected/history/fetch")
    fun getHistory(@Query("stock_code") stockCode: String): Single<ApiResponse<List<Transaction>>>

    @GET("api/protected/portfolio/chart")
    fun getChartData(
        @Query("code") code: String,
        @Query("step") step: String
    ): Single<HashMap<String, ChartData>>

    /**
     * sellCoin and buyCoin post a CoinTradeRequest to the portfolio paths and answer with the
     * resulting Transaction.
     */
    @POST("api/protected/portfolio/sell")
    fun sellCoin(@Body request: CoinTradeRequest): Single<ApiResponse<Transaction>>

    @POST("api/protected/portfolio/buy")
    fun buyCoin(@Body request: CoinTradeRequest): Single<ApiResponse<Transaction>>

    /**
     * stockCode fills the path segment, and unlike most portfolio calls this path has no protected
     * prefix.
     */
    @GET("api/portfolio/{stockCode}/info")
    fun getCurrencyInfo(@Path("stockCode") stockCode: String): Single<ApiResponse<StockCurrency>>

    @GET("api/portfolio/cashout/get-state")
    fun getCashoutState(): Single<CashoutState>

    @POST("api/protected/portfolio/profit-cashout")
    fun performCashout(): Single<ApiResponse<CashoutSuccessData>>

    @GET("api/stock/list")
    fun getAllCurrencies(): Single<ApiResponse<List<StockCurrency>>>

    @GET("api/protected/notifications/states/{stockCode}")
    fun getStockPushState(@Path("stockCode") stockCode: String): Single<ApiResponse<StockPushState>>


    /**
     * This shares its path with getStockPushState, and the PATCH sends a StockPushStateRequest
     * that is answered with a bare PushStateResponse.
     */
    @PATCH("api/protected/notifications/states/{stockCode}")
    fun patchCoinPushState(
        @Path("stockCode") stockCode: String,
        @Body request: StockPushStateRequest
    ): Single<PushStateResponse>


    @GET("api/protected/stock/games/list")
    fun getStockGamesList(): Single<ApiResponse<List<StockGamesList>>>

    @GET("api/protected/stock/games/state")
    fun getStockGameState(): Single<ApiResponse<StockGameState>>

    /**
     * The integer task id goes into the path of a POST.
     */
    @POST("api/protected/stock/games/{taskID}/show")
    fun showStockGame(@Path("taskID") taskId: Int): Single<ApiResponse<StockGameDescription>>


}
