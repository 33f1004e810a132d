package com.welvevan.domain.chat;

import com.welvevan.data.models.ChatSnapshot;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.domain.users.GetFriendUsersUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Gathers what the share screen offers as targets: the active conversations and the user list.
 */
public class SendDataUseCase extends UseCase<ChatSnapshot, Void> {
    private final ConversationRepository conversationRepository;
    private final GetFriendUsersUseCase getUserListInteractor;

    public SendDataUseCase(ConversationRepository conversationRepository, GetFriendUsersUseCase getUserListInteractor) {
        this.conversationRepository = conversationRepository;
        this.getUserListInteractor = getUserListInteractor;
    }

    @Override
    public Observable<ChatSnapshot> execute(Void unused) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<ChatSnapshot> executeSingle(Void unused) {
        return Single.zip(
                Single.fromCallable(conversationRepository::findActiveConversations),
                getUserListInteractor.executeSingle(false),
                ChatSnapshot::new);
    }
}
