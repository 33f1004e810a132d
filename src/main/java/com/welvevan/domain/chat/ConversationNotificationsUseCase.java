package com.welvevan.domain.chat;

import com.welvevan.AppSession;
import com.welvevan.data.models.Conversation;
import com.welvevan.domain.UseCase;
import com.welvevan.presentation.models.ProviderType;

import io.reactivex.Observable;

/**
 * Conversations as they change (new message, rename, avatar), narrowed to one conversation when
 * its id is given. The provider type says which list the caller shows.
 */
public class ConversationNotificationsUseCase extends UseCase<Conversation, String> {

    private final AppSession client;
    private ProviderType notificationType = ProviderType.UNKNOWN;

    public ConversationNotificationsUseCase(AppSession client) {
        this.client = client;
    }

    public void setNotificationType(ProviderType notificationType) {
        this.notificationType = notificationType;
    }

    public ProviderType getNotificationType() {
        return notificationType;
    }

    @Override
    public Observable<Conversation> execute(String conversationId) {
        Observable<Conversation> events = client.getConversationEvents();
        if (conversationId != null) {
            events = events.filter(it -> conversationId.equals(it.getId()));
        }
        return events;
    }
}
