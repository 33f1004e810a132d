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

import ki.a_2;

import vj.b_2;
import vj.o_2;

public class SyncUseCase extends UseCase<Boolean, Void> {

    private final AppSession client;
    private final MessageRepository messageRepository;
    private final ConversationRepository conversationRepository;
    private final BanRepository bannedRepository;
    private final UserSession provider;
    private final a_2<AppStateApi> stateService;

    public SyncUseCase(a_2<AppStateApi> stateService, AppSession client, MessageRepository messageRepository, ConversationRepository conversationRepository, BanRepository bannedRepository) {
        this.stateService = stateService;
        this.client = client;
        this.provider = client.getProvider();
        this.messageRepository = messageRepository;
        this.conversationRepository = conversationRepository;
        this.bannedRepository = bannedRepository;
    }

    @Override
    public o_2<Boolean> execute(Void data) {
        throw new UnsupportedOperationException("Use executeCompletable instead");
    }

    @Override
    public b_2 executeCompletable(Void data) {
        SyncRequest syncRequest = new SyncRequest();
        syncRequest.setDeviceId(provider.getDeviceId());
        syncRequest.setLastSyncTime(provider.getSyncTime());
        syncRequest.setInitial(provider.isFirstTime());

        return b_2.j(() -> stateService.get().syncAppState(syncRequest)
                .G(BaseResponse::isOk)
                .H(this::saveMessages)
                .H(response -> saveChats(response).e(o_2.X(response)))
                .H(this::saveBannedList)
                .Y(response -> {
                    provider.setFirstTime(false);
                    provider.setSyncTime(response.getSync());
                    sendAcknowledgement();
                    if (response.isShowPush())
                        client.getNewMessageEvents().onNext(AlertState.ALERT);
                    return response;
                }).O(success -> messageRepository.getAllUnreadCount())
                .Y(count -> {
                    client.getAllUnreadCountEvents().onNext(count);
                    return count;
                })
                .O(c -> messageRepository.getChatUnreadCount())
                .Y(count -> {
                    client.getChatUnreadCountEvents().onNext(count);
                    return count;
                })
                .O(c -> messageRepository.getAtaixExchangeUnreadCount())
                .Y(count -> {
                    client.getAtaixExchangeUnreadCountEvents().onNext(count);
                    return count;
                })
                .O(c -> messageRepository.getCryptoExchangeUnreadCount())
                .Y(count -> {
                    client.getCryptoExchangeUnreadCountEvents().onNext(count);
                    return count;
                })
                .O(c -> messageRepository.getStockExchangeUnreadCount())
                .Y(count -> {
                    client.getStockExchangeUnreadCountEvents().onNext(count);
                    return count;
                })
                .O(c -> messageRepository.getInvestmentUnreadCount())
                .Y(count -> {
                    client.getInvestmentUnreadCountEvents().onNext(count);
                    return count;
                })
                .O(c -> messageRepository.getFinanceUnreadCount())
                .L(count -> {
                    client.getFinanceUnreadCountEvents().onNext(count);
                    return b_2.h();
                })
        );
    }

    private o_2<SyncResponse> saveBannedList(SyncResponse response) {
        return o_2.u(() -> bannedRepository.upsertBannedList(response.getBanned())
                .e(o_2.X(response)));
    }

    private o_2<SyncResponse> saveMessages(SyncResponse response) {
        return o_2.u(() -> {
            Collections.sort(response.getArchive(), new ArchiveComparator());
            return messageRepository.saveMessages(response)
                    .H(saved -> o_2.X(response));
        });
    }

    private b_2 saveChats(SyncResponse response) {
        return b_2.j(() -> conversationRepository.saveConversations(response.getChats()));
    }

    private b_2 sendAcknowledgement() {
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
        return b_2.h();
    }
}
