package com.welvevan.domain.chat;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Clears a conversation's history on the server; offline, the command is kept for later and the
 * local history is cleared. Emits the conversation id.
 */
public class ClearConversationHistoryUseCase extends UseCase<String, String> {

    private final NotificationRepository commandRepository;
    private final ConversationRepository conversationRepository;

    public ClearConversationHistoryUseCase(NotificationRepository commandRepository, ConversationRepository conversationRepository) {
        this.commandRepository = commandRepository;
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<String> execute(String chatId) {
        return executeSingle(chatId).toObservable();
    }

    @Override
    public Single<String> executeSingle(String chatId) {
        return conversationRepository.clearConversationHistory(chatId)
                .doOnError(r -> commandRepository.save(new CommandModel(ConversationCommand.CLEAR_HISTORY, chatId)))
                .onErrorResumeNext(err -> conversationRepository.clearConversationHistoryLocal(chatId));
    }
}
