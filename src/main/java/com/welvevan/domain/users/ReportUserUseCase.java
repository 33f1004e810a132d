package com.welvevan.domain.users;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;

import moderation.BanUserInteractor;

import vj.b_2;
import vj.o_2;
import vj.u_2;

/**
 * Reports a user and optionally blocks them and deletes the chat; emits whether block-and-delete
 * ran.
 */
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

    private b_2 deleteChat(ReportUserParams params) {
        // Deferred so that the lookup and deletion start only when this step is reached in the
        // chain.
        return b_2.j(() -> {
            if (params.conversationId != null) {
                return deleteChatInteractor.execute(params.conversationId).L(aBoolean -> b_2.h());
            } else {
                // Without a conversation id, the chat with the user is looked up, and if none
                // exists no deletion happens.
                return conversationRepository.getConversationWithUser(params.userId)
                        .m(conversation -> deleteChatInteractor.execute(conversation.getId()))
                        .L(aBoolean -> b_2.h());
            }
        });
    }

    @Override
    public o_2<Boolean> execute(ReportUserParams params) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public u_2<Boolean> executeSingle(ReportUserParams params) {
        // Block and delete run only after the report succeeds, and a failed report skips them and
        // errors.
        return userRepository.reportUser(params.userId).f(

                u_2.e(() -> params.isBlockAndDelete
                        ? banUserInteractor.executeCompletable(params.userId).d(deleteChat(params)).f(u_2.o(true))
                        : u_2.o(false)

                ));
    }


    /**
     * Defaults to a report only, with no conversation id; the setters chain.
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
