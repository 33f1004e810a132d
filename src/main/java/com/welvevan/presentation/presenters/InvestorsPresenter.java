/*
 * Loads the user's friends and turns them into investor profit and loss entries for the view,
 * while keeping friend entries current from a stream of user changes. Each load is a two-step
 * chain. The friend list arrives in InvestorListObserver, whose isCrypto flag picks which of two
 * matching use cases receives it. That result goes to InvestorFriendsObserver and on to
 * view.setItems.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.domain.users.GetInvestorFriendsUseCase;
import com.welvevan.domain.users.MatchInvestorFriends;
import com.welvevan.domain.users.UserEventsByIdUseCase;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import views.InvestorFriendsView;

public class InvestorsPresenter extends BasePresenter<InvestorFriendsView> {
    private final AppSession client;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final GetFriendUsersUseCase getUserListInteractor;
    private final GetInvestorFriendsUseCase getPapyrusInvestorFriendsInteractor;
    private final MatchInvestorFriends getAtomInvestorFriendsInteractor;


    public InvestorsPresenter(InvestorFriendsView view,
                              AppSession client,
                              UserEventsByIdUseCase userChangedInteractor,
                              GetFriendUsersUseCase getUserListInteractor,
                              GetInvestorFriendsUseCase getPapyrusInvestorFriendsInteractor,
                              MatchInvestorFriends getAtomInvestorFriendsInteractor) {
        super(view);
        this.client = client;
        this.userChangedInteractor = userChangedInteractor;
        this.getUserListInteractor = getUserListInteractor;
        this.getPapyrusInvestorFriendsInteractor = getPapyrusInvestorFriendsInteractor;
        this.getAtomInvestorFriendsInteractor = getAtomInvestorFriendsInteractor;
    }

    public void loadCryptoInvestors() {
        subscribe(getUserListInteractor.executeSingle(true), new InvestorListObserver(true));
    }

    public void loadStockInvestors() {
        // Fetches the same list with the same argument as loadCryptoInvestors. Only the false flag
        // on the observer routes it to the other matching use case.
        subscribe(getUserListInteractor.executeSingle(true), new InvestorListObserver(false));
    }

    @Override
    public void onCreate() {
        // Forwards only changes to users with ContactRelation.FRIEND and drops changes to the
        // signed-in user. That user's id is read from the AppSession singleton, not the injected
        // client.
        subscribe(userChangedInteractor.execute(null)
                .filter(user -> user.getType() == ContactRelation.FRIEND)
                .filter(user -> !user.getId().equals(AppSession.getInstance().getUserId())),
                new UserChangedObserver());
    }

    class UserChangedObserver extends DisposableObserver<UserViewModel> {

        private final String PREFIX = ComposePresenter.UserUpdateObserver.class.getSimpleName();

        @Override
        public void onNext(UserViewModel user) {
            view.updateUser(user);
        }

        @Override
        public void onError(Throwable error) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Emits true on two AppSession event streams, the read-contacts one first, then the general
     * permissions one.
     */
    public void readContactsPermitted() {
        client.getReadContactsPermittedEvents().onNext(true);
        client.getPermissionsChangedEvents().onNext(true);
    }

    public class InvestorListObserver extends DisposableSingleObserver<List<UserViewModel>> {
        boolean isCrypto;


        public InvestorListObserver(boolean isCrypto) {
            this.isCrypto = isCrypto;
        }

        @Override
        public void onSuccess(List<UserViewModel> userList) {
            // True sends the list to MatchInvestorFriends, false to GetInvestorFriendsUseCase;
            // both deliver to the same kind of observer.
            if (isCrypto) {
                subscribe(getAtomInvestorFriendsInteractor.executeSingle(userList), new InvestorFriendsObserver());
            } else {
                subscribe(getPapyrusInvestorFriendsInteractor.executeSingle(userList), new InvestorFriendsObserver());
            }
        }

        @Override
        public void onError(Throwable e) {

        }
    }

    public class InvestorFriendsObserver extends DisposableSingleObserver<List<UserProfitLoss>> {

        @Override
        public void onSuccess(List<UserProfitLoss> userProfitLosses) {
            view.setItems(userProfitLosses);
        }

        @Override
        public void onError(Throwable e) {

        }

    }
}
