/*
 * Starts account recovery with the payment repository. Once the request completes, it marks
 * onboarding as RECOVERY_CONFIRM in both the provider and the client.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class InitRecovery extends UseCase<Void, Void> {
    private final AppSession client;
    private final PaymentRepository processingRepository;

    public InitRecovery(AppSession client, PaymentRepository processingRepository) {
        this.client = client;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Void> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(Void unused) {
        return processingRepository.recoveryInit()
                .doOnComplete(() -> {
                    client.getProvider().setOnboardingStatus(VerificationStatus.RECOVERY_CONFIRM);
                    client.setOnboardingStatus(VerificationStatus.RECOVERY_CONFIRM);
                });
    }
}
