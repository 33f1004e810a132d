/*
 * Contract for the conversation list screen. It takes conversations one at a time or in bulk,
 * reacts to read and typing events, deletes entries by id and toggles an empty state. It also
 * shows progress, errors, PIN set-or-enter prompts and confirmation dialogs, and navigates to a
 * chat, to Transcard or to a user picker.
 */
package views;

import com.welvevan.data.entities.TypingState;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.presentation.components.ConversationAction;
import com.welvevan.realtime.events.ChatEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ConversationListView extends BaseView {
    void setConversation(Conversation conversation);

    void addConversations(List<Conversation> people);

    void addConversation(Conversation conversation);

    void onMessageRead(ChatMessageViewModel messageViewModel);

    void onConversationTypingEvent(TypingState typingState);

    void deleteConversation(String conversationId);

    /**
     * Typing state is two-level: the outer map is keyed by a String and holds a HashMap of
     * ChatEvent keyed by another String.
     */
    void setTypingEventsInAdapter(Map<String, HashMap<String, ChatEvent>> conversationsTyping);

    void removeConversationNotifications(String cid);

    void updateAdapter();

    void showBottomSheetDialog(Conversation user);

    void toggleEmptyView();

    void navigateComposeUserListPicker();

    void showEnterPin();

    void showProgressBar();

    void hideProgressBar();

    void showError(int errorRes);

    /**
     * Pairs the chosen ConversationAction with the conversation it applies to, so the dialog can
     * act on that entry.
     */
    void showConfirmationDialog(ConversationAction user, Conversation selectUser);

    void showUnsupportedChatDialog();

    void navigateToChatDetail(Conversation user);

    void navigateToTranscard(String assetId);

    void showSetPin();
}
