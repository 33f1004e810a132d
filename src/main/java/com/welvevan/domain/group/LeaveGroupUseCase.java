/*
 * Leaves a group on the server and falls back to leaving locally when that fails. On failure, a
 * LEAVE_GROUP command with the chat id is saved to the notification repository before the local
 * step runs. Only executeCompletable works.
 */
package com.welvevan.domain.group;

import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class LeaveGroupUseCase extends UseCase<Void, String> {

    private final NotificationRepository commandRepository;
    private final ConversationRepository conversationRepository;

    public LeaveGroupUseCase(NotificationRepository commandRepository, ConversationRepository threadRepository) {
        this.commandRepository = commandRepository;
        this.conversationRepository = threadRepository;
    }

    @Override
    public Observable<Void> execute(String chatId) {
        throw new UnsupportedOperationException("Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(String chatId) {
        // doOnError saves the command before onErrorResumeNext switches to leaveGroupLocal, so the
        // caller sees the local result instead of the server error. leaveGroup itself is called
        // immediately, not deferred.
        return conversationRepository.leaveGroup(chatId)
                                    .doOnError(r -> commandRepository.save(new CommandModel(ConversationCommand.LEAVE_GROUP, chatId)))
                                    .onErrorResumeNext(err -> conversationRepository.leaveGroupLocal(chatId));
    }

}
