package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Finance unread counts as the sync pushes them.
 */
public class FinanceUnreadCountEventsUseCase extends UseCase<Integer, Void> {

    private final AppSession client;

    public FinanceUnreadCountEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<Integer> execute(Void data) {
        return client.getFinanceUnreadCountEvents();
    }
}
