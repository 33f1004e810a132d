/*
 * Builds ConversationListPresenter instances from fourteen javax.inject.Provider dependencies: the
 * view, the AppSession and TypiSession, and chat, group, message-status, action and game-state use
 * cases. The constructor and create only store the providers. Nothing is resolved until get runs,
 * which asks every provider for a value and hands them to the presenter constructor.
 * newConversationListPresenter skips providers and takes ready instances. All three paths pass
 * arguments in one fixed order, which must match the ConversationListPresenter constructor
 * parameter for parameter.
 */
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
import com.welvevan.domain.commands.MadeActionNewInteractor;

import javax.inject.Provider;

import views.ConversationListView;

public final class ConversationListPresenterFactory implements Provider<ConversationListPresenter> {
    /**
     * Each field holds a provider rather than an instance, so the dependency is fetched on each
     * get call, not at construction. Whether that yields a fresh or a shared object is up to the
     * provider.
     */
    private final Provider<ConversationListView> viewProvider;
    private final Provider<AppSession> clientProvider;
    private final Provider<TypiSession> venusSessionProvider;
    /**
     * The four providers from here supply the conversation list itself and the streams of
     * conversation changes, deletions and typing events.
     */
    private final Provider<GetConversationsUseCase> getConversationInteractorProvider;
    private final Provider<ConversationNotificationsUseCase> conversationChangeInteractorProvider;
    private final Provider<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider;
    private final Provider<TypingEventsUseCase> typingEventsInteractorProvider;
    /**
     * These four cover actions on a conversation: clearing history, leaving a group, deleting a
     * chat, and leaving and deleting in one step.
     */
    private final Provider<ClearConversationHistoryUseCase> clearHistoryInteractorProvider;
    private final Provider<LeaveGroupUseCase> leaveGroupInteractorProvider;
    private final Provider<DeleteConversationUseCase> deleteChatInteractorProvider;
    private final Provider<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider;
    /**
     * The last three supply message status events, the MadeActionNewInteractor and game chat
     * state. Their order here matches the argument order used by get and by the presenter
     * constructor.
     */
    private final Provider<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider;
    private final Provider<MadeActionNewInteractor> madeActionNewInteractorProvider;
    private final Provider<GetGameStateUseCase> gameChatStateInteractorProvider;

    /**
     * Only assigns the providers and calls none of them, so building the factory does not depend
     * on any dependency being producible yet.
     */
    public ConversationListPresenterFactory(Provider<ConversationListView> viewProvider, Provider<AppSession> clientProvider, Provider<TypiSession> venusSessionProvider, Provider<GetConversationsUseCase> getConversationInteractorProvider, Provider<ConversationNotificationsUseCase> conversationChangeInteractorProvider, Provider<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider, Provider<TypingEventsUseCase> typingEventsInteractorProvider, Provider<ClearConversationHistoryUseCase> clearHistoryInteractorProvider, Provider<LeaveGroupUseCase> leaveGroupInteractorProvider, Provider<DeleteConversationUseCase> deleteChatInteractorProvider, Provider<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider, Provider<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider, Provider<MadeActionNewInteractor> madeActionNewInteractorProvider, Provider<GetGameStateUseCase> gameChatStateInteractorProvider) {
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
        // Each call resolves all fourteen providers anew and builds a separate presenter. Two
        // calls therefore give two presenters that share only what the providers themselves share.
        return new ConversationListPresenter(viewProvider.get(), clientProvider.get(), venusSessionProvider.get(), getConversationInteractorProvider.get(), conversationChangeInteractorProvider.get(), conversationDeletedInteractorProvider.get(), typingEventsInteractorProvider.get(), clearHistoryInteractorProvider.get(), leaveGroupInteractorProvider.get(), deleteChatInteractorProvider.get(), leaveAndDeleteConversationInteractorProvider.get(), messageStatusEventsInteractorProvider.get(), madeActionNewInteractorProvider.get(), gameChatStateInteractorProvider.get());
    }

    /**
     * Equivalent to calling the constructor, and like it resolves no provider.
     */
    public static ConversationListPresenterFactory create(Provider<ConversationListView> viewProvider, Provider<AppSession> clientProvider, Provider<TypiSession> venusSessionProvider, Provider<GetConversationsUseCase> getConversationInteractorProvider, Provider<ConversationNotificationsUseCase> conversationChangeInteractorProvider, Provider<DeletedConversationEventsUseCase> conversationDeletedInteractorProvider, Provider<TypingEventsUseCase> typingEventsInteractorProvider, Provider<ClearConversationHistoryUseCase> clearHistoryInteractorProvider, Provider<LeaveGroupUseCase> leaveGroupInteractorProvider, Provider<DeleteConversationUseCase> deleteChatInteractorProvider, Provider<LeaveAndDeleteGroupUseCase> leaveAndDeleteConversationInteractorProvider, Provider<MessageStatusEventsUseCase> messageStatusEventsInteractorProvider, Provider<MadeActionNewInteractor> madeActionNewInteractorProvider, Provider<GetGameStateUseCase> gameChatStateInteractorProvider) {
        return new ConversationListPresenterFactory(viewProvider, clientProvider, venusSessionProvider, getConversationInteractorProvider, conversationChangeInteractorProvider, conversationDeletedInteractorProvider, typingEventsInteractorProvider, clearHistoryInteractorProvider, leaveGroupInteractorProvider, deleteChatInteractorProvider, leaveAndDeleteConversationInteractorProvider, messageStatusEventsInteractorProvider, madeActionNewInteractorProvider, gameChatStateInteractorProvider);
    }

    /**
     * Builds a presenter directly from already resolved dependencies, for callers holding
     * instances instead of providers. It performs the same construction as get without touching
     * any provider.
     */
    public static ConversationListPresenter newConversationListPresenter(ConversationListView view, AppSession client, TypiSession venusSession, GetConversationsUseCase getConversationInteractor, ConversationNotificationsUseCase conversationChangeInteractor, DeletedConversationEventsUseCase conversationDeletedInteractor, TypingEventsUseCase typingEventsInteractor, ClearConversationHistoryUseCase clearHistoryInteractor, LeaveGroupUseCase leaveGroupInteractor, DeleteConversationUseCase deleteChatInteractor, LeaveAndDeleteGroupUseCase leaveAndDeleteConversationInteractor, MessageStatusEventsUseCase messageStatusEventsInteractor, MadeActionNewInteractor madeActionNewInteractor, GetGameStateUseCase gameChatStateInteractor) {
        return new ConversationListPresenter(view, client, venusSession, getConversationInteractor, conversationChangeInteractor, conversationDeletedInteractor, typingEventsInteractor, clearHistoryInteractor, leaveGroupInteractor, deleteChatInteractor, leaveAndDeleteConversationInteractor, messageStatusEventsInteractor, madeActionNewInteractor, gameChatStateInteractor);
    }
}
