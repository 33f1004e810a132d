package com.welvevan.presentation.presenters;

import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.CreateGroupUsersView;

/**
 * First step of a new group: the friends to pick from and the picked members; the selection
 * strip opens with the first member and closes with the last.
 */
public class CreateGroupUsersPresenter extends BasePresenter<CreateGroupUsersView> {

    static final String TAG = CreateGroupUsersPresenter.class.getSimpleName();

    private final GetFriendUsersUseCase getUserListInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final ArrayList<UserViewModel> selectedUsers = new ArrayList<>();

    public CreateGroupUsersPresenter(CreateGroupUsersView view, GetFriendUsersUseCase getUserListInteractor,
                                 UserEventsByIdUseCase userChangedInteractor) {
        super(view);
        this.getUserListInteractor = getUserListInteractor;
        this.userChangedInteractor = userChangedInteractor;
    }

    @Override
    public void onCreate() {
        subscribe(getUserListInteractor.executeSingle(false), new DisposableSingleObserver<List<UserViewModel>>() {
            @Override
            public void onSuccess(List<UserViewModel> users) {
                view.addUsers(users);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "onCreate", e);
            }
        });
        subscribe(userChangedInteractor.execute(null), new DisposableObserver<UserViewModel>() {
            @Override
            public void onNext(UserViewModel user) {
                view.updateUser(user);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "userChanged", e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public boolean isSelected(UserViewModel user) {
        return indexOf(user) >= 0;
    }

    private int indexOf(UserViewModel user) {
        for (int i = 0; i < selectedUsers.size(); i++) {
            if (selectedUsers.get(i).getId().equals(user.getId())) return i;
        }
        return -1;
    }

    public void onUserClicked(UserViewModel user) {
        int index = indexOf(user);
        if (index >= 0) {
            selectedUsers.remove(index);
            view.unselectUser(user.getId(), user);
            if (selectedUsers.isEmpty()) view.collapseListView();
        } else {
            selectedUsers.add(user);
            if (selectedUsers.size() == 1) view.expandListView();
            view.selectUser(user.getId(), user);
        }
    }

    public void onNextClicked() {
        if (!selectedUsers.isEmpty()) view.navigateToCreateGroup(new ArrayList<>(selectedUsers));
    }

    public List<UserViewModel> getSelectedUsers() {
        return selectedUsers;
    }
}
