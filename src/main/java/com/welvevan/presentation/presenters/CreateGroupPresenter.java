/*
 * Collects the members and optional avatar for a new group and submits the creation request.
 * setSelectedUsers stores the chosen users, shows them with their count and starts listening for
 * changes to those users only. uploadGroupAvatar stores the returned photo URL, which createGroup
 * later copies into the GroupRequest. createGroup and uploadGroupAvatar both show progress, and
 * their observers hide it on success and on error alike.
 */
package com.welvevan.presentation.presenters;

import android.net.Uri;
import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.R;
import com.welvevan.common.models.MemberRole;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.domain.group.CreateGroupUseCase;
import com.welvevan.domain.group.SaveGroupAvatarUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.CreateGroupNameView;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupPresenter extends BasePresenter<CreateGroupNameView> {

    public static final String TAG = "k1";
    private final SaveGroupAvatarUseCase uploadGroupAvatarInteractor;
    private final AppSession client;
    private final CreateGroupUseCase createGroupInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;

    /**
     * Set only by setSelectedUsers. createGroup, getMembers and containsUser read it directly, so
     * setSelectedUsers must run before any of them.
     */
    private List<UserViewModel> selectedUsers;
    /**
     * Null until an avatar upload succeeds. createGroup sends whatever value it holds at that
     * moment, so a group created before the upload finishes goes out without that URL.
     */
    String photoURL;

    public CreateGroupPresenter(CreateGroupNameView view,
                                AppSession client,
                                CreateGroupUseCase createGroupInteractor,
                                SaveGroupAvatarUseCase uploadGroupAvatarInteractor,
                                UserEventsByIdUseCase userChangedInteractor) {
        super(view);
        this.client = client;
        this.uploadGroupAvatarInteractor = uploadGroupAvatarInteractor;
        this.createGroupInteractor = createGroupInteractor;
        this.userChangedInteractor = userChangedInteractor;
    }

    /**
     * Matches by id only, and never matches when either id is null. With selected ids a and b, a
     * user with id b returns true, while a user with a null id returns false.
     */
    private boolean containsUser(UserViewModel user) {
        for (UserViewModel selected : selectedUsers) {
            if (selected.getId() != null && user.getId() != null && selected.getId().equals(user.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every id in list order, nulls included, into the phones list of the request.
     */
    private List<String> extractNumbersOnly(List<UserViewModel> usersList) {
        List<String> result = new ArrayList<>();
        for (UserViewModel user : usersList) {
            result.add(user.getId());
        }
        return result;
    }

    /**
     * Every selected user is converted with MemberRole.ADMIN; no other role is assigned here.
     */
    private List<UserProfile> getMembers() {
        List<UserProfile> members = new ArrayList<>();
        for (int i = 0; i < selectedUsers.size(); i++) {
            members.add(UserProfile.from(selectedUsers.get(i), MemberRole.ADMIN));
        }
        return members;
    }

    public void createGroup(String groupName) {
        GroupRequest request = new GroupRequest();
        request.setGroupName(groupName);
        request.setPhones(extractNumbersOnly(selectedUsers));
        request.setPhotoURL(photoURL);
        request.setMembers(getMembers());

        // Progress stays visible until CreateGroupObserver handles either outcome.
        view.setProgressVisibility(true);
        subscribe(createGroupInteractor.executeSingle(request), new CreateGroupObserver());
    }

    public void permissionsChanged() {
        client.getPermissionsChangedEvents().onNext(true);
    }

    class SelectedUserObserver extends DisposableObserver<UserViewModel> {

        private final String PREFIX = SelectedUserObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onNext(UserViewModel user) {
            Log.d(TAG, "onNext: " + PREFIX);
            view.updateUser(user);
        }

        @Override
        public void onComplete() {

        }
    }

    public void setSelectedUsers(List<UserViewModel> selectedUsers) {
        this.selectedUsers = selectedUsers;
        view.addUsers(selectedUsers);
        view.setMemberCounts(this.selectedUsers.size());
        // Passes null to the use case and keeps only events for a selected user, so changes to
        // other users never reach the view.
        subscribe(userChangedInteractor.execute(null)
                .filter(user -> containsUser(user)), new SelectedUserObserver());
    }

    void showErrorMessageInView(int resId) {
        view.showErrorToast(resId);
    }

    void showGroupCreatedMessageInView(Conversation conversation) {
        view.navigateToGroupConversationDetail(conversation);
    }

    public void uploadGroupAvatar(Uri photoURI) {
        view.setProgressVisibility(true);
        // The first parameter is always an empty string; only the Uri varies between calls.
        SaveGroupAvatarUseCase.Params params = new SaveGroupAvatarUseCase.Params("", photoURI);
        subscribe(uploadGroupAvatarInteractor.executeSingle(params), new AvatarUploadObserver());
    }

    class CreateGroupObserver extends DisposableSingleObserver<Conversation> {
        @Override
        public void onSuccess(Conversation conversation) {
            showGroupCreatedMessageInView(conversation);
            view.setProgressVisibility(false);
        }

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "onError: ", error);
            showErrorMessageInView(R.string.error_during_creation_of_the_group);
            view.setProgressVisibility(false);
        }
    }

    class AvatarUploadObserver extends DisposableSingleObserver<String> {
        @Override
        public void onSuccess(String photoURL) {
            // Qualified with the outer class because the parameter shadows the field. Without it
            // the URL would never reach createGroup.
            CreateGroupPresenter.this.photoURL = photoURL;
            view.setAvatarInView(photoURL);
            view.setProgressVisibility(false);
        }

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "onError: ", error);
            view.setProgressVisibility(false);
        }
    }


}
