/*
 * Declares Retrofit calls for the user's avatar and profile. They upload and delete avatar photos,
 * set nickname and gender, read who viewed, zoomed or reacted to a photo, and register a push
 * token. The view and reaction lists are paged with limit and offset query parameters.
 */
package app.api;

import com.welvevan.data.network.requests.GenderRequest;
import com.welvevan.data.network.requests.NicknameRequest;
import com.welvevan.data.network.requests.SupportSessionRequest;
import com.welvevan.data.network.responses.AnimEventsResponse;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.PhotoResponse;
import com.welvevan.data.network.responses.PhotoViewsResponse;
import com.welvevan.data.network.responses.PhotoViewsSummaryResponse;
import com.welvevan.data.network.responses.ReactionsResponse;
import com.welvevan.data.network.responses.ViewCountsResponse;

import okhttp3.RequestBody;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PhotoApi {
    /**
     * Takes a prebuilt OkHttp RequestBody, so the caller chooses the content type and Retrofit
     * sends it as-is without running a converter.
     */
    @PUT("file.avatar")
    Observable<Object> uploadAvatar(@Body RequestBody body);

    @POST("user.profile")
    Single<BaseResponse> updateUserProfile(@Body NicknameRequest request);

    @POST("user.gender")
    Single<BaseResponse> updateUserGender(@Body GenderRequest request);

    @GET("user.my_photo_views_count")
    Single<ViewCountsResponse> getPhotoViewsCount();

    /**
     * Retrofit appends limit, offset and date after the fixed anim=yes query. Because date is a
     * boxed Long, passing null leaves it out of the URL.
     */
    @GET("user.my_photo_views_only/{photoId}?anim=yes")
    Observable<PhotoViewsResponse> getPhotoViewedUsers(@Path("photoId") String photoId, @Query("limit") int limit, @Query("offset") int offset, @Query("date") Long date);

    /**
     * Pages the same way as getPhotoViewedUsers, with the same nullable date, but reads the zoom
     * path into a summary type.
     */
    @GET("user.my_photo_views_zoom/{photoId}?anim=yes")
    Observable<PhotoViewsSummaryResponse> getPhotoZoomViewedUsers(@Path("photoId") String photoId, @Query("limit") int limit, @Query("offset") int offset, @Query("date") Long date);

    @GET("user.anim_events/{photoViewId}")
    Observable<AnimEventsResponse> getPhotoZoomViewAnimEvents(@Path("photoViewId") String photoViewId);

    /**
     * Overloaded by deleteAvatar(String): this one takes no id and targets file.avatar, while the
     * other deletes by photo id under file.avatar_id.
     */
    @DELETE("file.avatar")
    Observable<PhotoResponse> deleteAvatar();

    @DELETE("file.avatar_id/{photoId}")
    Observable<PhotoResponse> deleteAvatar(@Path("photoId") String photoId);

    @GET("user.my_photo_reactions/{photoId}?")
    Observable<ReactionsResponse> getPhotoReactionsUsers(@Path("photoId") String photoId, @Query("limit") int limit, @Query("offset") int offset);

    @POST("user.token")
    Observable<BaseResponse> registerPushToken(@Body SupportSessionRequest tokenRequest);
}
