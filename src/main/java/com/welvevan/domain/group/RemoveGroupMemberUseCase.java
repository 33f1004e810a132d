package com.welvevan.domain.group;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import vj.o_2;
import vj.u_2;

/**
 * Removes one member from a group. Only executeSingle is supported.
 */
public class RemoveGroupMemberUseCase extends UseCase<String, RemoveGroupMemberUseCase.Params> {

    private ConversationRepository repository;

    public RemoveGroupMemberUseCase(ConversationRepository repository) {
        this.repository = repository;
    }

    @Override
    public o_2<String> execute(Params object) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public u_2<String> executeSingle(Params object) {
        // The removal is deferred until subscription, so calling this method alone removes
        // nothing.
        return u_2.e(() -> repository.removeMember(object.conversationId, object.userId));
    }

    public static class Params {
        String conversationId;
        String userId;

        public Params(String conversationId, String userId) {
            this.conversationId = conversationId;
            this.userId = userId;
        }
    }
}
