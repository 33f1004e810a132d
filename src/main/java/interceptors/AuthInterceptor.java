package interceptors;

import java.io.IOException;

import com.welvevan.AppSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the session's access token ("Authorization: Bearer ...") and device
 * id ("uid"), read at call time so that a refreshed token is used at once; or, built with a
 * token, always with that token (the bus client of app.network.ApiClient).
 */
public class AuthInterceptor implements Interceptor {
    private final AppSession session;
    private final String fixedToken;

    public AuthInterceptor(AppSession session) {
        this.session = session;
        this.fixedToken = null;
    }

    public AuthInterceptor(String token) {
        this.session = null;
        this.fixedToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = session != null ? session.getAccessToken() : fixedToken;
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        String deviceId = session != null ? session.getDeviceId() : null;
        if (deviceId != null) {
            builder.header("uid", deviceId);
        }
        return chain.proceed(builder.build());
    }
}
