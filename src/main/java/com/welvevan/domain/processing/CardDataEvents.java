/*
 * Passes through the session's card-data-loaded event stream unchanged, so subscribers receive
 * each AccountCardData the session publishes.
 */
package com.welvevan.domain.processing;

import com.welvevan.TypiSession;
import com.welvevan.data.models.AccountCardData;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class CardDataEvents extends UseCase<AccountCardData, Void> {
    private final TypiSession venusSession;

    public CardDataEvents(TypiSession venusSession) {
        this.venusSession = venusSession;
    }

    @Override
    public Observable<AccountCardData> execute(Void unused) {
        return venusSession.getCardDataLoadedEvents();
    }
}
