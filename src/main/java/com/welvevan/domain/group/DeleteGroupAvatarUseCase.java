package com.welvevan.domain.group;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import vj.b_2;
import vj.o_2;
import vj.u_2;

/**
 * Removes a group avatar. Only executeCompletable is supported.
 */
public class DeleteGroupAvatarUseCase extends UseCase<String, DeleteGroupAvatarUseCase.Params> {

    private final ConversationRepository conversationRepository;

    public DeleteGroupAvatarUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public o_2<String> execute(Params object) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public b_2 executeCompletable(Params params) {
        // The repository result is consumed with a blocking call inside the deferred block, so
        // this completes only after removal finishes.
        return b_2.j(() -> conversationRepository.deleteGroupAvatar(params.conversationId).B());
    }

    @Override
    public u_2<String> executeSingle(Params object) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    public static class Params {
        String conversationId;

        public Params(String conversationId) {
            this.conversationId = conversationId;
        }
    }
}
