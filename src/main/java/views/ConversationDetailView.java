/*
 * Contract for the chat screen, which is the widest view here. Callers first hand it a
 * Conversation, then stream messages in with append, prepend, update and clear. They drive typing,
 * reply, link preview and file transfer state, open attachment pickers and the crypto, Obterel,
 * Venice and McDuck panels, and request dialogs or navigation. File messages are sent as a
 * SendFileMessageRequest, but after that they are handled as ChatMessageViewModel list items.
 * Transfers are cancelled by file path string. Several calls need Android types such as Context
 * and Spanned, so an implementation lives on the Android side.
 */
package views;

import android.content.Context;
import android.text.Spanned;

import com.welvevan.data.models.SendFileMessageRequest;
import com.welvevan.data.models.AssetCard;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.models.DialogContent;
import com.welvevan.data.models.PortfolioGroups;
import com.welvevan.common.models.ToggleState;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.ConversationTime;
import com.welvevan.data.entities.LinkPreview;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.presentation.components.ConversationAction;
import com.welvevan.presentation.components.McDuckMessageItem;
import com.welvevan.presentation.models.PaymentStep;
import com.welvevan.realtime.events.ChatEvent;

import java.util.ArrayList;
import java.util.List;

public interface ConversationDetailView extends BaseView {
    /**
     * Hands callers the screen's Android Context, so they can reach resources without holding one
     * themselves.
     */
    Context getContext();

    /**
     * Unlike the other setup calls it returns a boolean, so the caller can branch on the result
     * before continuing.
     */
    boolean initConversation(Conversation conversation);

    /**
     * Both identifiers are plain Strings, so passing cid and chatId in swapped order would still
     * type-check; the order must be kept by hand.
     */
    void connectToRoom(String cid, String chatId);

    void updateToolbarDetails(Conversation conversation);

    void showLinkPreview(LinkPreview linkPreview);

    void removeConversationNotifications(String cid);

    void showMembers(List<ConversationMember> members);

    void hideMembers();

    void notificationMode();

    void setInvestSendButtonEnable(boolean isEnable);

    /**
     * Takes one message, whereas prependMessages takes a whole list at once.
     */
    void appendMessage(ChatMessageViewModel chatMessage);

    void prependMessages(List<ChatMessageViewModel> messages);

    void clearAdapterMessages();

    void enableMultiSelection(ChatMessageViewModel chatMessage);

    /**
     * One call covers edits and reaction changes: objectType says what changed, and removeReaction
     * distinguishes removing a reaction from adding one.
     */
    void updateMessage(ChatMessageViewModel chatMessage, ObjectType objectType, boolean removeReaction);

    /**
     * Gets the full list of current ChatEvent typing events for the conversation, not just the
     * latest one; displayTypingStopped takes only the conversation.
     */
    void displayTypingStarted(Conversation conversation, List<ChatEvent> chatEvents);

    void displayTypingStopped(Conversation conversation);

    void displayLeaveInfo();

    void updateReplyView(ChatMessageViewModel chatMessage, String recent);

    void imageCapture();

    void videoCapture();

    void attachMedia();

    void attachAudio();

    void attachFile();

    void attachLocation();

    void attachContact();

    void attachCrypto();

    void attachObterel();

    void attachMoney();
    void shareFile(ChatMessageViewModel message);

    void saveFileToDownloads(ChatMessageViewModel message);

    /**
     * Sending takes a SendFileMessageRequest, while the resend, share and load calls take the ChatMessageViewModel
     * already shown in the list.
     */
    void sendFileMessage(SendFileMessageRequest chatMessage);

    /**
     * Cancelling is keyed by a file path string rather than by the request or message object, so
     * the caller must supply that path.
     */
    void cancelSendingFileMessage(String filePath);

    void loadFile(ChatMessageViewModel message);

    void cancelLoadingFile(String filePath);

    void resendFileMessage(ChatMessageViewModel message);

    void hideInputPanel();

    void initStickerDemo(AssetCard asset);

    void toggleStickerDemo(AssetCard asset);

    /**
     * Both the balance and the name are nullable reference types; the balance is a boxed Double
     * rather than a primitive.
     */
    void updateObterelInfoPanel(Double balance, String name);

    void updateCryptoInfoPanel(Double balance, String name);

    /**
     * Receives the full currency list together with one item from it, unlike
     * updateCryptoInfoPanel, which gets only a balance and a name.
     */
    void initCryptoPanel(List<SimpleMessage> cryptoCurrencies, SimpleMessage item);

    void initObterelPanel(List<SimpleCoin> coins, SimpleCoin item);

    void initCryptoSupport(boolean isSupported);
    void initObterelSupport(boolean isSupported);

    void switchVenice();
    void imitateVenice();
    /**
     * Three independent booleans set visibility, video support and microphone availability in a
     * single call.
     */
    void initVeniceUi(boolean isVisible, boolean isVideoSupported, boolean isMicrophoneAvailable);

    /**
     * Takes the common.models ToggleState, whereas toggleVeniceTransition and toggleVeniceCalling
     * use plain booleans.
     */
    void toggleVenice(ToggleState state);
    void toggleVeniceTransition(boolean show, boolean isIncoming, boolean enableVideo);
    void updateConversationStatus(Conversation conversation);
    void showBlockedStatus(boolean isBlocked);
    void toggleUnknownUserView(boolean isFirstMessageReceived);
    void onStartTyping();
    void onFinishRecording();
    void toggleVeniceCalling(boolean isCalling);
    void setVeniceRemoteAudioEnabled(boolean isEnabled);
    void setVeniceLocalAudioEnabled(boolean isEnabled);
    void hideVeniceAction();
    void showVeniceAction();
    void hideVideoCallAction();
    void hideCallAction();
    void hideOtherActions();
    void toggleBalancePanel(boolean show);

    /**
     * The free and locked amounts are primitive doubles and cannot be null, unlike the boxed
     * balances the info panels take.
     */
    void showBalanceView(String userId, String phone, boolean isGold, double free, double locked, boolean isMotoric);
    void updateCaliforniaStatus(Conversation conversation);
    void initMcDuckUi(boolean isTypiUser, double userBalance, String coinCode);
    void showMcDuckMoreOptions(McDuckMessageItem item, boolean showHideMessage);
    void checkAndInitMessageInputView(Conversation conversation);
    void initUnsupportedChat(Conversation conversation);
    void updateRecordTime(String recordTime);
    void removeVoiceRecordFile();
    void prepareRecording();
    void setVeniceLayoutVisible(boolean isLayoutVisible);
    void hideLinkPreview();
    void hideAssetsArea();
    void hideMoneyArea();

    void showContactUsDialog();
    /**
     * The flag separates a permanently denied permission from one that can still be requested
     * again.
     */
    void showMicrophoneNotAvailableError(boolean accessWasForeverDenied);

    void deleteMessages(ConversationTime conversationTime);

    void showEnterOtp(ChatMessageViewModel chatMessage);
    /**
     * These PIN calls take a PaymentStep, so the screen knows which payment step is waiting on the
     * PIN.
     */
    void showEnterPin(PaymentStep paymentStep);
    void showSetPin(PaymentStep paymentStep);
    void showCardData();
    void showQuestionnaire(PortfolioGroups portfolioGroups, boolean skipIntro);

    void navigateBack();
    void navigateToCryptoGameMotoric();
    void navigateToStockGameMotoric();
    void navigateToBusPayment();
    void navigateToAtaix();
    void navigateToTypiPay();
    void navigateToActivateTypiPay();
    void navigateToOtherChat(Conversation conversation);
    /**
     * Requires a concrete ArrayList rather than any List, so callers holding another List type
     * must copy it first.
     */
    void navigateToForwardMessages(ArrayList<ChatMessageViewModel> messages);
    void navigateToGroupProfile(Conversation conversation);
    void navigateToUserProfile(Conversation conversation);
    void navigateToProfilePhotos(List<Photo> photos, int index);
    void navigateToTransactionDetails(VenusTransaction transactionHistory);
    void navigateToEmail(String message);
    void navigateToCertificateActivity(ChatMessageViewModel chatMessage, UserViewModel user);
    void navigateToMediaBrowser(List<ChatMessageViewModel> recent);
    void navigateToCashbacks();
    void navigateToWithdraw(String userId);

    void navigateToCall(UserViewModel user, NotificationType type, CallUiType uiType);
    void navigateToAddContact(UserViewModel contact);
    void prepareVideoCall(CallUiType callUiType);

    /**
     * The error is an int resource id, while showMessage takes ready text.
     */
    void showError(int errorRes);
    void showMessage(String hint);
    void showErrorNewCallDialog();
    void showConnectionProblem();
    /**
     * ConnectionState is not imported, so it is referred to by its package-qualified name
     * connection.ConnectionState.
     */
    void showConnectionState(connection.ConnectionState connectionState, Conversation currentConversation);
    void showDialogItem(DialogItem chatMessage, String text, String message);

    void showPullingDialog(DialogContent dialogContent);

    void showUnblockUserDialog();
    void showBlockUserDialog(UserViewModel user);
    void showReportUserDialog();
    void showReportMessageDialog(boolean reasonsResponse, String chatMessageId);
    void showIntroDialog(boolean isUser, boolean showCryptoCurrency, Spanned spanned);
    void showFileMoreOptions(ChatMessageViewModel chatMessage);

    /**
     * Both prepareCall and prepareVideoCall take a CallUiType, so the call kind travels with the
     * request.
     */
    void prepareCall(CallUiType callUiType);
    void showConfirmationDialog(ConversationAction conversationAction);
    void showNavigateToDemoObterelDialog(ChatMessageViewModel chatMessage, UserViewModel user);
}
