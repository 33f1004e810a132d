package com.welvevan.domain.chat;

import com.welvevan.data.models.Conversation;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Finds a stored conversation by its id.
 */
public class GetConversationModelUseCase extends UseCase<Conversation, String> {

    private final ConversationRepository conversationRepository;

    public GetConversationModelUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<Conversation> execute(String conversationId) {
        return executeSingle(conversationId).toObservable();
    }

    @Override
    public Single<Conversation> executeSingle(String conversationId) {
        return conversationRepository.getConversationModelById(conversationId);
    }
}
