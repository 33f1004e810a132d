package com.welvevan.presentation.presenters;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.domain.chat.ClearConversationHistoryUseCase;
import com.welvevan.domain.chat.ConversationNotificationsUseCase;
import com.welvevan.domain.chat.DeletedConversationEventsUseCase;
import com.welvevan.domain.chat.GetConversationsUseCase;
import com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase;
import com.welvevan.domain.game_chats.GetGameStateUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.messages.MessageStatusEventsUseCase;
import com.welvevan.domain.messages.TypingEventsUseCase;
import com.welvevan.domain.pulling.MadeActionNewInteractor;

import el.a_2;

import views.ConversationListView;

/**
 * Provider of ConversationListPresenter built from fourteen providers, one per constructor
 * argument of the presenter. The argument order here must match the presenter constructor exactly,
 * because several slots would silently take the wrong provider if two were swapped with compatible
 * types.
 */
public final class ConversationListPresenterFactory implements a_2<ConversationListPresenter> {
    private final a_2<ConversationListView> viewProvider;
    private final a_2<AppSession> clientProvider;
    private final a_2<TypiSession> venusSessionProvider;
    private final a_2<GetConversationsUseCase> getConversationInteractorProvider;
    private final a_2<ConversationNotificationsUseCase> conversationChangeInteractorProvider;
    private final a_2<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider;
    private final a_2<TypingEventsUseCase> typingEventsInteractorProvider;
    private final a_2<ClearConversationHistoryUseCase> clearHistoryInteractorProvider;
    private final a_2<LeaveGroupUseCase> leaveGroupInteractorProvider;
    private final a_2<DeleteConversationUseCase> deleteChatInteractorProvider;
    private final a_2<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider;
    private final a_2<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider;
    private final a_2<MadeActionNewInteractor> madeActionNewInteractorProvider;
    private final a_2<GetGameStateUseCase> gameChatStateInteractorProvider;

    /**
     * Stores the providers only; nothing is resolved here, so a provider whose dependency is not
     * ready yet fails only when get() is called, not at construction.
     */
    public ConversationListPresenterFactory(a_2<ConversationListView> viewProvider, a_2<AppSession> clientProvider, a_2<TypiSession> venusSessionProvider, a_2<GetConversationsUseCase> getConversationInteractorProvider, a_2<ConversationNotificationsUseCase> conversationChangeInteractorProvider, a_2<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider, a_2<TypingEventsUseCase> typingEventsInteractorProvider, a_2<ClearConversationHistoryUseCase> clearHistoryInteractorProvider, a_2<LeaveGroupUseCase> leaveGroupInteractorProvider, a_2<DeleteConversationUseCase> deleteChatInteractorProvider, a_2<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider, a_2<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider, a_2<MadeActionNewInteractor> madeActionNewInteractorProvider, a_2<GetGameStateUseCase> gameChatStateInteractorProvider) {
        this.viewProvider = viewProvider;
        this.clientProvider = clientProvider;
        this.venusSessionProvider = venusSessionProvider;
        this.getConversationInteractorProvider = getConversationInteractorProvider;
        this.conversationChangeInteractorProvider = conversationChangeInteractorProvider;
        this.conversationDeletedInteractorProvider = conversationDeletedInteractorProvider;
        this.typingEventsInteractorProvider = typingEventsInteractorProvider;
        this.clearHistoryInteractorProvider = clearHistoryInteractorProvider;
        this.leaveGroupInteractorProvider = leaveGroupInteractorProvider;
        this.deleteChatInteractorProvider = deleteChatInteractorProvider;
        this.leaveAndDeleteConversationInteractorProvider = leaveAndDeleteConversationInteractorProvider;
        this.messageStatusEventsInteractorProvider = messageStatusEventsInteractorProvider;
        this.madeActionNewInteractorProvider = madeActionNewInteractorProvider;
        this.gameChatStateInteractorProvider = gameChatStateInteractorProvider;
    }

    @Override
    public ConversationListPresenter get() {
        // Each call asks every provider again and builds a fresh presenter, so whether the view,
        // sessions or use cases are shared between presenters depends entirely on how each
        // provider scopes its value.
        return new ConversationListPresenter(viewProvider.get(), clientProvider.get(), venusSessionProvider.get(), getConversationInteractorProvider.get(), conversationChangeInteractorProvider.get(), conversationDeletedInteractorProvider.get(), typingEventsInteractorProvider.get(), clearHistoryInteractorProvider.get(), leaveGroupInteractorProvider.get(), deleteChatInteractorProvider.get(), leaveAndDeleteConversationInteractorProvider.get(), messageStatusEventsInteractorProvider.get(), madeActionNewInteractorProvider.get(), gameChatStateInteractorProvider.get());
    }

    /**
     * Static factory equivalent to the constructor, kept so callers can build the provider without
     * naming the constructor; the parameter order is the same fourteen slots.
     */
    public static ConversationListPresenterFactory create(a_2<ConversationListView> viewProvider, a_2<AppSession> clientProvider, a_2<TypiSession> venusSessionProvider, a_2<GetConversationsUseCase> getConversationInteractorProvider, a_2<ConversationNotificationsUseCase> conversationChangeInteractorProvider, a_2<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider, a_2<TypingEventsUseCase> typingEventsInteractorProvider, a_2<ClearConversationHistoryUseCase> clearHistoryInteractorProvider, a_2<LeaveGroupUseCase> leaveGroupInteractorProvider, a_2<DeleteConversationUseCase> deleteChatInteractorProvider, a_2<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider, a_2<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider, a_2<MadeActionNewInteractor> madeActionNewInteractorProvider, a_2<GetGameStateUseCase> gameChatStateInteractorProvider) {
        return new ConversationListPresenterFactory(viewProvider, clientProvider, venusSessionProvider, getConversationInteractorProvider, conversationChangeInteractorProvider, conversationDeletedInteractorProvider, typingEventsInteractorProvider, clearHistoryInteractorProvider, leaveGroupInteractorProvider, deleteChatInteractorProvider, leaveAndDeleteConversationInteractorProvider, messageStatusEventsInteractorProvider, madeActionNewInteractorProvider, gameChatStateInteractorProvider);
    }

    /**
     * Builds a presenter directly from already resolved instances, bypassing the providers, with
     * the same argument order as get().
     */
    public static ConversationListPresenter newConversationListPresenter(ConversationListView view, AppSession client, TypiSession venusSession, GetConversationsUseCase getConversationInteractor, ConversationNotificationsUseCase conversationChangeInteractor, DeletedConversationEventsUseCase conversationDeletedInteractor, TypingEventsUseCase typingEventsInteractor, ClearConversationHistoryUseCase clearHistoryInteractor, LeaveGroupUseCase leaveGroupInteractor, DeleteConversationUseCase deleteChatInteractor, LeaveAndDeleteGroupUseCase leaveAndDeleteConversationInteractor, MessageStatusEventsUseCase messageStatusEventsInteractor, MadeActionNewInteractor madeActionNewInteractor, GetGameStateUseCase gameChatStateInteractor) {
        return new ConversationListPresenter(view, client, venusSession, getConversationInteractor, conversationChangeInteractor, conversationDeletedInteractor, typingEventsInteractor, clearHistoryInteractor, leaveGroupInteractor, deleteChatInteractor, leaveAndDeleteConversationInteractor, messageStatusEventsInteractor, madeActionNewInteractor, gameChatStateInteractor);
    }
}
