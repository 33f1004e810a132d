/*
 * Builds the list of top investors with their profit or loss. The repository's top-investor
 * response is reduced to its contact records, each stamped with its item's phone number as id and
 * its profit/loss, then handed to UserRepository.createUnknownUser. The user entities that come
 * back are wrapped in UserProfitLoss and gathered into one list, emitted once the upstream
 * completes, empty if there were no items. Only execute is usable.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetTopInvestors extends UseCase<List<UserProfitLoss>, Void> {

    private final UserRepository userRepository;
    private final ObterelRepository obterelRepository;

    public GetTopInvestors(UserRepository userRepository, ObterelRepository obterelRepository) {
        this.userRepository = userRepository;
        this.obterelRepository = obterelRepository;
    }

    @Override
    public Observable<List<UserProfitLoss>> execute(Void args) {


        // defer postpones the repository request until subscription, so each subscriber triggers a
        // new request.
        return Observable.defer(() -> {

            return obterelRepository.getTopInvestors();

        }).map(contactsResponse -> {
            List<UserProfile> extractedContacts = new ArrayList<>();

            // copy phone number and profit/loss of each item onto its contact info
            for (int i = 0; i < contactsResponse.getItems().size(); i++) {
                // This mutates the contact objects inside the response itself; the phone number
                // becomes the contact's id before the contacts are passed on.
                contactsResponse.getItems().get(i).getContactInfo().setId(contactsResponse.getItems().get(i).getPhoneNumber());
                contactsResponse.getItems().get(i).getContactInfo().setProfitLoss(contactsResponse.getItems().get(i).getProfitLoss());
                extractedContacts.add(contactsResponse.getItems().get(i).getContactInfo());
            }

            return extractedContacts;
        }).flatMap(userInfoList -> userRepository.createUnknownUser(userInfoList))

                .flatMapIterable(entityList -> entityList)
                .map(userEntity -> {
                    // wrap each user entity as a view model together with its profit/loss
                    return new UserProfitLoss(new UserViewModel(userEntity), userEntity.getProfitLoss());
                })


                .toList()
                .toObservable();
    }

    @Override
    public Single<List<UserProfitLoss>> executeSingle(Void aVoid) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
