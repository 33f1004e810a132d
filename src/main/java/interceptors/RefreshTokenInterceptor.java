package interceptors;

import java.io.IOException;

import org.json.JSONObject;

import com.google.gson.Gson;
import com.welvevan.ApiEndpoints;
import com.welvevan.AppSession;
import com.welvevan.data.network.requests.RefreshTokenRequest;
import com.welvevan.data.network.responses.AuthTokenResponse;

import errors.ApiException;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * On a 401 answer, reissues the session's tokens with its refresh token (auth.refresh_token of
 * REST_URL) and sends the request once more with the new access token; when the refresh is
 * refused, the session's refresh-token-expired flag is raised if the token was still its own
 * (TypiConnectionService logs out).
 * Any other error status is raised as an ApiException with the server's code and message.
 */
public class RefreshTokenInterceptor implements okhttp3.Interceptor {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    static final String REFRESH_PATH = "auth.refresh_token";

    private final AppSession session;
    private final OkHttpClient.Builder builder;
    private OkHttpClient refreshClient;

    public RefreshTokenInterceptor(AppSession session, OkHttpClient.Builder builder) {
        this.session = session;
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 401 && session.getRefreshToken() != null
                && !request.url().encodedPath().endsWith(REFRESH_PATH)) {
            response.close();
            if (!reissueTokens(request.header("Authorization"))) {
                throw new ApiException(401, "401", "Session expired");
            }
            response = chain.proceed(request.newBuilder()
                    .header("Authorization", "Bearer " + session.getAccessToken()).build());
        }
        if (!response.isSuccessful()) {
            throw toApiException(response);
        }
        return response;
    }

    /** One refresh at a time; a request that failed with an older token reuses a newer one. */
    private synchronized boolean reissueTokens(String failedAuthorization) throws IOException {
        if (session.getAccessToken() != null
                && !("Bearer " + session.getAccessToken()).equals(failedAuthorization)) {
            return true;
        }
        String refreshToken = session.getRefreshToken();
        RefreshTokenRequest body = new RefreshTokenRequest(session.getDeviceId(), refreshToken);
        Request refresh = new Request.Builder()
                .url(ApiEndpoints.REST_URL() + REFRESH_PATH)
                .post(RequestBody.create(new Gson().toJson(body), JSON))
                .build();
        try (Response response = client().newCall(refresh).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return refused(refreshToken);
            }
            AuthTokenResponse tokens = new Gson().fromJson(responseBody.string(), AuthTokenResponse.class);
            if (tokens == null || !tokens.isOk() || tokens.getToken() == null) {
                return refused(refreshToken);
            }
            session.setAccessToken(tokens.getToken());
            session.setRefreshToken(tokens.getRefreshToken());
            session.getProvider().setAccessToken(tokens.getToken());
            session.getProvider().setRefreshToken(tokens.getRefreshToken());
            return true;
        }
    }

    /**
     * Marks the session expired only when the refused refresh token is still its own: a session that logged out
     * meanwhile (its access token cleared first) or the one signed in after it leaves the flag alone.
     */
    private boolean refused(String refreshToken) {
        if (refreshToken != null && refreshToken.equals(session.getRefreshToken()) && session.getAccessToken() != null) {
            session.getRefreshTokenExpired().onNext(true);
        }
        return false;
    }

    /** The refresh goes out on a client of the same settings, without the interceptors. */
    private OkHttpClient client() {
        if (refreshClient == null) {
            OkHttpClient.Builder copy = builder.build().newBuilder();
            copy.interceptors().clear();
            refreshClient = copy.build();
        }
        return refreshClient;
    }

    private static ApiException toApiException(Response response) throws IOException {
        String code = String.valueOf(response.code());
        String message = response.message();
        ResponseBody body = response.body();
        if (body != null) {
            try {
                JSONObject json = new JSONObject(body.string());
                code = json.optString("code", code);
                message = json.optString("message", message);
            } catch (Exception ignored) {
                // not a JSON body: the status line says it
            }
        }
        response.close();
        return new ApiException(response.code(), code, message);
    }
}
