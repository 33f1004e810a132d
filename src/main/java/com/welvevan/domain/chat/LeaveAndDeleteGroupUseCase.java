package com.welvevan.domain.chat;

import com.welvevan.data.entities.Chat;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

/**
 * Leaves a group and deletes it; offline, the command is kept for later and the group is removed
 * locally.
 */
public class LeaveAndDeleteGroupUseCase extends UseCase<Chat, String> {

    private final NotificationRepository commandRepository;
    private final ConversationRepository conversationRepository;

    public LeaveAndDeleteGroupUseCase(NotificationRepository commandRepository, ConversationRepository threadRepository) {
        this.commandRepository = commandRepository;
        this.conversationRepository = threadRepository;
    }

    @Override
    public Observable<Chat> execute(String chatId) {
        return conversationRepository.leaveAndDeleteConversation(chatId)
                .doOnError(r -> commandRepository.save(new CommandModel(ConversationCommand.LEAVE_AND_DELETE_GROUP, chatId)))
                .onErrorResumeNext(Observable.defer(() -> conversationRepository.leaveAndDeleteConversationLocal(chatId)));
    }
}
