package com.welvevan.domain.users;

import com.welvevan.data.models.UserProfitLoss;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import app.UserSession;

import vj.o_2;
import vj.u_2;

/**
 * Loads top investors, turns each one's contact info into a user keyed by phone number, and emits
 * them as one list.
 */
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
    public o_2<List<UserProfitLoss>> execute(Void input) {
        // Deferred so the repository is queried on subscription.
        return o_2.u(() -> cryptoRepository.getTopInvestors())
                .Y(r -> {
                    List modelList = new ArrayList<>();
                    for (int i = 0; i < r.getItems().size(); i++) {
                        // The phone number becomes the contact id, so users created from it are
                        // keyed by phone number.
                        r.getItems().get(i).getContactInfo().setId(r.getItems().get(i).getPhoneNumber());
                        r.getItems().get(i).getContactInfo().setProfitLoss(r.getItems().get(i).getProfitLoss());
                        // The contact info objects are mutated in place and collected; an empty
                        // item list yields an empty result.
                        modelList.add(r.getItems().get(i).getContactInfo());
                    }

                    return modelList;
                })
                .H(data -> userRepository.createUnknownUser(data)).N(r -> r)
                .Y(u -> new UserProfitLoss(new UserViewModel(u), u.getProfitLoss()))
                .E0()
                .C();
    }

    @Override
    public u_2<List<UserProfitLoss>> executeSingle(Void input) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

}
