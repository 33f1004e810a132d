/*
 * Loads top investors from the crypto repository and turns each item's contact info into a
 * UserProfile carrying the item's phone number as id and its profit/loss. It asks the user
 * repository to create users from those profiles, then wraps each returned user with its
 * profit/loss into a UserProfitLoss. Everything is collected into one list emitted once.
 * executeSingle throws, so execute is the entry point.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import app.UserSession;

import io.reactivex.Observable;
import io.reactivex.Single;

public class TopInvestorsContactsUseCase extends UseCase<List<UserProfitLoss>, Void> {
    private final UserSession userProvider;
    private final UserRepository userRepository;
    private final CryptoRepository cryptoRepository;

    public TopInvestorsContactsUseCase(UserSession userProvider,
                                       UserRepository userRepository,
                                       CryptoRepository cryptoRepository) {
        this.userProvider = userProvider;
        this.userRepository = userRepository;
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<List<UserProfitLoss>> execute(Void input) {
        // defer makes getTopInvestors run once per subscription, not when execute is called.
        return Observable.defer(() -> cryptoRepository.getTopInvestors())
                .map(r -> {
                    List<UserProfile> modelList = new ArrayList<>();
                    for (int i = 0; i < r.getItems().size(); i++) {
                        // Each item's contact info object is mutated in place: its id is
                        // overwritten with the item's phone number, and the item's profit/loss is
                        // copied onto it.
                        r.getItems().get(i).getContactInfo().setId(r.getItems().get(i).getPhoneNumber());
                        r.getItems().get(i).getContactInfo().setProfitLoss(r.getItems().get(i).getProfitLoss());
                        modelList.add(r.getItems().get(i).getContactInfo());
                    }

                    return modelList;
                })
                .flatMap(data -> userRepository.createUnknownUser(data)).flatMapIterable(r -> r)
                .map(u -> new UserProfitLoss(new UserViewModel(u), u.getProfitLoss()))
                .toList()
                .toObservable();
    }

    @Override
    public Single<List<UserProfitLoss>> executeSingle(Void input) {
        // Calling executeSingle throws; the investor list is available only through execute.
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
