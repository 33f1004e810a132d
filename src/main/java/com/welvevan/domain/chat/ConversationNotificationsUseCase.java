package com.welvevan.domain.chat;

import com.welvevan.AppSession;
import com.welvevan.data.models.Conversation;
import com.welvevan.domain.UseCase;
import com.welvevan.presentation.models.ProviderType;
import com.welvevan.utils.ChatUtils;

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
            return events.filter(it -> conversationId.equals(it.getId()));
        }
        // a list gets the chats it lists (GetConversationsUseCase): one provider's notifications, or the active chats
        switch (notificationType) {
            case CRYPTO:
                return events.filter(ChatUtils::isCryptoNotifications);
            case OBTEREL:
                return events.filter(ChatUtils::isObterelNotifications);
            case CRYPTO_EXCHANGE:
                return events.filter(ChatUtils::isCryptoExchangeNotifications);
            case STOCK_EXCHANGE:
                return events.filter(ChatUtils::isStockExchangeNotifications);
            default:
                return events.filter(it -> !it.isDeleted() && !it.isLeft()
                        && (it.getUserViewModel() == null || !it.getUserViewModel().getId().startsWith("+7000")));
        }
    }
}
