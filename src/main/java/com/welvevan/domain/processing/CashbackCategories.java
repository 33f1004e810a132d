/*
 * Fetches the list of cashback categories from the payment repository as a Single, sending no
 * token or parameter.
 */
package com.welvevan.domain.processing;

import com.welvevan.data.models.CashbackCategory;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class CashbackCategories extends UseCase<List<CashbackCategory>, Void> {
    private final PaymentRepository processingRepository;

    public CashbackCategories(PaymentRepository processingRepository) {
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<List<CashbackCategory>> execute(Void unused) {
        // The Observable form always throws, so callers must subscribe to executeSingle instead.
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<List<CashbackCategory>> executeSingle(Void unused) {
        return processingRepository.getCashbackCategories();
    }
}
