/*
 * Lists a conversation's members as ConversationMember objects, one per participant the repository
 * emits, each built with the flag set to false. Only execute is overridden.
 */
package com.welvevan.domain.group;

import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.entities.ConversationParticipant;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class GetMembersUseCase extends UseCase<List<ConversationMember>, Conversation> {

    private final ConversationRepository conversationRepository;

    public GetMembersUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<List<ConversationMember>> execute(Conversation object) {
        // object.getId() is read inside defer, so a null conversation fails the stream on
        // subscription instead of throwing from execute. Each emitted participant list becomes a
        // new list of the same size.
        return Observable.defer(() -> conversationRepository.getConversationMembers(object.getId()).map(conversationParticipants -> {
            List<ConversationMember> list = new ArrayList<>();
            for (ConversationParticipant conversationParticipant : conversationParticipants) {
                list.add(new ConversationMember(conversationParticipant, false));
            }
            return list;
        }));
    }
}
