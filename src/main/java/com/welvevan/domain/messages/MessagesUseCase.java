package com.welvevan.domain.messages;

import com.google.gson.Gson;
import com.welvevan.data.entities.Message2;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.repositories.MessageRepository;
import com.welvevan.data.repositories.mappers.MessageViewModelMapper;
import com.welvevan.domain.UseCase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;

/**
 * One page of a conversation's messages older than a time, newest first.
 */
public class MessagesUseCase extends UseCase<List<ChatMessageViewModel>, MessagesUseCase.Params> {

    private final MessageRepository messageRepository;
    private final Gson gson;

    public MessagesUseCase(MessageRepository messageRepository, Gson gson) {
        this.messageRepository = messageRepository;
        this.gson = gson;
    }

    @Override
    public Observable<List<ChatMessageViewModel>> execute(Params params) {
        return executeSingle(params).toObservable();
    }

    @Override
    public Single<List<ChatMessageViewModel>> executeSingle(Params params) {
        return messageRepository.getMessages(params.conversationId, params.date)
                .first(new ArrayList<>())
                .map(this::toViewModels);
    }

    List<ChatMessageViewModel> toViewModels(List<Message2> messages) {
        List<ChatMessageViewModel> result = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (Message2 message : messages) {
                result.add(MessageViewModelMapper.from(realm, gson, message));
            }
        }
        return result;
    }

    public static class Params {
        final String conversationId;
        final long date;

        private Params(String conversationId, long date) {
            this.conversationId = conversationId;
            this.date = date;
        }

        public static Params from(String conversationId, long date) {
            return new Params(conversationId, date);
        }
    }
}
