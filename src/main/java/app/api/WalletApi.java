/*
 * Declares Retrofit calls for a wallet account: onboarding and status, investor lists, balance,
 * the coin list, the coin game state, and personal notification settings read by GET and changed
 * by PATCH on one path. The notification pair uses WalletStatusResponse, WalletStatusRequest and
 * ChangeNotificationsResponse, while DepositoryApi reads and writes the same path with its own
 * types.
 */
package app.api;

import com.welvevan.data.network.requests.PhoneNumbersRequest;
import com.welvevan.data.network.requests.WalletStatusRequest;
import com.welvevan.data.network.responses.AccountStatusResponse;
import com.welvevan.data.network.responses.BalanceResponse;
import com.welvevan.data.network.responses.ChangeNotificationsResponse;
import com.welvevan.data.network.responses.CryptoListResponse;
import com.welvevan.data.network.responses.ItemsListResponse;
import com.welvevan.data.network.responses.ListResponse;
import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.data.network.responses.WalletCheckResponse;
import com.welvevan.data.network.responses.WalletStatusResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PATCH;

public interface WalletApi {

    @GET("api/account/start-pack")
    Single<ListResponse<StartPackResponse>> startPack();

    @POST("api/account/create-new")
    Completable create();

    @POST("api/account/contacts")
    Single<ItemsListResponse> getInvestorFriends(@Body PhoneNumbersRequest request);

    @GET("api/account/tops")
    Observable<ItemsListResponse> getTopInvestors();

    @GET("api/protected/wallet/state")
    Single<BalanceResponse> getBalance();

    /**
     * An Observable GET on api/coin/fetch, whereas CryptoWalletApi's getCryptoList is a Single on
     * wallet info.
     */
    @GET("api/coin/fetch")
    Observable<CryptoListResponse> getCryptoList();


    @GET("api/account/new-status")
    Single<AccountStatusResponse> getStatus();


    /**
     * Reads the coin game state into the same WalletCheckResponse that DepositoryApi uses for the
     * stock game state.
     */
    @GET("api/protected/coin/games/state")
    Single<WalletCheckResponse> getGameState();

    @GET("api/protected/notifications/states/personal")
    Single<WalletStatusResponse> getNotificationsState();

    @PATCH("api/protected/notifications/states/personal")
    Single<ChangeNotificationsResponse> changeNotificationsState(@Body WalletStatusRequest request);

}
