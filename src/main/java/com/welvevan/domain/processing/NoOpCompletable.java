/*
 * Accepts a PersonalInfo but does nothing with it: executeCompletable returns an already completed
 * Completable, and the repository is held but never called.
 */
package com.welvevan.domain.processing;

import com.welvevan.data.models.PersonalInfo;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class NoOpCompletable extends UseCase<Void, PersonalInfo> {
    private final PaymentRepository processingRepository;

    public NoOpCompletable(PaymentRepository processingRepository) {
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<Void> execute(PersonalInfo personalInfo) {
        // The Observable form always throws, so callers must use executeCompletable.
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(PersonalInfo personalInfo) {
        // Completable.complete() is returned, so subscribers always complete without any side effect.
        return Completable.complete();
    }
}
