/*
 * Fetches a list of investors through one of two use cases, shows it in the view, and then keeps
 * the shown rows current. Both load methods feed the same InvestorsObserver, whose onNext passes
 * the ids to the tagging use case, hands the whole list to view.setItems, and subscribes to user
 * change events filtered to those ids. Each filtered event reaches UserUpdateObserver, which
 * forwards it to view.updateUser. Every list the observer receives opens one more filtered change
 * subscription through subscribe.
 */
package com.welvevan.presentation.presenters;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.domain.users.GetTopInvestors;
import com.welvevan.domain.users.TagUnknownFriendsUseCase;
import com.welvevan.domain.users.TopInvestorsContactsUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import views.TopInvestorsView;

public class TopInvestorsPresenter extends BasePresenter<TopInvestorsView> {

    public TopInvestorsPresenter(TopInvestorsView view, com.welvevan.AppSession client, UserEventsByIdUseCase userChangedInteractor, TopInvestorsContactsUseCase getAtomTopInvestorsInteractor, GetTopInvestors getPapyrusTopInvestorsInteractor, TagUnknownFriendsUseCase tagUnknownFriendsInteractor) {
        super(view);
        this.client = client;
        this.userChangedInteractor = userChangedInteractor;
        this.getAtomTopInvestorsInteractor = getAtomTopInvestorsInteractor;
        this.getPapyrusTopInvestorsInteractor = getPapyrusTopInvestorsInteractor;
        this.tagUnknownFriendsInteractor = tagUnknownFriendsInteractor;
    }

    private final com.welvevan.AppSession client;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final TopInvestorsContactsUseCase getAtomTopInvestorsInteractor;
    private final GetTopInvestors getPapyrusTopInvestorsInteractor;
    private final TagUnknownFriendsUseCase tagUnknownFriendsInteractor;

    /**
     * Passes null as the use case argument, and a fresh InvestorsObserver handles the result, just
     * as in loadStockInvestors.
     */
    public void loadCryptoInvestors() {
        subscribe(getAtomTopInvestorsInteractor.execute(null), new InvestorsObserver());
    }

    public void loadStockInvestors() {
        subscribe(getPapyrusTopInvestorsInteractor.execute(null), new InvestorsObserver());
    }

    public class InvestorsObserver extends io.reactivex.observers.DisposableObserver<List<UserProfitLoss>> {

        @Override
        public void onError(Throwable e) {
            // Errors are only printed, so a failed load never reaches view.setItems.
            e.printStackTrace();
        }

        @Override
        public void onNext(List<UserProfitLoss> newInvestors) {

            // The same ids go into two collections. The list keeps order and any duplicates for
            // the tagging call. The set gives fast lookups for the change filter below, so ids [a,
            // b, a] become a list of three and a set of two.
            List<String> contactsWithOwnId = new ArrayList<>();
            HashSet<String> userIds = new HashSet<>();

            for (int i = 0; i < newInvestors.size(); i++) {
                contactsWithOwnId.add(newInvestors.get(i).getId());
                userIds.add(newInvestors.get(i).getId());
            }

            subscribe(tagUnknownFriendsInteractor.executeCompletable(contactsWithOwnId), new CompletableLogObserver());

            view.setItems(newInvestors);

            // Only listen for changes of the users that are shown
            subscribe(userChangedInteractor
                    .execute(null)
                    .filter(userProfitLoss -> userIds.contains(userProfitLoss.getId())), new UserUpdateObserver());
        }

        @Override
        public void onComplete() {

        }
    }

    class UserUpdateObserver extends io.reactivex.observers.DisposableObserver<UserViewModel> {
        private final String PREFIX = ComposePresenter.UserUpdateObserver.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(UserViewModel userProfitLoss) {

            view.updateUser(userProfitLoss);

        }

        @Override
        public void onComplete() {

        }
    }

}
