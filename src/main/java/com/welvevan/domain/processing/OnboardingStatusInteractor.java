package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.AccountState;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Loads the card onboarding state and keeps its status and demo balances in the session.
 */
public class OnboardingStatusInteractor extends UseCase<AccountState, Void> {

    private final AppSession client;
    private final PaymentRepository paymentRepository;

    public OnboardingStatusInteractor(AppSession client, PaymentRepository paymentRepository) {
        this.client = client;
        this.paymentRepository = paymentRepository;
    }

    @Override
    public Observable<AccountState> execute(Void data) {
        return executeSingle(data).toObservable();
    }

    @Override
    public Single<AccountState> executeSingle(Void data) {
        return paymentRepository.getOnboardingStatus()
                .doOnSuccess(state -> {
                    client.setOnboardingStatus(state.getStatus());
                    client.setDemoBalance(state.getDemoBalance());
                    client.setDemoCashbackBalance(state.getDemoCashbackBalance());
                    client.setCashbackUp(state.isCashbackUp());
                });
    }
}
