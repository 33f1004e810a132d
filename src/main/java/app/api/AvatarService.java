package app.api;

import com.welvevan.data.network.requests.AvatarRequest;
import com.welvevan.data.network.responses.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The signed-in user's avatar on the v4 service (REST_URL). */
public interface AvatarService {
    @POST("user.avatar")
    Observable<BaseResponse> setAvatar(@Body AvatarRequest request);

    @POST("user.avatar_id/{photoId}")
    Observable<BaseResponse> setOldUserAvatar(@Path("photoId") String photoId);
}
