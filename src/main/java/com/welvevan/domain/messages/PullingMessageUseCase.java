package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessage4;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Promo ("pulling") messages as they arrive; executeSingle waits for the next one.
 */
public class PullingMessageUseCase extends UseCase<ChatMessage4, Void> {

    private final AppSession client;

    public PullingMessageUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<ChatMessage4> execute(Void data) {
        return client.getPullingMessageEvents();
    }

    @Override
    public Single<ChatMessage4> executeSingle(Void data) {
        return client.getPullingMessageEvents().firstOrError();
    }
}
