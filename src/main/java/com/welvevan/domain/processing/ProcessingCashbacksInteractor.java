package com.welvevan.domain.processing;

import com.welvevan.data.models.CashbackMonth;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The cashback earned in each month, for the cashback history.
 */
public class ProcessingCashbacksInteractor extends UseCase<List<CashbackMonth>, Void> {
    private final PaymentRepository processingRepository;

    public ProcessingCashbacksInteractor(PaymentRepository processingRepository) {
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<List<CashbackMonth>> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<List<CashbackMonth>> executeSingle(Void unused) {
        return processingRepository.getMonthCashbacks();
    }
}
