/*
 * Drives the conversation list screen. onCreate subscribes to message-status, deletion and typing
 * streams. Later, onViewReady stores the provider type, hands it to the notification use case,
 * subscribes to conversation changes and calls refreshData, which loads a list filtered by an
 * asset kind derived from that type. User actions (clear history, delete, leave) run through use
 * cases, and their observers update the view and reset the new-message alert state. The provider's
 * first-time flag gates loading, the progress bar and empty-view toggling.
 */
package com.welvevan.presentation.presenters;

import android.util.Log;

import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.TypingState;
import com.welvevan.data.models.AlertState;
import com.welvevan.data.models.AssetKind;
import com.welvevan.data.models.MadeAction;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.DeepLinkAction;
import com.welvevan.data.models.MainTab;
import com.welvevan.data.network.responses.GameStateChatResponse;
import com.welvevan.domain.AnalyticsEvents;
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
import com.welvevan.presentation.components.ConversationAction;
import com.welvevan.presentation.models.ProviderType;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.utils.Logger;

import errors.ErrorMessages;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import app.network.ApiClient;
import views.ConversationListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationListPresenter extends BasePresenter<ConversationListView> {

	/**
	 * Log tag shared by the presenter and all its inner observers.
	 */
	public static final String TAG = "h1";


	final AppSession client;
	private final TypiSession venusSession;
	private final DeletedConversationEventsUseCase conversationDeletedInteractor;
	private final LeaveAndDeleteGroupUseCase leaveAndDeleteConversationInteractor;
	private final MessageStatusEventsUseCase messageStatusEventsInteractor;
	private final TypingEventsUseCase typingEventsInteractor;
	private final ConversationNotificationsUseCase conversationChangeInteractor;
	private final GetConversationsUseCase getConversationInteractor;
	private final ClearConversationHistoryUseCase clearHistoryInteractor;
	private final LeaveGroupUseCase leaveGroupInteractor;
	private final DeleteConversationUseCase deleteChatInteractor;
	private final MadeActionNewInteractor madeActionNewInteractor;
	private final GetGameStateUseCase gameChatStateInteractor;
	/**
	 * Stays UNKNOWN until onViewReady sets it; a refresh before that falls into the default branch
	 * and loads AssetKind.ALL.
	 */
	private ProviderType notificationType = ProviderType.UNKNOWN;

	ConversationListPresenter(ConversationListView view,
														AppSession client,
														TypiSession venusSession,
														GetConversationsUseCase getConversationInteractor,
														ConversationNotificationsUseCase conversationChangeInteractor,
														DeletedConversationEventsUseCase conversationDeletedInteractor,
														TypingEventsUseCase typingEventsInteractor,
														ClearConversationHistoryUseCase clearHistoryInteractor,
														LeaveGroupUseCase leaveGroupInteractor,
														DeleteConversationUseCase deleteConversationInteractor,
														LeaveAndDeleteGroupUseCase leaveAndDeleteConversationInteractor,
														MessageStatusEventsUseCase messageStatusEventsInteractor,
														MadeActionNewInteractor madeActionNewInteractor,
														GetGameStateUseCase gameChatStateInteractor) {
		super(view);
		this.client = client;
		this.venusSession = venusSession;
		this.conversationDeletedInteractor = conversationDeletedInteractor;
		this.leaveAndDeleteConversationInteractor = leaveAndDeleteConversationInteractor;
		this.messageStatusEventsInteractor = messageStatusEventsInteractor;
		this.typingEventsInteractor = typingEventsInteractor;
		this.conversationChangeInteractor = conversationChangeInteractor;
		this.getConversationInteractor = getConversationInteractor;
		this.clearHistoryInteractor = clearHistoryInteractor;
		this.leaveGroupInteractor = leaveGroupInteractor;
		this.deleteChatInteractor = deleteConversationInteractor;
		this.madeActionNewInteractor = madeActionNewInteractor;
		this.gameChatStateInteractor = gameChatStateInteractor;
	}

	/**
	 * Gates an action on onboarding status. For FINISHED, RECOVERY_CONFIRM, RECOVERY_LIVE_FRAME
	 * and PIN_BLOCKED it runs the action only while the session is active, and otherwise asks for
	 * the PIN. SET_PIN and RECOVERY_SET_PIN open set-PIN. Any other status neither runs the action
	 * nor shows a prompt.
	 */
	private void checkSessionOnAction(SessionAction action) {
		switch (client.getOnboardingStatus()) {
			case FINISHED:
			case RECOVERY_CONFIRM:
			case RECOVERY_LIVE_FRAME:
			case PIN_BLOCKED:
				if (venusSession.isActive()) {
					action.doAction();
				} else {
					view.showEnterPin();
				}
				break;
			case RECOVERY_SET_PIN:
			case SET_PIN:
				view.showSetPin();
				break;
		}
	}

	/**
	 * Replaces the preview of the first conversation whose id matches and whose current preview is
	 * null or has the same message id. Example: if "c1" shows message "m5", an update for m5
	 * replaces it and an update for m4 changes nothing. The list is mutated in place, and the
	 * returned Completable is always already complete.
	 */
	private io.reactivex.Completable findAndUpdate(List<Conversation> conversationList, ChatMessageViewModel messagePreview) {
		for (int i = 0; i < conversationList.size(); i++) {
			Conversation c = conversationList.get(i);
			if (c.getId().equals(messagePreview.getConversationId()) && (c.getMessageViewModel() == null || c.getMessageViewModel().getId().equals(messagePreview.getId()))) {
				c.setMessageViewModel(messagePreview);
				break;
			}
		}
		return io.reactivex.Completable.complete();
	}

	private void navigateToTranscard() {
		// Runs before navigation so the shared client holds both the access token and the session
		// token when the target screen opens.
		ApiClient.Companion.getInstance().initialize(client.getAccessToken(), venusSession.getToken());
		view.navigateToTranscard(client.getUserId());
		// Records the Bus deep-link action against the Chats tab; its errors go only to
		// PrintStackTraceObserver.
		MadeAction action = new MadeAction(DeepLinkAction.Bus.getName(), MainTab.Chats.getValue(), null);
		subscribe(madeActionNewInteractor.executeCompletable(action), new PrintStackTraceObserver());
	}

	private void updateConversationInView(Conversation conversation) {
		view.setConversation(conversation);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// These streams start at creation, independent of onViewReady, so status, deletion and
		// typing events are handled even before the list loads.
		subscribe(messageStatusEventsInteractor.execute(null), new MessageStatusObserver());
		subscribe(conversationDeletedInteractor.execute(null), new ConversationDeletedObserver());
		subscribe(typingEventsInteractor.execute(null), new TypingEventsObserver());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	void addOrUpdateConversationInView(Conversation conversation) {
		view.addConversation(conversation);
	}

	public void clearHistory(Conversation conversation) {
		// The use case takes the conversation id and emits a chat id, which ClearHistoryObserver
		// uses to clear notifications.
		subscribe(clearHistoryInteractor.executeSingle(conversation.getId()), new ClearHistoryObserver());
	}

	public void deleteChat(Conversation conversation) {
		subscribe(deleteChatInteractor.execute(conversation.getId()), new DeleteChatObserver());
	}

	public void deleteGroup(Conversation conversation) {
		subscribe(deleteChatInteractor.execute(conversation.getId()), new DeleteChatObserver());
	}

	/**
	 * The result goes to the caller's callback, not to the view.
	 */
	public void getGameState(GameStateCallback callback) {
		subscribe(gameChatStateInteractor.executeSingle(null), new GameStateObserver(callback));
	}

	/**
	 * Uses the opposite condition to showProgress: the bar is shown only while the provider is
	 * first-time and hidden only once it is not.
	 */
	public void hideProgress() {
		if (!client.getProvider().isFirstTime()) {
			view.hideProgressBar();
		}
	}

	public void leaveAndDeleteGroup(Conversation conversation) {
		subscribe(leaveAndDeleteConversationInteractor.execute(conversation.getId()), new LeaveAndDeleteObserver());
	}

	public void leaveGroup(Conversation conversation) {
		subscribe(leaveGroupInteractor.executeCompletable(conversation.getId()), new LeaveGroupObserver());
	}

	public void onActionBusClicked() {
		// With TypiPay enabled, navigation passes through the session/PIN gate; otherwise it
		// happens directly. The analytics event fires in both branches, even when the gate blocks
		// navigation.
		if (client.isTypiPayEnabled()) {
			checkSessionOnAction(this::navigateToTranscard);
		} else {
			navigateToTranscard();
		}
		AnalyticsEvents.busEvent(AnalyticsEvents.BUS_FROM_CONVERSATION_LIST);
	}

	public void onComposeUserListPickerClicked() {
		view.navigateComposeUserListPicker();
	}

	public void onConversationActionSelected(Conversation vm, ConversationAction action) {
		view.showConfirmationDialog(action, vm);
	}

	public void onConversationLongPress(Conversation vm) {
		// Long presses on UNKNOWN-type chats are ignored, so no action sheet opens for them.
		if (vm.getType() != ChatType.UNKNOWN) {
			view.showBottomSheetDialog(vm);
		}
	}

	public void onItemClicked(Conversation vm) {
		if (vm.getType() != ChatType.UNKNOWN) {
			view.navigateToChatDetail(vm);
		} else {
			view.showUnsupportedChatDialog();
		}
	}

	/**
	 * The type must be stored before refreshData, which reads notificationType. Calling this twice
	 * would add a second ConversationChangeObserver.
	 */
	public void onViewReady(ProviderType providerType) {
		notificationType = providerType;
		conversationChangeInteractor.setNotificationType(providerType);
		subscribe(conversationChangeInteractor.execute(null), new ConversationChangeObserver());
		refreshData();
	}

	public void refreshData() {
		// While the provider is first-time no load happens, and the list stays as it is until
		// refreshData runs again.
		if (!client.getProvider().isFirstTime()) {
			// the conversation filter follows the provider the list was opened for
			AssetKind assetKind;
			// Example: CRYPTO maps to AssetKind.CRYPTO; UNKNOWN or any unlisted type maps to ALL.
			switch (notificationType) {
				case CRYPTO:
					assetKind = AssetKind.CRYPTO;
					break;
				case OBTEREL:
					assetKind = AssetKind.OBTEREL;
					break;
				case CRYPTO_EXCHANGE:
					assetKind = AssetKind.CRYPTO_EXCHANGE;
					break;
				case STOCK_EXCHANGE:
					assetKind = AssetKind.STOCK_EXCHANGE;
					break;
				default:
					assetKind = AssetKind.ALL;
					break;
			}
			subscribe(getConversationInteractor.executeSingle(assetKind), new ConversationsLoadObserver());
		}
	}

	public void removeConversationNotifications(String conversationId) {
		view.removeConversationNotifications(conversationId);
		// Emits NOT_ALERT on the session's new-message stream, so its subscribers see the alert
		// cleared after notifications are removed.
		client.getNewMessageEvents().onNext(AlertState.NOT_ALERT);
	}

	void setTypingEventsInAdapter(Map<String, HashMap<String, ChatEvent>> typingEvents) {
		view.setTypingEventsInAdapter(typingEvents);
	}

	void showConversationsInView(List<Conversation> conversations) {
		view.addConversations(conversations);
	}

	public void showProgress() {
		if (client.getProvider().isFirstTime()) {
			view.showProgressBar();
		}
	}

	void showTypingEventInView(TypingState state) {
		view.onConversationTypingEvent(state);
	}

	void toggleEmptyView() {
		view.toggleEmptyView();
	}

	public void updateLastMessageStatus(List<Conversation> conversationList, ChatMessageViewModel messagePreview) {
		// findAndUpdate runs only when the Completable is subscribed, and the adapter refresh
		// follows in AdapterUpdateObserver.onComplete.
		subscribe(io.reactivex.Completable.fromAction(() -> findAndUpdate(conversationList, messagePreview)), new AdapterUpdateObserver());
	}

	class AdapterUpdateObserver extends DisposableCompletableObserver {

		private final String PREFIX = AdapterUpdateObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
			view.updateAdapter();
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: ", e);
		}
	}

	/**
	 * Emits the cleared chat's id on success; failures show a user-facing message.
	 */
	class ClearHistoryObserver extends io.reactivex.observers.DisposableSingleObserver<String> {

		private String PREFIX = ClearHistoryObserver.class.getSimpleName();

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: " + PREFIX, e);
			view.showError(ErrorMessages.getErrorMessage(e));
		}

		@Override
		public void onSuccess(String chatId) {
			Log.d(TAG, "onSuccess: " + PREFIX);
			removeConversationNotifications(chatId);
		}
	}

	/**
	 * Each emitted conversation is passed to the view, then the empty view is toggled to match the
	 * new contents.
	 */
	class ConversationChangeObserver extends DisposableObserver<Conversation> {

		private final String PREFIX = ConversationChangeObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: ", e);
		}

		@Override
		public void onNext(Conversation conversation) {
			Log.d(TAG, "onNext: " + PREFIX);
			addOrUpdateConversationInView(conversation);
			toggleEmptyView();
		}
	}

	/**
	 * Deletions reported from elsewhere remove the row, clear its notifications and toggle the
	 * empty view.
	 */
	class ConversationDeletedObserver extends DisposableObserver<Conversation> {

		private final String PREFIX = ConversationDeletedObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: ", e);
		}

		@Override
		public void onNext(Conversation chat) {
			Log.d(TAG, "onNext: " + PREFIX);
			view.deleteConversation(chat.getId());
			removeConversationNotifications(chat.getId());
			toggleEmptyView();
		}
	}

	/**
	 * Rechecks the first-time flag when the result arrives and toggles the empty view only when it
	 * is false.
	 */
	final class ConversationsLoadObserver extends DisposableSingleObserver<List<Conversation>> {

		private final String PREFIX = ConversationsLoadObserver.class.getSimpleName();

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "refreshData: ", e);
		}

		@Override
		public void onSuccess(List<Conversation> list) {
			Log.d(TAG, "onSuccess: " + PREFIX);
			showConversationsInView(list);
			if (!client.getProvider().isFirstTime()) {
				toggleEmptyView();
			}
		}
	}

	/**
	 * Serves both deleteChat and deleteGroup; each emitted chat is removed from the view along
	 * with its notifications.
	 */
	class DeleteChatObserver extends DisposableObserver<Chat> {

		private String PREFIX = DeleteChatObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: " + PREFIX, e);
			view.showError(ErrorMessages.getErrorMessage(e));
		}

		@Override
		public void onNext(Chat chat) {
			Log.d(TAG, "onNext: " + PREFIX);
			view.deleteConversation(chat.getId());
			removeConversationNotifications(chat.getId());
			toggleEmptyView();
		}
	}

	/**
	 * Receives the enabled and completed flags read from the game-state response.
	 */
	public interface GameStateCallback {
		void onStateReceived(Boolean isEnabled, Boolean isCompleted);
	}

	class GameStateObserver extends io.reactivex.observers.DisposableSingleObserver<GameStateChatResponse> {

		final String PREFIX = GameStateObserver.class.getSimpleName();
		private final GameStateCallback gameChatStateCallback;

		GameStateObserver(GameStateCallback callback) {
			gameChatStateCallback = callback;
		}

		@Override
		public void onError(Throwable throwable) {
			throwable.printStackTrace();
			Logger.error(TAG, "onError: " + PREFIX, throwable);
		}

		@Override
		public void onSuccess(GameStateChatResponse gameChatStateResponse) {
			// getState supplies the enabled flag and getCompletion the completed flag, both read
			// from the same getGameStateChat() object.
			Boolean isGameChatEnabledOnServer = gameChatStateResponse.getGameStateChat().getState();
			Boolean isGameChatCompleted = gameChatStateResponse.getGameStateChat().getCompletion();
			gameChatStateCallback.onStateReceived(isGameChatEnabledOnServer, isGameChatCompleted);
		}
	}

	/**
	 * Unlike DeleteChatObserver, it only clears notifications and does not remove the row or
	 * toggle the empty view.
	 */
	class LeaveAndDeleteObserver extends DisposableObserver<Chat> {

		private String PREFIX = LeaveAndDeleteObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: " + PREFIX, e);
			view.showError(ErrorMessages.getErrorMessage(e));
		}

		@Override
		public void onNext(Chat chat) {
			Log.d(TAG, "onNext: " + PREFIX);
			removeConversationNotifications(chat.getId());
		}
	}

	/**
	 * Completion only resets the new-message alert state; the list itself is not touched here.
	 */
	class LeaveGroupObserver extends DisposableCompletableObserver {

		private String PREFIX = LeaveGroupObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
			client.getNewMessageEvents().onNext(AlertState.NOT_ALERT);
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: ", e);
			view.showError(ErrorMessages.getErrorMessage(e));
		}
	}

	/**
	 * Every status event is passed to the view as a read message.
	 */
	class MessageStatusObserver extends DisposableObserver<ChatMessageViewModel> {

		private final String PREFIX = MessageStatusObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: " + PREFIX, e);
		}

		@Override
		public void onNext(ChatMessageViewModel messageViewModel) {
			Log.d(TAG, "onNext: " + PREFIX);
			view.onMessageRead(messageViewModel);
		}
	}

	/**
	 * Receives a map keyed by chat id, where each value maps keys to that chat's ChatEvents.
	 */
	class TypingEventsObserver extends DisposableObserver<Map<String, HashMap<String, ChatEvent>>> {

		private final String PREFIX = TypingEventsObserver.class.getSimpleName();

		@Override
		public void onComplete() {
			Log.d(TAG, "onComplete: " + PREFIX);
		}

		@Override
		public void onError(Throwable e) {
			Log.e(TAG, "onError: " + PREFIX, e);
		}

		@Override
		public void onNext(Map<String, HashMap<String, ChatEvent>> typingEvents) {

			Log.d(TAG, "onNext: " + PREFIX);

			setTypingEventsInAdapter(typingEvents);

			// Example: {"c1": {k1: e1, k2: e2}} yields TypingState("c1", [e1, e2]), after the
			// whole map has been handed to the adapter.
			for (Map.Entry t : typingEvents.entrySet()) {
				showTypingEventInView(new TypingState(t.getKey().toString(), new ArrayList<>((typingEvents.get(t.getKey().toString())).values()))); // shows one typing state per chat
			}
		}
	}

	/**
	 * Lets checkSessionOnAction take navigateToTranscard as a method reference.
	 */
	interface SessionAction {
		void doAction();
	}
}
