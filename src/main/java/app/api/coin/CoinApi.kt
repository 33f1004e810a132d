/*
 * Declares Retrofit endpoints for the crypto wallet, each returning an RxJava Single. They cover
 * account start and status, coin info, wallet state, history, charts, buying and selling, profit
 * cash-out, notification states and coin games. Most results come wrapped in ApiResponse. Status,
 * wallet state, cash-out state, chart data and the PATCH result arrive unwrapped.
 */
package app.api.coin

import app.wallet.CashoutState
import app.wallet.CashoutSuccessData
import app.wallet.CoinPushState
import app.wallet.CryptoGameDescription
import app.wallet.CryptoGameState
import app.wallet.CryptoGamesList
import app.wallet.Cryptocurrency
import app.wallet.Transaction
import app.wallet.WalletState
import app.coin.CoinPushRequest
import app.coin.TradeRequest
import app.wallet.response.ApiResponse
import app.wallet.response.ChartEntry
import app.wallet.response.PushStateResponse
import app.wallet.response.StartedResponse
import app.wallet.response.StatusResponse
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface CoinApi {
    @GET("api/account/start-pack")
    fun startPack(): Single<ApiResponse<StartedResponse>>

    @GET("api/protected/wallet/info")
    fun getWalletCurrencies(): Single<ApiResponse<List<Cryptocurrency>>>

    @GET("api/account/new-status")
    fun getStatus(): Single<StatusResponse>


    /**
     * The coinCode string fills the path segment, whereas getHistory sends its code as the
     * coin_code query parameter.
     */
    @GET("api/wallet/{coinCode}/info")
    fun getCurrencyInfo(@Path("coinCode") coinCode: String): Single<ApiResponse<Cryptocurrency>>


    @GET("api/protected/wallet/state")
    fun getWalletState(): Single<WalletState>

    @GET("api/protected/history/fetch")
    fun getHistory(@Query("coin_code") coinCode: String): Single<ApiResponse<List<Transaction>>>

    /**
     * Both arguments go out as query parameters, and the reply is a map from string keys to
     * ChartEntry values.
     */
    @GET("api/protected/wallet/chart")
    fun getChartData(
        @Query("code") code: String,
        @Query("step") step: String
    ): Single<HashMap<String, ChartEntry>>

    /**
     * Sell and buy post the same TradeRequest body type to sibling paths, and both answer with the
     * resulting Transaction.
     */
    @POST("api/protected/wallet/sell")
    fun sellCoin(@Body request: TradeRequest): Single<ApiResponse<Transaction>>

    @POST("api/protected/wallet/buy")
    fun buyCoin(@Body request: TradeRequest): Single<ApiResponse<Transaction>>


    @GET("api/wallet/cashout/get-state")
    fun getCashoutState(): Single<CashoutState>

    @POST("api/protected/wallet/profit-cashout")
    fun performCashout(): Single<ApiResponse<CashoutSuccessData>>

    @GET("api/coin/fetch")
    fun getAllCurrencies(): Single<ApiResponse<List<Cryptocurrency>>>

    @GET("api/protected/notifications/states/{coinCode}")
    fun getCoinPushState(@Path("coinCode") coinCode: String): Single<ApiResponse<CoinPushState>>

    /**
     * This shares its path with getCoinPushState, so only the HTTP method separates reading from
     * updating. The update answers with a bare PushStateResponse.
     */
    @PATCH("api/protected/notifications/states/{coinCode}")
    fun patchCoinPushState(
        @Path("coinCode") coinCode: String,
        @Body request: CoinPushRequest
    ): Single<PushStateResponse>

    @GET("api/protected/coin/games/list")
    fun getCryptoGamesList(): Single<ApiResponse<List<CryptoGamesList>>>

    @GET("api/protected/coin/games/state")
    fun getCryptoGameState(): Single<ApiResponse<CryptoGameState>>

    /**
     * This is a POST, not a GET, with the integer task id placed in the path.
     */
    @POST("api/protected/coin/games/{taskID}/show")
    fun showCryptoGame(@Path("taskID") taskId: Int): Single<ApiResponse<CryptoGameDescription>>
}
