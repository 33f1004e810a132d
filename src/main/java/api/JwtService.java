package api;

import com.welvevan.data.network.requests.RefreshTokenRequest;
import com.welvevan.data.network.responses.AppVersionResponse;
import com.welvevan.data.network.responses.AuthTokenResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Token reissue and the update info of the v4 service (REST_URL), on a client without refresh. */
public interface JwtService {
    @POST("auth.refresh_token")
    Observable<AuthTokenResponse> reissueToken(@Body RefreshTokenRequest request);

    @GET("version.info")
    Single<AppVersionResponse> getUpdateAppInfo();
}
