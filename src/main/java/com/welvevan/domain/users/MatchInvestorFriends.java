/*
 * Matches a list of users against the investor friends the crypto repository reports and pairs
 * each matched user with the profit or loss returned for it. The user ids are sent as the query,
 * and the reply items are joined back to the users by comparing each user's id with each item's
 * phone number.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class MatchInvestorFriends extends UseCase<List<UserProfitLoss>, List<UserViewModel>> {

    private final CryptoRepository cryptoRepository;

    public MatchInvestorFriends(CryptoRepository cryptoRepository) {
        this.cryptoRepository = cryptoRepository;
    }

    @Override
    public Observable<List<UserProfitLoss>> execute(List<UserViewModel> userViewModels) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Single<List<UserProfitLoss>> executeSingle(List<UserViewModel> userViewModels) {

        List<UserProfitLoss> userProfitLossList = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        // Ids are collected right away, before the deferred request is made.
        for (UserViewModel userViewModel : userViewModels){
            stringList.add(userViewModel.getId());
        }

        return Single.defer(() -> cryptoRepository.getInvestorFriends(stringList)).map(phoneNumbersResponse -> {

            // Nested loop over users and reply items, so the output follows the order of the input
            // users; a user matching two items appears twice and a user with no match is left out.
            // Example: users with ids "1" and "2" and a reply holding only "2" with profit 5 give
            // one entry, user "2" with 5.
            for (int i=0; i < userViewModels.size(); i++){

                for (int j=0; j < phoneNumbersResponse.getItems().size(); j++){


                    if (userViewModels.get(i).getId().equals(phoneNumbersResponse.getItems().get(j).getPhoneNumber())){

                        userProfitLossList.add(new UserProfitLoss(userViewModels.get(i), phoneNumbersResponse.getItems().get(j).getProfitLoss()));

                    }

                }
            }
            return userProfitLossList;
        });
    }
}
