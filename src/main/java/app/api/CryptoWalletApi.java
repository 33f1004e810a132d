/*
 * Declares Retrofit calls for a crypto wallet account: listing wallet info, reading account
 * status, creating the account and fetching a dialog by an id placed in the path. The create call
 * is a Completable, so only success or failure reaches the caller.
 */
package app.api;

import com.welvevan.data.network.responses.AccountStatusResponse;
import com.welvevan.data.network.responses.CryptoListResponse;
import com.welvevan.data.network.responses.ResultResponse;
import com.welvevan.data.network.responses.TransferResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CryptoWalletApi {

    @GET("api/protected/wallet/info")
    Single<CryptoListResponse> getCryptoList();

    @GET("api/account/status")
    Single<AccountStatusResponse> getStatus();

    @POST("api/account/create")
    Completable createCryptoWallet();

    @GET("api/dialog/{dialogId}")
    Single<ResultResponse<TransferResponse>> getCryptoDialogById(@Path("dialogId") String dialogId);

}
