package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reads one page of the processing wallet's transaction history; with cashback set, only the
 * purchases that earned cashback.
 */
public class ProcessingHistoryInteractor extends UseCase<List<VenusTransaction>, ProcessingHistoryInteractor.HistoryPage> {
    private final AppSession client;
    private final PaymentRepository processingRepository;

    public ProcessingHistoryInteractor(AppSession client, PaymentRepository processingRepository) {
        this.client = client;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<List<VenusTransaction>> execute(HistoryPage page) {
        return processingRepository.getVenusTransactionHistory(page.limit, page.offset, page.cashback);
    }

    @Override
    public Single<List<VenusTransaction>> executeSingle(HistoryPage page) {
        return execute(page).firstOrError();
    }

    public static class HistoryPage {
        final int limit;
        final int offset;
        final boolean cashback;

        public HistoryPage(int limit, int offset, boolean cashback) {
            this.limit = limit;
            this.offset = offset;
            this.cashback = cashback;
        }
    }
}
