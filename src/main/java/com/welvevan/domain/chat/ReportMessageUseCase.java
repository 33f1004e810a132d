package com.welvevan.domain.chat;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;
import moderation.BanUserInteractor;
import com.welvevan.domain.group.DeleteConversationUseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Reports a message; with block-and-delete the author is banned and the chat deleted as well.
 * Emits whether the chat was blocked and deleted.
 */
public class ReportMessageUseCase extends UseCase<Boolean, ReportMessageUseCase.Params> {

    private final ConversationRepository conversationRepository;
    private final BanUserInteractor banUserInteractor;
    private final DeleteConversationUseCase deleteChatInteractor;

    public ReportMessageUseCase(ConversationRepository conversationRepository,
                                BanUserInteractor banUserInteractor,
                                DeleteConversationUseCase deleteChatInteractor) {
        this.conversationRepository = conversationRepository;
        this.banUserInteractor = banUserInteractor;
        this.deleteChatInteractor = deleteChatInteractor;
    }

    @Override
    public Observable<Boolean> execute(Params params) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<Boolean> executeSingle(Params params) {
        return conversationRepository.reportMessage(params.messageId).andThen(
                Single.defer(() -> {
                    if (!params.blockAndDelete) return Single.just(false);
                    Completable ban = params.userId != null
                            ? banUserInteractor.executeCompletable(params.userId)
                            : Completable.complete();
                    Completable delete = params.conversationId != null
                            ? deleteChatInteractor.execute(params.conversationId).ignoreElements()
                            : Completable.complete();
                    return ban.andThen(delete).andThen(Single.just(true));
                }));
    }

    /**
     * Defaults to a report only; the setters chain.
     */
    public static class Params {
        final String messageId;
        String conversationId;
        String userId;
        boolean blockAndDelete;

        public Params(String messageId) {
            this.messageId = messageId;
        }

        public Params setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Params setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Params setBlockAndDelete(boolean blockAndDelete) {
            this.blockAndDelete = blockAndDelete;
            return this;
        }
    }
}
