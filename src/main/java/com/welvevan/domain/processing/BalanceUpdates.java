/*
 * Emits the current balance as a Float, merged from two sources: realtime BALANCE events and the
 * session's own balance-loaded events.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.common.models.SystemEventType;
import com.welvevan.domain.UseCase;
import com.welvevan.realtime.RealtimeService;

import io.reactivex.Observable;

public class BalanceUpdates extends UseCase<Float, Void> {
    private final AppSession client;
    private final RealtimeService realtimeService;

    public BalanceUpdates(AppSession client,
                          RealtimeService realtimeService) {
        this.client = client;
        this.realtimeService = realtimeService;
    }

    @Override
    public Observable<Float> execute(Void unused) {
        // merge emits from both sources as they arrive, with no ordering between them. Event data
        // "12.5" becomes 12.5f, but non-numeric data makes parseFloat throw, which ends the merged
        // stream with an error.
        return Observable.merge(
                realtimeService.getMcDuckEvents()
                    .filter(systemEvent -> systemEvent.getEventType() == SystemEventType.BALANCE)
                    .map(systemEvent -> Float.parseFloat(systemEvent.getData())),
                client.getBalanceLoadedEvents());
    }
}
