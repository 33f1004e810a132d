/*
 * Declares Retrofit calls on other users and on the current user: reading a profile, sending
 * locale and permissions, reporting, banning and unbanning, tagging unknown friends, reading
 * photos, and recording reactions and views on a photo. Several calls identify their target only
 * through path segments.
 */
package app.api;

import com.welvevan.data.network.requests.ContactSyncRequest;
import com.welvevan.data.network.requests.PermissionsRequest;
import com.welvevan.data.network.requests.AnimationRequest;
import com.welvevan.data.network.requests.ReactionRequest;
import com.welvevan.data.network.requests.UserRequest;
import com.welvevan.data.network.requests.UsersPhotosRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.PhotosResponse;
import com.welvevan.data.network.responses.UserPhotosResponse;
import com.welvevan.data.network.responses.UserProfile;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {
    @GET("user.profile/{id}")
    Single<UserProfile> getUserInfo(@Path("id") String id);

    @POST("user.locale")
    Single<BaseResponse> sendLocale(@Body UserRequest userRequest);

    /**
     * These three PUTs send no body; only the user id in the path tells the server which user to
     * report, ban or unban.
     */
    @PUT("user.claim/{userId}")
    Single<BaseResponse> reportUser(@Path("userId") String userId);

    @PUT("user.ban/{userId}")
    Single<BaseResponse> banUser(@Path("userId") String userId);

    @PUT("user.unban/{userId}")
    Single<BaseResponse> unbanUser(@Path("userId") String userId);

    @POST("user.tag_unknown_friend/{id}")
    Observable<UserProfile> tagUnknownFriend(@Path("id") String id);

    /**
     * The batch form of tagUnknownFriend takes its targets in a ContactSyncRequest body and
     * returns a BaseResponse instead of a profile.
     */
    @POST("user.tag_unknown_friends")
    Observable<BaseResponse> tagUnknownFriends(@Body ContactSyncRequest request);

    @GET("user.photos/{userId}")
    Single<PhotosResponse> getUserPhotos(@Path("userId") String userId);

    @POST("users.photos")
    Single<UserPhotosResponse> getUsersPhotos(@Body UsersPhotosRequest ids);

    /**
     * Mixes a body with two path segments, and the first segment is a phone number rather than the
     * user id that setPhotoView uses.
     */
    @POST("user.add_photo_reaction/{phoneNumber}/{photoId}")
    Single<BaseResponse> addPhotoReaction(@Body ReactionRequest reactionRequest, @Path("phoneNumber") String phoneNumber, @Path("photoId") String photoId);

    @POST("user.add_photo_view/{userId}/{photoId}")
    Single<BaseResponse> setPhotoView(@Path("userId") String userId, @Path("photoId") String photoId);

    /**
     * Uses the same path as setPhotoView and differs only by sending an AnimationRequest body,
     * which setPhotoView leaves out.
     */
    @POST("user.add_photo_view/{userId}/{photoId}")
    Single<BaseResponse> setPhotoZoomView(@Path("userId") String userId, @Path("photoId") String photoId, @Body AnimationRequest request);

    @POST("user.change_access")
    Single<BaseResponse> sendPermissions(@Body PermissionsRequest permissionsRequest);

    /**
     * The int is converted to text in the path, so 1 gives user.switch_venice/1.
     */
    @POST("user.switch_venice/{venice}")
    Single<BaseResponse> switchVenice(@Path("venice")int venice);
}
