/*
 * Drives a screen that lists users who could join a group conversation and adds a chosen one.
 * loadPotentialMemberList stores the conversation id and fetches candidates, and refreshData and
 * addMember reuse that stored id, so it must be loaded first. Selecting a user opens a
 * confirmation dialog through the view. A confirmed add runs the add use case, whose result either
 * opens group details or shows an error toast. Results come back through inner observers handed to
 * the base class subscribe.
 */
package com.welvevan.presentation.presenters;

import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.group.AddGroupMemberUseCase;
import com.welvevan.domain.group.GetGroupMemberProfilesUseCase;
import com.welvevan.utils.ChatUtils;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import errors.ApiException;
import errors.ErrorMessages;

import views.GroupMembersView;

import java.util.List;

public class AddGroupMemberPresenter extends BasePresenter<GroupMembersView> {

    static final String TAG = "a";
    private final GetGroupMemberProfilesUseCase getPotentialGroupMembersInteractor;
    private final AddGroupMemberUseCase addGroupMemberInteractor;
    private final AppSession client;
    /**
     * Set only by loadPotentialMemberList, so it is null until then; addMember and refreshData
     * pass whatever it holds.
     */
    private String conversationId;

    public AddGroupMemberPresenter(GroupMembersView view, GetGroupMemberProfilesUseCase getPotentialGroupMembersInteractor, AppSession client, AddGroupMemberUseCase addGroupMemberInteractor) {
        super(view);
        this.getPotentialGroupMembersInteractor = getPotentialGroupMembersInteractor;
        this.addGroupMemberInteractor = addGroupMemberInteractor;
        this.client = client;
    }

    public void addMember(UserViewModel user) {
        Log.d(TAG, "updateMember: " + ChatUtils.getFullNameOrId(user));
        subscribe(addGroupMemberInteractor.execute(new AddGroupMemberUseCase.Params(conversationId, user)), new AddMemberObserver());
    }

    public void loadPotentialMemberList(String conversationId) {
        this.conversationId = conversationId;
        subscribe(getPotentialGroupMembersInteractor.executeSingle(conversationId), new PotentialMembersObserver());
    }

    void navigateToGroupDetail(ConversationMember member) {
        view.navigateToGroupDetail(member);
    }

    @Override
    public void onCreate() {
        // Fetches with whatever conversation id is stored at that moment.
        refreshData();
    }

    public void onUserSelected(UserViewModel user) {
        view.showUserAddDialog(user);
    }

    public void readContactsPermitted() {
        // Pushes true into two session event streams, so their subscribers learn that contacts may
        // now be read and that permissions changed.
        client.getReadContactsPermittedEvents().onNext(true);
        client.getPermissionsChangedEvents().onNext(true);
    }

    public void refreshData() {
        subscribe(getPotentialGroupMembersInteractor.executeSingle(conversationId), new PotentialMembersObserver());
    }

    void setUserListInView(List<UserViewModel> users) {
        view.setUsers(users);
    }

    void showError(int errorMessage) {
        view.showToast(errorMessage);
    }

    /**
     * Single-shot fetch of candidates: success hands the list to the view, and failure logs and
     * shows a toast whose message ErrorMessages maps from the exception.
     */
    class PotentialMembersObserver extends DisposableSingleObserver<List<UserViewModel>> {
        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            showError(ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onSuccess(List<UserViewModel> users) {
            setUserListInView(users);
        }
    }

    class AddMemberObserver extends DisposableObserver<ConversationMember> {
        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            // A not-ok answer to the add request ends in an ApiException: a failed add.
            showError(e instanceof ApiException ? R.string.error_during_adding_member : ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onNext(ConversationMember member) {
            // A null member counts as a failed add and shows the same message as an API failure.
            if(member != null) {
                navigateToGroupDetail(member);
            } else {
                showError(R.string.error_during_adding_member);
            }
        }
    }
}
