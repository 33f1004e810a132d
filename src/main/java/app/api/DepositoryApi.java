/*
 * Declares Retrofit calls for a stock depository account: onboarding (start pack, account creation
 * and status), investor lists, the stock list, the game state and personal notification settings.
 * The notification settings are read by GET and changed by PATCH on one path. The relative paths
 * for the account, contacts, tops, status and notification endpoints match WalletApi's, but the
 * notification calls here use different request and response types.
 */
package app.api;

import com.welvevan.data.network.requests.PhoneNumbersRequest;
import com.welvevan.data.network.requests.PortfolioStatusRequest;
import com.welvevan.data.network.responses.StockChangeNotificationsResponse;
import com.welvevan.data.network.responses.ObterelResponse;
import com.welvevan.data.network.responses.AccountStatusResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.ListResponse;
import com.welvevan.data.network.responses.PortfolioStatusResponse;
import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.network.responses.WalletCheckResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface DepositoryApi {

    @GET("api/account/start-pack")
    Single<ListResponse<StartPackResponse>> startPack();

    @POST("api/account/create-new")
    Completable create();

    /**
     * The caller supplies phone numbers in the body, and the result uses the same
     * ItemsListResponse type as getTopInvestors.
     */
    @POST("api/account/contacts")
    Single<ItemsListResponse> getInvestorFriends(@Body PhoneNumbersRequest request);

    @GET("api/account/tops")
    Observable<ItemsListResponse> getTopInvestors();

    @GET("api/stock/list")
    Observable<ObterelResponse> getDepositoryList();

    @GET("api/account/new-status")
    Single<AccountStatusResponse> getStatus();


    /**
     * Reads the stock game state into WalletCheckResponse, the same type that WalletApi uses for
     * its coin game state.
     */
    @GET("api/protected/stock/games/state")
    Single<WalletCheckResponse> getGameState();

    @GET("api/protected/notifications/states/personal")
    Single<PortfolioStatusResponse> getNotificationsState();

    /**
     * This uses PATCH on the same path as the GET. The response is StockChangeNotificationsResponse,
     * not WalletApi's type.
     */
    @PATCH("api/protected/notifications/states/personal")
    Single<StockChangeNotificationsResponse> changeNotificationsState(@Body PortfolioStatusRequest request);
}
