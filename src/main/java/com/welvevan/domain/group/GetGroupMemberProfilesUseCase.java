/*
 * Builds view models for users as a Single list. With a conversation id, it loads the users taking
 * part in that conversation. With a null id, it loads the repository's general user list. Only
 * executeSingle is supported.
 */
package com.welvevan.domain.group;

import com.welvevan.data.entities.ConversationParticipant;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public class GetGroupMemberProfilesUseCase extends UseCase<List<UserViewModel>, String> {

    private ConversationRepository conversationRepository;
    private UserRepository userRepository;

    public GetGroupMemberProfilesUseCase(ConversationRepository conversationRepository, UserRepository userRepository) {
        this.conversationRepository = conversationRepository;
        this.userRepository = userRepository;
    }

    /**
     * For a non-null id, each participant's user id is collected in member order before one
     * getUserList call. For null, getUserList is called with a false flag.
     */
    private List<UserEntity> getUserList(String threadId) {
        if (threadId != null) {
            List<String> userIds = new ArrayList<>();
            List<ConversationParticipant> participants = conversationRepository.getMembers(threadId);
            for (ConversationParticipant participant : participants) {
                userIds.add(participant.getUser().getId());
            }
            // A fixed id is appended after the participants, so the lookup list always has one
            // more entry than the conversation has members.
            userIds.add("+70000000000");
            return userRepository.getUserList(userIds);
        }
        return userRepository.getUserList(false);
    }

    @Override
    public Observable<List<UserViewModel>> execute(String object) {
        throw new UnsupportedOperationException("Not implemented: Use executeSingle instead");
    }

    @Override
    public Single<List<UserViewModel>> executeSingle(String object) {
        // defer keeps the repository reads in getUserList from running until subscription. Each
        // UserEntity is mapped to a UserViewModel, and toList collects them in order, giving an
        // empty list if no users come back.
        return Single.defer(() -> Observable.fromIterable(getUserList(object)).map(UserViewModel::new).toList());
    }

}
