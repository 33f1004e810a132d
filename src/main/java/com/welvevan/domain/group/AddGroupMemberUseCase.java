package com.welvevan.domain.group;

import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.PhoneListRequest;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import app.api.GroupService;

import ki.a_2;

import com.welvevan.data.entities.ConversationParticipant;

import vj.o_2;

/**
 * Adds a user to a group on the server, then records the membership locally.
 */
public class AddGroupMemberUseCase extends UseCase<ConversationMember, AddGroupMemberUseCase.Params> {

    private a_2<GroupService> groupService;
    private ConversationRepository conversationRepository;

    public AddGroupMemberUseCase(a_2<GroupService> groupService, ConversationRepository conversationRepository) {
        this.groupService = groupService;
        this.conversationRepository = conversationRepository;
    }

    /**
     * The new participant is always wrapped with false as the second ConversationMember argument.
     */
    private ConversationMember addConversationMember(Params params) {
        ConversationParticipant participant = conversationRepository.addMember(params.conversationId, params.model.getId());
        return new ConversationMember(participant, false);
    }

    @Override
    public o_2<ConversationMember> execute(Params params) {
        PhoneListRequest requestModel = new PhoneListRequest(params.model.getId());
        // The local member is added only when the server response is ok. Otherwise the mapper
        // yields null instead of a member.
        return groupService.get().addGroupUsers(params.conversationId, requestModel)
                .Y(response -> (response.isOk()) ? addConversationMember(params) : null);
    }

    public static class Params {
        String conversationId;
        UserViewModel model;

        public Params(String conversationId, UserViewModel model) {
            this.conversationId = conversationId;
            this.model = model;
        }
    }
}
