/*
 * Declares two Retrofit POST calls, each sending a request object as the body and returning an
 * RxJava Observable: one syncs app state and the other checks the app version.
 */
package app.api;

import com.welvevan.data.network.requests.SyncRequest;
import com.welvevan.data.network.requests.VersionCheckRequest;
import com.welvevan.data.network.responses.SyncResponse;
import com.welvevan.data.network.responses.VersionResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppStateApi {
    @POST("state.sync_all")
    Observable<SyncResponse> syncAppState(@Body SyncRequest request);

    @POST("version.check")
    Observable<VersionResponse> checkVersion(@Body VersionCheckRequest versionRequest);
}
