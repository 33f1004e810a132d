/*
 * Deletes a conversation on the server and falls back to deleting it locally when the server call
 * fails. Before the fallback runs, a DELETE_CHAT command carrying the conversation id is saved to
 * the notification repository. Only execute works; executeCompletable throws.
 */
package com.welvevan.domain.group;

import com.welvevan.data.entities.Chat;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class DeleteConversationUseCase extends UseCase<Chat, String> {

    private NotificationRepository commandRepository;
    private ConversationRepository conversationRepository;

    public DeleteConversationUseCase(NotificationRepository commandRepository, ConversationRepository conversationRepository) {
        this.commandRepository = commandRepository;
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<Chat> execute(String conversationId) {
        // doOnError comes before onErrorResumeNext, so it sees the server error and saves the
        // command before the local delete replaces the stream. The caller gets the local stream's
        // result, not the server error.
        return conversationRepository.deleteConversation(conversationId)
                .doOnError(r -> commandRepository.save(new CommandModel(ConversationCommand.DELETE_CHAT, conversationId)))
                .onErrorResumeNext((Throwable r) -> conversationRepository.deleteConversationLocal(conversationId));
    }

    @Override
    public Completable executeCompletable(String s) {
        throw new UnsupportedOperationException("Use execute");
    }
}
