package com.welvevan.domain;

import app.UserSession;

import app.api.AppStateApi;

import com.welvevan.AppSession;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.data.models.AlertState;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.network.requests.SyncRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.SyncResponse;
import com.welvevan.data.repositories.BanRepository;
import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.data.repositories.MessageRepository;

import comparators.ArchiveComparator;

import java.util.Collections;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class SyncUseCase extends UseCase<Boolean, Void> {

    private final AppSession client;
    private final MessageRepository messageRepository;
    private final ConversationRepository conversationRepository;
    private final BanRepository bannedRepository;
    private final UserSession provider;
    private final Lazy<AppStateApi> stateService;

    public SyncUseCase(Lazy<AppStateApi> stateService, AppSession client, MessageRepository messageRepository, ConversationRepository conversationRepository, BanRepository bannedRepository) {
        this.stateService = stateService;
        this.client = client;
        this.provider = client.getProvider();
        this.messageRepository = messageRepository;
        this.conversationRepository = conversationRepository;
        this.bannedRepository = bannedRepository;
    }

    @Override
    public Observable<Boolean> execute(Void data) {
        throw new UnsupportedOperationException("Use executeCompletable instead");
    }

    @Override
    public Completable executeCompletable(Void data) {
        SyncRequest syncRequest = new SyncRequest();
        syncRequest.setDeviceId(provider.getDeviceId());
        syncRequest.setLastSyncTime(provider.getSyncTime());
        syncRequest.setInitial(provider.isFirstTime());

        return Completable.defer(() -> stateService.get().syncAppState(syncRequest)
                .filter(BaseResponse::isOk)
                .flatMap(this::saveMessages)
                .flatMap(response -> saveChats(response).andThen(Observable.just(response)))
                .flatMap(this::saveBannedList)
                .map(response -> {
                    provider.setFirstTime(false);
                    provider.setSyncTime(response.getSync());
                    sendAcknowledgement();
                    if (response.isShowPush())
                        client.getNewMessageEvents().onNext(AlertState.ALERT);
                    return response;
                }).flatMapSingle(success -> messageRepository.getAllUnreadCount())
                .map(count -> {
                    client.getAllUnreadCountEvents().onNext(count);
                    return count;
                })
                .flatMapSingle(c -> messageRepository.getChatUnreadCount())
                .map(count -> {
                    client.getChatUnreadCountEvents().onNext(count);
                    return count;
                })
                .flatMapSingle(c -> messageRepository.getAtaixExchangeUnreadCount())
                .map(count -> {
                    client.getAtaixExchangeUnreadCountEvents().onNext(count);
                    return count;
                })
                .flatMapSingle(c -> messageRepository.getCryptoExchangeUnreadCount())
                .map(count -> {
                    client.getCryptoExchangeUnreadCountEvents().onNext(count);
                    return count;
                })
                .flatMapSingle(c -> messageRepository.getStockExchangeUnreadCount())
                .map(count -> {
                    client.getStockExchangeUnreadCountEvents().onNext(count);
                    return count;
                })
                .flatMapSingle(c -> messageRepository.getInvestmentUnreadCount())
                .map(count -> {
                    client.getInvestmentUnreadCountEvents().onNext(count);
                    return count;
                })
                .flatMapSingle(c -> messageRepository.getFinanceUnreadCount())
                .flatMapCompletable(count -> {
                    client.getFinanceUnreadCountEvents().onNext(count);
                    return Completable.complete();
                })
        );
    }

    private Observable<SyncResponse> saveBannedList(SyncResponse response) {
        return Observable.defer(() -> bannedRepository.upsertBannedList(response.getBanned())
                .andThen(Observable.just(response)));
    }

    private Observable<SyncResponse> saveMessages(SyncResponse response) {
        return Observable.defer(() -> {
            Collections.sort(response.getArchive(), new ArchiveComparator());
            return messageRepository.saveMessages(response)
                    .flatMap(saved -> Observable.just(response));
        });
    }

    private Completable saveChats(SyncResponse response) {
        return Completable.defer(() -> conversationRepository.saveConversations(response.getChats()));
    }

    private Completable sendAcknowledgement() {
        for (Conversation conversation : conversationRepository.findAll()) {
            if (messageRepository.sendAcknowledgementForLastMessage(conversation.getId(), MessageStatus.DELIVERED)) {
                messageRepository.updateMessagesStatus(conversation.getId(), MessageStatus.DELIVERED, false);
            }
        }
        if (client.getActiveConversationId() != null) {
            if (messageRepository.sendAcknowledgementForLastMessage(client.getActiveConversationId(), MessageStatus.READ)) {
                messageRepository.updateMessagesStatus(client.getActiveConversationId(), MessageStatus.READ, false);
            }
        }
        return Completable.complete();
    }
}
