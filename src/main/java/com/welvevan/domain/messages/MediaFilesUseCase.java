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
 * The photo and video messages of a conversation, for the media browser.
 */
public class MediaFilesUseCase extends UseCase<List<ChatMessageViewModel>, String> {

    private final MessageRepository messageRepository;
    private final Gson gson;

    public MediaFilesUseCase(MessageRepository messageRepository, Gson gson) {
        this.messageRepository = messageRepository;
        this.gson = gson;
    }

    @Override
    public Observable<List<ChatMessageViewModel>> execute(String conversationId) {
        return executeSingle(conversationId).toObservable();
    }

    @Override
    public Single<List<ChatMessageViewModel>> executeSingle(String conversationId) {
        return messageRepository.getMediaFiles(conversationId)
                .first(new ArrayList<>())
                .map(messages -> {
                    List<ChatMessageViewModel> result = new ArrayList<>();
                    try (Realm realm = Realm.getDefaultInstance()) {
                        for (Message2 message : messages) {
                            result.add(MessageViewModelMapper.from(realm, gson, message));
                        }
                    }
                    return result;
                });
    }
}
