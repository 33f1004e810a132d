package com.welvevan.domain.chat;

import com.welvevan.data.models.AssetKind;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The stored conversations of one kind: all active chats, or one provider's notification chats.
 */
public class GetConversationsUseCase extends UseCase<List<Conversation>, AssetKind> {

    private final ConversationRepository conversationRepository;

    public GetConversationsUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<List<Conversation>> execute(AssetKind kind) {
        return executeSingle(kind).toObservable();
    }

    @Override
    public Single<List<Conversation>> executeSingle(AssetKind kind) {
        return Single.fromCallable(() -> {
            switch (kind == null ? AssetKind.ALL : kind) {
                case CRYPTO:
                    return conversationRepository.findCryptoNotifications();
                case OBTEREL:
                    return conversationRepository.findObterelNotifications();
                case CRYPTO_EXCHANGE:
                    return conversationRepository.findCryptoExchangeNotifications();
                case STOCK_EXCHANGE:
                    return conversationRepository.findStockExchangeNotifications();
                default:
                    return conversationRepository.findActiveConversations();
            }
        });
    }
}
