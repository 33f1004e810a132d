package api;

import com.welvevan.data.network.responses.MissedListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** The call log of the v4 service (REST_URL). */
public interface CallService {
    @GET("call.missed")
    Observable<MissedListResponse> getMissedCalls();
}
