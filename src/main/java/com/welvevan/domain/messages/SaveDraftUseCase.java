package com.welvevan.domain.messages;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Keeps the unsent text of a conversation as its draft.
 */
public class SaveDraftUseCase extends UseCase<Void, SaveDraftUseCase.DraftParams> {

    private final ConversationRepository conversationRepository;

    public SaveDraftUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<Void> execute(DraftParams params) {
        throw new UnsupportedOperationException("Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(DraftParams params) {
        return conversationRepository.saveConversationDraft(params.conversationId, params.draft);
    }

    public static class DraftParams {
        final String conversationId;
        final String draft;

        public DraftParams(String conversationId, String draft) {
            this.conversationId = conversationId;
            this.draft = draft;
        }
    }
}
