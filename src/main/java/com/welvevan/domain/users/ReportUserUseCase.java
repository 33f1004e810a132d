/*
 * Reports a user and, when asked, also bans them and deletes the chat with them. executeSingle
 * first completes UserRepository.reportUser, then emits false if block-and-delete was not
 * requested; otherwise it runs the ban, then deleteChat, and emits true. Each step starts only
 * after the previous one completes, and an error at any step ends the chain with that error,
 * skipping the remaining steps.
 */
package com.welvevan.domain.users;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;

import moderation.BanUserInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public class ReportUserUseCase extends UseCase<Boolean, ReportUserUseCase.ReportUserParams> {

    private final UserRepository userRepository;
    private final BanUserInteractor banUserInteractor;
    private final DeleteConversationUseCase deleteChatInteractor;
    private final ConversationRepository conversationRepository;

    public ReportUserUseCase(
            UserRepository userRepository,
            ConversationRepository conversationRepository,
            BanUserInteractor banUserInteractor,
            DeleteConversationUseCase deleteChatInteractor
    ) {
        this.userRepository = userRepository;
        this.conversationRepository = conversationRepository;
        this.banUserInteractor = banUserInteractor;
        this.deleteChatInteractor = deleteChatInteractor;
    }

    /**
     * With a known conversation id the chat is deleted directly; otherwise the conversation with
     * the user is looked up first. defer makes the choice at subscription, from the params as they
     * are then. The Boolean results of the delete are discarded; only completion or error counts.
     */
    private Completable deleteChat(ReportUserParams params) {
        return Completable.defer(() -> {
            if (params.conversationId != null) {
                return deleteChatInteractor.execute(params.conversationId).flatMapCompletable(aBoolean -> Completable.complete());
            } else {
                return conversationRepository.getConversationWithUser(params.userId)
                        .flatMapObservable(conversation -> deleteChatInteractor.execute(conversation.getId()))
                        .flatMapCompletable(aBoolean -> Completable.complete());
            }
        });
    }

    @Override
    public Observable<Boolean> execute(ReportUserParams params) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<Boolean> executeSingle(ReportUserParams params) {
        // reportUser must complete before the deferred branch is built, so a failed report never
        // bans or deletes.
        return userRepository.reportUser(params.userId).andThen(

                Single.defer(() -> params.isBlockAndDelete
                        ? banUserInteractor.executeCompletable(params.userId).andThen(deleteChat(params)).andThen(Single.just(true))
                        : Single.just(false)

                ));
    }


    /**
     * Built with the user id and extended by chained setters; by default there is no conversation
     * id and no block-and-delete, which makes executeSingle a plain report that emits false.
     */
    public static class ReportUserParams {
        String userId;
        String conversationId;
        boolean isBlockAndDelete;

        public ReportUserParams(String userId) {
            this.userId = userId;
            this.conversationId = null;
            this.isBlockAndDelete = false;
        }

        public ReportUserParams setBlockAndDelete(boolean blockAndDelete) {
            this.isBlockAndDelete = blockAndDelete;
            return this;
        }

        public ReportUserParams setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
    }
}
