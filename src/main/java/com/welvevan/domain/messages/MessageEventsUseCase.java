package com.welvevan.domain.messages;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.UnicastSubject;

/**
 * New messages, narrowed to one conversation when its id is given. They are followed from the
 * call on (the caller subscribes later, on an io thread), so a message saved in between, such as a
 * forwarded one, is kept for it.
 */
public class MessageEventsUseCase extends UseCase<ChatMessageViewModel, String> {

    private final AppSession client;

    public MessageEventsUseCase(AppSession client) {
        this.client = client;
    }

    @Override
    public Observable<ChatMessageViewModel> execute(String conversationId) {
        Observable<ChatMessageViewModel> events = client.getMessageEvents();
        if (conversationId != null) {
            events = events.filter(it -> conversationId.equals(it.getConversationId()));
        }
        UnicastSubject<ChatMessageViewModel> followed = UnicastSubject.create();
        Disposable following = events.subscribe(followed::onNext, followed::onError, followed::onComplete);
        return followed.doOnDispose(following::dispose);
    }
}
