package app.api;

import com.welvevan.common.models.ChatMessage;
import com.welvevan.data.network.requests.MessageRequest;
import com.welvevan.data.network.requests.SyncPageRequest;
import com.welvevan.data.network.requests.SyncTimeRequest;
import com.welvevan.data.network.responses.ArchiveResponse;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ChatConversation;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** Conversations and their archived messages on the v4 service (REST_URL). */
public interface ChatService {
    @GET("chat.info/{chatId}")
    Single<ChatConversation> getChatById(@Path("chatId") String chatId);

    @POST("chat.message/{chatId}")
    Single<ChatMessage> getMessageById(@Path("chatId") String chatId, @Body MessageRequest request);

    @POST("chat.archive/{chatId}")
    Single<ArchiveResponse> getMessages(@Path("chatId") String chatId, @Body SyncPageRequest request);

    @POST("chat.clear_history/{chatId}")
    Single<BaseResponse> clearHistory(@Path("chatId") String chatId);

    @POST("chat.clear_history/{chatId}")
    Single<BaseResponse> clearHistory(@Path("chatId") String chatId, @Body SyncTimeRequest request);

    @POST("chat.delete/{chatId}")
    Observable<BaseResponse> deleteConversation(@Path("chatId") String chatId);

    @POST("chat.delete/{chatId}")
    Observable<BaseResponse> deleteConversation(@Path("chatId") String chatId, @Body SyncTimeRequest request);

    @PUT("chat.claim/{messageId}")
    Single<BaseResponse> reportMessage(@Path("messageId") String messageId);
}
