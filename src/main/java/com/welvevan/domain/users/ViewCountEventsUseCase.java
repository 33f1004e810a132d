/*
 * Exposes the realtime service's stream of photo view-count stats unchanged. The input is ignored,
 * and each call returns whatever stream the service hands out.
 */
package com.welvevan.domain.users;

import com.welvevan.common.models.PhotoStats;
import com.welvevan.domain.UseCase;
import com.welvevan.realtime.RealtimeService;

import io.reactivex.Observable;

public class ViewCountEventsUseCase extends UseCase<PhotoStats, Void> {
    private final RealtimeService realtimeService;

    public ViewCountEventsUseCase(RealtimeService realtimeService) {
        this.realtimeService = realtimeService;
    }

    @Override
    public Observable<PhotoStats> execute(Void input) {
        return realtimeService.getViewCountEvents();
    }
}
