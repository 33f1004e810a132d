/*
 * Turns realtime VENUS_STATUS events into VerificationStatus values. Before emitting each one, it
 * records it as the onboarding status in both the provider and the client.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.common.models.SystemEventType;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.domain.UseCase;
import com.welvevan.realtime.RealtimeService;

import io.reactivex.Observable;

public class VenusStatusUpdates extends UseCase<VerificationStatus, Void> {
    private final AppSession client;
    private final RealtimeService realtimeService;

    public VenusStatusUpdates(AppSession client, RealtimeService realtimeService) {
        this.client = client;
        this.realtimeService = realtimeService;
    }

    @Override
    public Observable<VerificationStatus> execute(Void unused) {
        return realtimeService.getMcDuckEvents()
                .filter(systemEvent -> systemEvent.getEventType() == SystemEventType.VENUS_STATUS)
                .map(systemEvent -> {
                    VerificationStatus status = VerificationStatus.find(systemEvent.getData());
                    client.getProvider().setOnboardingStatus(status);
                    client.setOnboardingStatus(status);
                    return status;
                });
    }
}
