/*
 * Declares three Retrofit calls for an Obterel account: a bodiless POST that creates it, a status
 * read, and a dialog lookup by an id placed in the path. The paths match CryptoWalletApi's create,
 * status and dialog calls.
 */
package app.api;

import com.welvevan.data.network.responses.AccountStatusResponse;
import com.welvevan.data.network.responses.ResultResponse;
import com.welvevan.data.network.responses.TransferResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ObterelAccountApi {

    @POST("api/account/create")
    Completable createObterel();

    @GET("api/account/status")
    Single<AccountStatusResponse> getStatus();

    @GET("api/dialog/{dialogId}")
    Single<ResultResponse<TransferResponse>> getObterelDialogById(@Path("dialogId") String dialogId);

}
