/*
 * Adds a user to a group conversation in two stages: a server call through the lazily obtained
 * GroupService, then a local participant record through the repository. The local record is
 * written only if the server accepts the request. The stream emits a ConversationMember wrapping
 * the new participant. Only execute is overridden, so this use case is consumed as an Observable.
 */
package com.welvevan.domain.group;

import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.PhoneListRequest;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import app.api.GroupService;

import errors.ApiException;

import dagger.Lazy;

import com.welvevan.data.entities.ConversationParticipant;

import io.reactivex.Observable;

public class AddGroupMemberUseCase extends UseCase<ConversationMember, AddGroupMemberUseCase.Params> {

    /**
     * Dagger's Lazy creates the GroupService on the first get() inside execute and not at
     * construction.
     */
    private Lazy<GroupService> groupService;
    private ConversationRepository conversationRepository;

    public AddGroupMemberUseCase(Lazy<GroupService> groupService, ConversationRepository conversationRepository) {
        this.groupService = groupService;
        this.conversationRepository = conversationRepository;
    }

    /**
     * This runs inside flatMap, so the local insert happens after a successful response. It passes
     * the same false flag that GetMembersUseCase uses for every member.
     */
    private ConversationMember addConversationMember(Params params) {
        ConversationParticipant participant = conversationRepository.addMember(params.conversationId, params.model.getId());
        return new ConversationMember(participant, false);
    }

    @Override
    public Observable<ConversationMember> execute(Params params) {
        // The request is built from the user's id alone, and params.model must be non-null or
        // execute throws before any network call.
        PhoneListRequest requestModel = new PhoneListRequest(params.model.getId());
        // The local member is added only when the server response is ok. Otherwise the stream
        // fails with an ApiException carrying the server's code.
        return groupService.get().addGroupUsers(params.conversationId, requestModel)
                .flatMap(response -> response.isOk()
                        ? Observable.just(addConversationMember(params))
                        : Observable.error(new ApiException(response)));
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
