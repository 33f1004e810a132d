/*
 * Looks up profit or loss for a list of users. It collects their ids, passes them to
 * ObterelRepository.getInvestorFriends, then pairs each user with every response item whose phone
 * number equals that id. Each pair becomes a UserProfitLoss. execute throws, so only executeSingle
 * works.
 */
package com.welvevan.domain.users;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetInvestorFriendsUseCase extends UseCase<List<UserProfitLoss>, List<UserViewModel>> {
    private final ObterelRepository obterelRepository;

    public GetInvestorFriendsUseCase(ObterelRepository obterelRepository) {
        this.obterelRepository = obterelRepository;
    }

    @Override
    public Observable<List<UserProfitLoss>> execute(List<UserViewModel> data) {
        throw new UnsupportedOperationException("Not implemented: Use executeCompletable instead");
    }

    @Override
    public Single<List<UserProfitLoss>> executeSingle(List<UserViewModel> data) {
        // The id list is built eagerly when executeSingle is called, so data must not be null. The
        // map step reads data again when the response arrives.
        List<UserProfitLoss> userProfitLossList = new ArrayList<>();
        List<String> numberList = new ArrayList<>();
        for (UserViewModel userViewModel : data) {
            numberList.add(userViewModel.getId());
        }
        // Pair each user with the profit/loss entry that has the same phone number
        return Single.defer(() -> obterelRepository.getInvestorFriends(numberList))
                .map(itemsListResponse -> {
                    // Users are taken in outer order and items in inner order. For users [A, B]
                    // and item phone numbers [B, A, B], the result is A with item 1, then B with
                    // item 0, then B with item 2. A user with no matching item is left out, and a
                    // user with several matches gets one entry for each match.
                    for (int i = 0; i < data.size(); i++) {
                        for (int y = 0; y < itemsListResponse.getItems().size(); y++) {
                            if (data.get(i).getId().equals(itemsListResponse.getItems().get(y).getPhoneNumber())) {
                                userProfitLossList.add(new UserProfitLoss(data.get(i), itemsListResponse.getItems().get(y).getProfitLoss()));
                            }
                        }
                    }
                    return userProfitLossList;
                });
    }
}
