package com.welvevan.domain.processing;

import com.welvevan.ProcessingSession;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Use case that exposes the session's card data loaded events, which fire when setVenusData stores
 * new data.
 */
public class CardDataEvents extends UseCase<AccountCardData, Void> {
    private final ProcessingSession venusSession;

    public CardDataEvents(ProcessingSession venusSession) {
        this.venusSession = venusSession;
    }

    @Override
    public Observable<AccountCardData> execute(Void unused) {
        return venusSession.getCardDataLoadedEvents();
    }
}
