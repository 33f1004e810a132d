/*
 * Backs the group details screen: it shows members, the user's role and conversation info, and
 * runs leave, delete, member removal and avatar changes. initConversation must run first, because
 * it stores the conversation that every action reads its id from. For a group not yet left, it
 * also opens four live subscriptions, for members, member events, conversation changes and user
 * changes. Leave, delete and removal show a loading dialog that their observer hides on success or
 * failure. Destructive actions are first confirmed through a dialog whose numeric code tells the
 * view which action is asked. Observers forward results to small package-private methods that
 * update the view.
 */
package com.welvevan.presentation.presenters;

import android.net.Uri;
import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.common.models.MemberRole;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.chat.ConversationNotificationsUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.DeleteGroupAvatarUseCase;
import com.welvevan.domain.group.GetMembersUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.group.RemoveGroupMemberUseCase;
import com.welvevan.domain.group.SaveGroupAvatarUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.presentation.adapters.groups.ChatSortComparator;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Collections;
import java.util.List;

import errors.ErrorMessages;

import views.GroupDetailScreenView;

public class GroupInfoPresenter extends BasePresenter<GroupDetailScreenView> {

    static final String TAG = "b3";
    /**
     * Session that supplies the current user id, the member event stream and the permission
     * events.
     */
    AppSession client;
    private final ConversationNotificationsUseCase conversationChangeInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private GetMembersUseCase getGroupMembersInteractor;
    private LeaveGroupUseCase leaveGroupInteractor;
    private DeleteConversationUseCase deleteChatInteractor;
    private RemoveGroupMemberUseCase removeMemberInteractor;
    private SaveGroupAvatarUseCase uploadGroupAvatarInteractor;
    private DeleteGroupAvatarUseCase deleteGroupAvatarInteractor;
    /**
     * Current conversation, set by initConversation and replaced on each ConversationObserver
     * update, so later actions use the newest copy.
     */
    private Conversation model;

    public GroupInfoPresenter(GroupDetailScreenView view, AppSession client, GetMembersUseCase getGroupMembersInteractor, LeaveGroupUseCase leaveGroupInteractor, DeleteConversationUseCase deleteChatInteractor, RemoveGroupMemberUseCase removeMemberInteractor, ConversationNotificationsUseCase conversationChangeInteractor, SaveGroupAvatarUseCase uploadGroupAvatarInteractor, DeleteGroupAvatarUseCase deleteGroupAvatarInteractor, UserEventsByIdUseCase userChangedInteractor) {
        super(view);
        this.client = client;
        this.conversationChangeInteractor = conversationChangeInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.getGroupMembersInteractor = getGroupMembersInteractor;
        this.leaveGroupInteractor = leaveGroupInteractor;
        this.deleteChatInteractor = deleteChatInteractor;
        this.removeMemberInteractor = removeMemberInteractor;
        this.uploadGroupAvatarInteractor = uploadGroupAvatarInteractor;
        this.deleteGroupAvatarInteractor = deleteGroupAvatarInteractor;
    }

    public void askDeleteConfirmation() {
        // 2: delete group confirmation
        view.showConfirmationDialog(2, null);
    }

    public void askLeaveConfirmation() {
        // 1: leave group confirmation
        view.showConfirmationDialog(1, null);
    }

    public void askRemoveUserConfirmation(ConversationMember member) {
        // 3: remove member confirmation
        view.showConfirmationDialog(3, member);
    }

    public void deleteGroup() {
        view.showLoadingDialog();
        // Reads model's id, so initConversation must have run; the loading dialog stays up until
        // DeleteGroupObserver finishes.
        subscribe(deleteChatInteractor.execute(model.getId()), new DeleteGroupObserver());
    }

    public void deleteGroupAvatar() {
        DeleteGroupAvatarUseCase.Params params = new DeleteGroupAvatarUseCase.Params(model.getId());
        // Avatar changes run as completables without a loading dialog, and their observers report
        // only errors.
        subscribe(deleteGroupAvatarInteractor.executeCompletable(params), new DeleteAvatarObserver());
    }

    public void editGroupName() {
        view.navigateToEditGroupNameScreen();
    }

    public void initConversation(Conversation model) {
        this.model = model;

        // A group the user has left gets no live updates; only the given info is shown.
        if (!model.isLeft()) {
            subscribe(getGroupMembersInteractor.execute(model), new GroupMembersObserver());
            // Session-wide member events are narrowed to this conversation by a case-insensitive
            // id match, so events for other chats are dropped.
            subscribe(client.getMemberEvents().filter(member -> member.getConversation().getId().equalsIgnoreCase(model.getId())), new MemberEventObserver());
            subscribe(conversationChangeInteractor.execute(model.getId()), new ConversationObserver());
            subscribe(userChangedInteractor.execute(null), new UserUpdateObserver());
        }

        // Runs whether or not the group was left, so the screen always shows the given
        // conversation.
        view.updateConversationInfo(model);
    }

    public void leaveGroup() {

        // The dialog is shown before subscribing, so it is already up when the observer hides it.
        view.showLoadingDialog();
        subscribe(leaveGroupInteractor.executeCompletable(model.getId()), new LeaveGroupObserver());
    }

    public void onAddMemberClicked() {
        view.navigateToUserSelection();
    }

    void onAddedMember(ConversationMember member) {
        view.addGroupMember(member);
    }

    void onGroupDeleted() {
        view.navigateToMainActivity();
    }

    void onLeavedGroup() {
        view.navigateToMainActivity();
    }

    public void onMemberClicked(ConversationMember member) {
        // Tapping one's own entry does nothing; ids are compared case-insensitively.
        if (!member.getId().equalsIgnoreCase(client.getUserId()))
            view.navigateToUserProfile(member);
    }

    void onRemovedMember(String id) {
        view.onRemovedMember(id);
    }

    public void onUserImageClicked() {
        view.navigateToFullImageScreen();
    }

    public void permissionsChanged() {
        // Pushes true into the session's permission event stream, so its subscribers can react.
        client.getPermissionsChangedEvents().onNext(true);
    }

    public void removeUser(String id) {
        view.showLoadingDialog();
        // Sends the conversation id and member id together; RemoveMemberObserver handles the
        // result.
        subscribe(removeMemberInteractor.executeSingle(new RemoveGroupMemberUseCase.Params(model.getId(), id)), new RemoveMemberObserver());
    }

    void setUserId(String userId) {
        view.setUserId(userId);
    }

    void setUserMemberType(MemberRole memberType) {
        view.setUserMemberType(memberType);
    }

    void showGroupMembersInView(List<ConversationMember> members) {
        view.addGroupMembers(members);
    }

    void updateConversationInfo(Conversation model) {
        this.model = model;
        view.updateConversationInfo(model);
    }

    public void uploadGroupAvatar(Uri uri) {
        SaveGroupAvatarUseCase.Params params = new SaveGroupAvatarUseCase.Params(model.getId(), uri);
        subscribe(uploadGroupAvatarInteractor.executeCompletable(params), new UploadAvatarObserver());
    }

    class GroupMembersObserver extends DisposableObserver<List<ConversationMember>> {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onErrorMember: ", e);
        }

        @Override
        public void onNext(List<ConversationMember> members) {
            for (ConversationMember eachMember : members) {
                // Finds the current user's role, stopping at the first matching id; if the user is
                // not in the list, no role is set.
                if (eachMember.getId().equalsIgnoreCase(client.getUserId())) {
                    setUserMemberType(eachMember.getMemberType());
                    break;
                }
            }
            // Sorts in place with a comparator given the current user id, then sends the id and
            // the list to the view in that order.
            Collections.sort(members, new ChatSortComparator(client.getUserId()));
            setUserId(client.getUserId());
            showGroupMembersInView(members);
        }
    }

    /**
     * Receives live member events from the session, already filtered to this conversation in
     * initConversation.
     */
    class MemberEventObserver extends DisposableObserver<ConversationMember> {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
        }

        @Override
        public void onNext(ConversationMember member) {

            // The deleted flag decides the path: a live member is added to the view, and a deleted
            // one is removed by its id.
            if (!member.isDeleted()) {
                onAddedMember(member);
            } else {
                onRemovedMember(member.getId());
            }
        }
    }

    /**
     * Each conversation change replaces the stored model and refreshes the screen through
     * updateConversationInfo.
     */
    class ConversationObserver extends DisposableObserver<Conversation> {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
        }

        @Override
        public void onNext(Conversation model) {
            updateConversationInfo(model);
        }
    }

    class UserUpdateObserver extends DisposableObserver<UserViewModel> {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
        }

        @Override
        public void onNext(UserViewModel m) {
            view.updateUser(m);
        }
    }

    /**
     * Completion navigates to the main screen before hiding the loading dialog; failure hides it
     * and shows a mapped message.
     */
    class LeaveGroupObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {
            Log.d(TAG, "LeaveGroupObserver onComplete: ");
            onLeavedGroup();
            view.hideLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "LeaveGroupObserver onError: ", e);
            view.hideLoadingDialog();
            view.showError(ErrorMessages.getErrorMessage(e));
        }
    }

    /**
     * Only completion counts as success; emitted chats are ignored, so navigation waits for the
     * stream to finish.
     */
    class DeleteGroupObserver extends DisposableObserver<Chat> {
        @Override
        public void onComplete() {
            onGroupDeleted();
            view.hideLoadingDialog();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "DeleteGroupObserver onError: ", e);
            view.hideLoadingDialog();
            view.showError(ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onNext(Chat chat) {

        }
    }

    /**
     * Receives the removed member's id; the view drops that member, then the dialog is hidden.
     */
    class RemoveMemberObserver extends DisposableSingleObserver<String> {
        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "LeaveGroupObserver onError: ", e);
            view.hideLoadingDialog();
            view.showError(ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onSuccess(String id) {
            onRemovedMember(id);
            view.hideLoadingDialog();
        }
    }

    /**
     * Upload success triggers nothing here; only a failure reaches the user, as a mapped error
     * message.
     */
    class UploadAvatarObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            view.showError(ErrorMessages.getErrorMessage(e));
        }
    }

    /**
     * Follows the same pattern as the upload observer: only failures are reported.
     */
    class DeleteAvatarObserver extends DisposableCompletableObserver {

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            view.showError(ErrorMessages.getErrorMessage(e));
        }
    }
}
