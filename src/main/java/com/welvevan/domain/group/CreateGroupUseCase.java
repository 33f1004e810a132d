/*
 * Creates a group conversation by forwarding the GroupRequest to the repository's createGroup and
 * returning its Single. execute throws, so callers use executeSingle.
 */
package com.welvevan.domain.group;

import com.welvevan.data.models.Conversation;
import com.welvevan.data.network.requests.GroupRequest;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class CreateGroupUseCase extends UseCase<Conversation, GroupRequest> {

    public static final String TAG = "c";

    private ConversationRepository conversationRepository;

    public CreateGroupUseCase(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public Observable<Conversation> execute(GroupRequest groupRequest) {
        throw new UnsupportedOperationException("Not implemented yet");
    }

    @Override
    public Single<Conversation> executeSingle(GroupRequest groupRequest) {
        // The repository is called as soon as executeSingle runs, with no defer, and the request
        // is passed through unchanged.
        return conversationRepository.createGroup(groupRequest);
    }
}
