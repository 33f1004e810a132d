/*
 * Issues group and chat conversation calls: creating groups, fetching and removing members,
 * leaving, deleting or clearing conversations, reporting messages and managing group avatars. Each
 * method resolves its service through a Lazy and returns the service's reactive type. Non-ok
 * responses are handled in three ways. Some are mapped to an ApiException error. Others are
 * filtered out, so the stream ends empty or fails with NoSuchElementException. The rest are
 * returned unchecked for the caller.
 */
package com.welvevan.data.repositories.datastore;

import android.net.Uri;

import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.requests.RemoveUserRequest;
import com.welvevan.data.network.requests.MembersSyncRequest;
import com.welvevan.data.network.requests.SyncTimeRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.ChatConversation;
import com.welvevan.data.network.responses.ContactsResponse;
import com.welvevan.data.network.responses.GroupAvatarResponse;
import com.welvevan.data.network.responses.GroupResponse;
import com.welvevan.data.network.responses.MessageResponse;

import java.io.File;
import java.util.Date;

import dagger.Lazy;

import app.api.ChatService;
import app.api.GroupService;

import errors.ApiException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class GroupChatNetworkDatastore {
    private final Lazy<GroupService> groupService;
    private final Lazy<ChatService> chatService;

    public GroupChatNetworkDatastore(Lazy<GroupService> groupService,
                                     Lazy<ChatService> chatService) {
        this.groupService = groupService;
        this.chatService = chatService;
    }

    public Completable clearConversationHistory(String chatId) {
        // The response body is discarded; isOk() alone decides between completing and failing with
        // an ApiException that carries the response.
        return chatService.get().clearHistory(chatId)
                .flatMapCompletable(response -> {
                    if (response.isOk()) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new ApiException(response));
                    }
                })
                ;
    }

    public Single<GroupResponse> createGroup(GroupRequest request) {
        // A non-ok response is filtered out, and toSingle on the empty result fails with
        // NoSuchElementException rather than an ApiException.
        return groupService.get().createGroup(request)
                .filter(BaseResponse::isOk)
                .toSingle();
    }

    public Observable<BaseResponse> deleteConversation(String chatId) {
        return chatService.get().deleteConversation(chatId);
    }

    public Single<BaseResponse> deleteGroupAvatar(String chatId) {
        // firstOrError yields the first ok response and fails with NoSuchElementException if the
        // stream ends without one.
        return groupService.get().deleteGroupAvatar(chatId)
                .filter(BaseResponse::isOk)
                .firstOrError();
    }

    public Single<ChatConversation> findOne(String chatId) {
        return chatService.get().getChatById(chatId);
    }

    public Observable<ContactsResponse> getConversationMembers(String chatId, long syncTime) {
        // Non-ok responses are dropped, so the Observable may complete without emitting anything.
        MembersSyncRequest request = new MembersSyncRequest(syncTime);
        return groupService.get().getConversationMembers(chatId, request)
                .filter(BaseResponse::isOk);
    }

    public Observable<BaseResponse> leaveAndDeleteGroup(String chatId) {
        return groupService.get().leaveAndDeleteGroup(chatId);
    }

    public Observable<MessageResponse> leaveGroup(String chatId) {
        return groupService.get().leaveGroup(chatId);
    }

    /**
     * Returns the raw response; the caller has to check isOk.
     */
    public Single<BaseResponse> removeUser(String chatId, String userId) {
        return groupService.get().removeUser(
                chatId, new RemoveUserRequest(userId));
    }

    /**
     * Same isOk handling as clearConversationHistory: the body is dropped and a failure becomes an
     * ApiException.
     */
    public Completable reportMessage(String messageId) {
        return chatService.get().reportMessage(messageId)
                .flatMapCompletable(response -> {
                    if (response.isOk()) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new ApiException(response));
                    }
                })
                ;
    }

    public Single<String> saveGroupAvatar(String groupId, Uri uri) {

        // Only the uri's path is used, as a local file path; a null path makes the File
        // constructor throw NullPointerException.
        File file = new File(uri.getPath());

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);

        // Keeps only the photo URL of the first ok response; with none, the Single fails with
        // NoSuchElementException.
        return groupService.get().uploadGroupAvatar(groupId, requestFile)
                .filter(BaseResponse::isOk)
                .map(GroupAvatarResponse::getPhotoUrl)
                .firstOrError()
                ;
    }

    public Observable<BaseResponse> deleteConversation(String chatId, Date sync) {
        SyncTimeRequest syncRequest = new SyncTimeRequest();
        // sync must not be null; it is sent as epoch milliseconds.
        syncRequest.setSync(sync.getTime());
        return chatService.get().deleteConversation(chatId, syncRequest);
    }

    public Completable clearConversationHistory(String chatId, Date sync) {
        SyncTimeRequest syncRequest = new SyncTimeRequest();
        // Same isOk handling as the overload without a sync date.
        syncRequest.setSync(sync.getTime());
        return chatService.get().clearHistory(chatId, syncRequest)
                .flatMapCompletable(response -> {
                    if (response.isOk()) {
                        return Completable.complete();
                    } else {
                        return Completable.error(new ApiException(response));
                    }
                })
                ;
    }
}
