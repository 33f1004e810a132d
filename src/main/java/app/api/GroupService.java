package app.api;

import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.requests.PhoneListRequest;
import com.welvevan.data.network.requests.RemoveUserRequest;
import com.welvevan.data.network.requests.MembersSyncRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ContactsResponse;
import com.welvevan.data.network.responses.GroupAvatarResponse;
import com.welvevan.data.network.responses.GroupResponse;
import com.welvevan.data.network.responses.MessageResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** Group chats of the v4 service (REST_URL). */
public interface GroupService {
    @POST("group.create")
    Single<GroupResponse> createGroup(@Body GroupRequest request);

    @POST("group.add_users/{chatId}")
    Observable<BaseResponse> addGroupUsers(@Path("chatId") String chatId, @Body PhoneListRequest request);

    @POST("group.members/{chatId}")
    Observable<ContactsResponse> getConversationMembers(@Path("chatId") String chatId, @Body MembersSyncRequest request);

    @POST("group.profile/{chatId}")
    Observable<BaseResponse> updateGroupProfile(@Path("chatId") String chatId, @Body GroupRequest request);

    @PUT("group.avatar/{chatId}")
    Observable<GroupAvatarResponse> uploadGroupAvatar(@Path("chatId") String chatId, @Body RequestBody file);

    @DELETE("group.avatar/{chatId}")
    Observable<BaseResponse> deleteGroupAvatar(@Path("chatId") String chatId);

    @POST("group.leave/{chatId}")
    Observable<MessageResponse> leaveGroup(@Path("chatId") String chatId);

    @POST("group.leave_and_delete/{chatId}")
    Observable<BaseResponse> leaveAndDeleteGroup(@Path("chatId") String chatId);

    @POST("group.remove_user/{chatId}")
    Single<BaseResponse> removeUser(@Path("chatId") String chatId, @Body RemoveUserRequest request);
}
