/*
 * Runs the send-money screen: it shows the balance and the list of friends to pay, and keeps both
 * current. onCreate shows the session balance, loads the user list once, and subscribes to user
 * changes and to balance updates. Only friends other than the current user pass the change filter.
 * Granting the contacts permission publishes to two session event streams and loads the list
 * again. Each changed user reaches the view alone, wrapped in a one-element list.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.users.FilteredFriendListUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.Logger;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import views.BalanceConversationView;

public class SendMoneyPresenter extends SessionPresenter<BalanceConversationView> {
    private final AppSession client;
    private final FilteredFriendListUseCase getUserListInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final BalanceUpdates balanceChangedInteractor;
    private final static String TAG = "o4";

    //region lifecycle

    public SendMoneyPresenter(BalanceConversationView view,
                              AppSession client,
                              TypiSession session,
                              FilteredFriendListUseCase getUserListInteractor,
                              UserEventsByIdUseCase userChangedInteractor,
                              BalanceUpdates balanceChangedInteractor) {
        super(view, client, session);
        this.client = client;
        this.getUserListInteractor = getUserListInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.balanceChangedInteractor = balanceChangedInteractor;
    }

    @Override
    public void onCreate() {
        showBalance(client.getBalance());
        // Uses the same argument as the reload in onReadContactsPermitted, so both requests ask
        // for the same kind of list.
        subscribe(getUserListInteractor.executeSingle(true), new UserListObserver());
        // only friends, and not the current user
        subscribe(userChangedInteractor.execute(null)
                .filter(user -> user.getType() == ContactRelation.FRIEND)
                .filter(user -> !user.getId().equals(AppSession.getInstance().getUserId())), new UserChangedObserver());
        subscribe(balanceChangedInteractor.execute(null), new BalanceChangedObserver());
    }

    //endregion

    public void onUserClicked(UserViewModel user) {
        view.navigateToConversation(user);
    }

    public void onReadContactsPermitted() {
        // Tells the session through both event streams that contacts may be read, and only then
        // requests the user list again.
        client.getReadContactsPermittedEvents().onNext(true);
        client.getPermissionsChangedEvents().onNext(true);

        subscribe(getUserListInteractor.executeSingle(true), new UserListObserver());
    }

    /**
     * Same rule as on the card screen: the balance and the session's month cashback are shown only
     * for "KZ".
     */
    void showBalance(float balance) {
        String currencyBin = client.getProvider().getCountryCode();
        switch(currencyBin) {
            case "KZ":
                view.showBalance(balance, client.getMonthCashback());
                break;
            default:
                break;
        }
    }

    class BalanceChangedObserver
            extends DisposableObserver<Float> {
        private final String PREFIX = BalanceChangedObserver.class.getSimpleName();

        @Override
        public void onNext(Float balance) {
            showBalance(balance);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    void showUserListInView(List<UserViewModel> users) {
        view.showUsers(users);
    }

    void updateUser(UserViewModel user) {
        // The view's update method takes a list, so a single changed user is wrapped in a new
        // one-element list.
        List<UserViewModel> userList = new ArrayList<>();
        userList.add(user);
        view.updateUsers(userList);
    }

    class UserListObserver
            extends DisposableSingleObserver<List<UserViewModel>> {
        /**
         * Uses getName, unlike the other observers, so its log prefix is the binary name, e.g.
         * com.welvevan.presentation.presenters.SendMoneyPresenter$UserListObserver.
         */
        private final String PREFIX = UserListObserver.class.getName();

        @Override
        public void onSuccess(List<UserViewModel> users) {
            showUserListInView(users);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class UserChangedObserver
            extends DisposableObserver<UserViewModel> {
        private final String PREFIX = UserChangedObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel user) {
            // Only friends who are not the current user get here, because of the filters set up in
            // onCreate.
            updateUser(user);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }
}
