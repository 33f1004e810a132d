/*
 * Drives a chat screen: it binds one conversation to the view, listens to event streams for that
 * conversation, and builds and sends outgoing messages of every kind, from text, files and
 * contacts to money, coin and stock cards. onViewReady is the entry point; it reads the intent
 * extras and either calls initConversation at once or first loads the conversation for a user,
 * after which ConversationLoadSubscriber calls initConversation. initConversation sets up the
 * view, loads the newest page of history and subscribes the nested subscriber classes, which write
 * back into shared fields such as conversationViewModel, userViewModel, amount, isValueInUsd,
 * sendDemo and the demo indexes. For some hard-coded user ids it also plays locally generated demo
 * messages through the fake-message use case. It also runs the voice recording timers, the link
 * preview crawler and the Venice toggle, whose visibility is recomputed by invalidateVeniceState
 * whenever the user, call state or session changes.
 */
package com.welvevan.presentation.presenters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.welvevan.R;
import com.welvevan.AppSession;
import com.welvevan.CallManager;
import com.welvevan.CaliforniaClient;
import com.welvevan.TypiSession;
import app.App;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.ChatActivityType;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatMessageType;
import com.welvevan.common.models.ChatType;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.common.models.FileLoadStatus;
import com.welvevan.common.models.MessageStatus;
import com.welvevan.common.models.AttachmentType;
import com.welvevan.common.models.ToggleState;
import com.welvevan.common.services.ContactService;
import com.welvevan.common.services.CryptoService;
import com.welvevan.common.services.ForwardService;
import com.welvevan.common.services.LinkService;
import com.welvevan.common.services.LocationService;
import com.welvevan.common.services.McDuckService;
import com.welvevan.common.services.PapyrusService;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.models.AlertState;
import com.welvevan.data.models.AssetCard;
import com.welvevan.data.models.AssetType;
import com.welvevan.data.models.CallState;
import com.welvevan.data.models.CallUiType;
import com.welvevan.data.models.SendFileMessageRequest;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Coin;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.ContactInformationViewModel;
import com.welvevan.data.models.ConversationTime;
import com.welvevan.data.models.FaqItem;
import com.welvevan.data.entities.LinkPreview;
import com.welvevan.data.models.LocationModel;
import com.welvevan.data.models.MessageData;
import com.welvevan.data.models.MessageWrapper;
import com.welvevan.data.models.NotificationType;
import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.PaymentStatus;
import com.welvevan.data.models.McDuckPaymentStatus;
import com.welvevan.data.models.Photo;
import com.welvevan.data.models.PortfolioGroups;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.data.models.TransactionStatus;
import com.welvevan.data.models.ActionMenuItem;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.responses.AssetResponse;
import com.welvevan.data.network.responses.StartPackResponse;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.domain.call.CallStateChanges;
import com.welvevan.domain.chat.ClearConversationHistoryUseCase;
import com.welvevan.domain.chat.ConversationNotificationsUseCase;
import com.welvevan.domain.chat.DeletedConversationEventsUseCase;
import com.welvevan.domain.group.GetMembersUseCase;
import com.welvevan.domain.chat.GetSingleUserConversationInteractor;
import com.welvevan.domain.chat.LeaveAndDeleteGroupUseCase;
import com.welvevan.domain.chat.ReceiveFakeMessageUseCase;
import com.welvevan.domain.chat.ReportMessageUseCase;
import com.welvevan.domain.chat.SetMessageReadInteractor;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.crypto.CreateCryptoWalletUseCase;
import com.welvevan.domain.crypto.GetCryptoStartedUseCase;
import com.welvevan.domain.crypto.GetCryptoStatusUseCase;
import com.welvevan.domain.crypto.SyncCryptoListUseCase;
import com.welvevan.domain.obterel.CreateObterelUseCase;
import com.welvevan.domain.obterel.GetObterelStartedUseCase;
import com.welvevan.domain.obterel.GetObterelStatusUseCase;
import com.welvevan.domain.obterel.SyncObterelListUseCase;
import com.welvevan.domain.group.DeleteConversationUseCase;
import com.welvevan.domain.group.LeaveGroupUseCase;
import com.welvevan.domain.messages.MessageChangedEventsUseCase;
import com.welvevan.domain.messages.MessageDeletedEventsUseCase;
import com.welvevan.domain.messages.MessageEventsUseCase;
import com.welvevan.domain.messages.MessageStatusEventsUseCase;
import com.welvevan.domain.messages.MessagesUseCase;
import com.welvevan.domain.messages.MediaFilesUseCase;
import com.welvevan.domain.messages.PullingMessageUseCase;
import com.welvevan.domain.messages.SaveDraftUseCase;
import com.welvevan.domain.messages.SendMessageUseCase;
import com.welvevan.domain.messages.SendTypingEventUseCase;
import com.welvevan.domain.messages.TypingEventsUseCase;
import com.welvevan.domain.processing.BalanceUpdates;
import com.welvevan.domain.processing.ConversationMessages;
import com.welvevan.domain.processing.CryptoDialogCounterparty;
import com.welvevan.domain.processing.ObterelDialogCounterparty;
import com.welvevan.domain.processing.DialogInfoEvents;
import com.welvevan.domain.processing.GetVenusTransaction;
import com.welvevan.domain.processing.ProcessingDialogInteractor;
import com.welvevan.domain.commands.MadeActionInteractor;
import com.welvevan.domain.users.GetUserPhotosUseCase;
import com.welvevan.domain.users.ReportUserUseCase;
import com.welvevan.domain.users.SwitchVeniceUseCase;
import com.welvevan.domain.users.TagUnknownFriend;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.media.recorder.AudioRecordListener;
import com.welvevan.media.recorder.AudioRecorder;
import com.welvevan.media.recorder.DefaultAudioRecorder;
import com.welvevan.presentation.components.AttachAction;
import com.welvevan.presentation.components.ConversationAction;
import com.welvevan.presentation.components.FileMoreAction;
import com.welvevan.presentation.components.McDuckMessageItem;
import com.welvevan.presentation.models.DeepLinkAction;
import com.welvevan.presentation.models.PaymentStep;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.ObterelFormatter;
import com.welvevan.utils.DurationFormatter;
import com.welvevan.utils.FeatureFlags;
import com.welvevan.utils.FileInfoUtils;
import com.welvevan.utils.FractionUtils;
import com.welvevan.utils.Logger;
import com.welvevan.utils.MoneyFormatter;
import com.welvevan.utils.ServiceMapper;
import com.welvevan.utils.UserStatusUtils;
import com.welvevan.utils.AudioUtils;
import questionnaire.GetQuestionnaireUseCase;
import extensions.CoinFormatterKt;
import errors.ErrorMessages;
import connection.ConnectionState;
import util.codec.ConversationIdHelper;
import moderation.BanUserInteractor;
import moderation.UnbanUserInteractor;
import views.ConversationDetailView;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class ChatPresenter extends BasePresenter<ConversationDetailView> {

    /**
     * Log tag shared by every Log and Logger call in this class, including the static nested
     * subscribers, which can reach it because it is static.
     */
    public static final String TAG = "a1";

    /**
     * Used to resolve string resources for sticker text, report messages and the wallet intro
     * dialog.
     */
    final Context context;
    /**
     * The session object consulted for the current user id, the provider settings, balances,
     * cached coin lists and the event subjects the presenter listens to.
     */
    final AppSession client;
    private final App appProvider;
    private final CaliforniaClient californiaClient;
    /**
     * Its isProcessing flag decides whether a new call may start and whether Venice is forced off.
     */
    private final CallManager typiCallClient;
    /**
     * Gives the payment session state; when active, money sends carry its token and card details
     * are shown without a PIN step.
     */
    private final TypiSession venusSession;
    private final MessagesUseCase getMessageListInteractor;
    private final TypingEventsUseCase typingEventsInteractor;
    private final ConnectionStatusUseCase connectionStateInteractor;
    private final SendTypingEventUseCase sendTypingEventInteractor;
    private final SendMessageUseCase sendMessageInteractor;
    private final SetMessageReadInteractor setMessageReadInteractor;
    private final ConversationNotificationsUseCase conversationChangeInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final GetSingleUserConversationInteractor getSingleUserConversationInteractor;
    private final GetMembersUseCase loadConversationMembersInteractor;
    private final DeletedConversationEventsUseCase conversationDeletedInteractor;
    private final ClearConversationHistoryUseCase clearHistoryInteractor;
    private final LeaveGroupUseCase leaveGroupInteractor;
    private final DeleteConversationUseCase deleteChatInteractor;
    private final LeaveAndDeleteGroupUseCase leaveAndDeleteConversationInteractor;
    private final MessageEventsUseCase messageEventsInteractor;
    private final MessageStatusEventsUseCase messageStatusEventsInteractor;
    private final MessageChangedEventsUseCase messageChangedEventsInteractor;
    private final MessageDeletedEventsUseCase messageDeletedInteractor;
    private final TagUnknownFriend tagUnknownFriendInteractor;
    private final SaveDraftUseCase saveDraftMessageInteractor;
    private final MediaFilesUseCase getMediaFilesInteractor;
    private final SwitchVeniceUseCase switchVeniceInteractor;
    private final CallStateChanges callStateChangedInteractor;
    private final BalanceUpdates balanceChangedInteractor;
    private final GetVenusTransaction getTransactionInteractor;
    private final ProcessingDialogInteractor getDialogItemForMessageInteractor;
    private final CryptoDialogCounterparty getDialogItemForCryptoInteractor;
    private final ObterelDialogCounterparty getDialogItemForObterelInteractor;
    private final DialogInfoEvents dialogInfoEventsInteractor;
    private final BanUserInteractor banUserInteractor;
    private final UnbanUserInteractor unbanUserInteractor;
    private final ReportUserUseCase reportUserInteractor;
    private final ReportMessageUseCase reportMessageInteractor;
    private final GetQuestionnaireUseCase getQuestionnaireInteractor;
    private final ReceiveFakeMessageUseCase receiveFakeMessageInteractor;
    private final PullingMessageUseCase getPullingMessageInteractor;
    private final ConversationMessages messageOtpEventsInteractor;
    private final GetUserPhotosUseCase getUserPhotosInteractor;

    private final MadeActionInteractor madeActionInteractor;
    private final GetCryptoStatusUseCase getCryptoStatusInteractor;
    private final GetObterelStatusUseCase getObterelStatusInteractor;
    private final CreateCryptoWalletUseCase createCryptoWalletInteractor;
    private final CreateObterelUseCase createObterelInteractor;
    private final SyncCryptoListUseCase getCryptoListInteractor;
    private final SyncObterelListUseCase getObterelListInteractor;
    private final GetCryptoStartedUseCase getCryptoStartPackInteractor;
    private final GetObterelStartedUseCase getObterelStartPackInteractor;

    private final AudioRecorder audioRecorder;
    /**
     * Used only for the message page query in loadMore; the other one-off calls here subscribe on
     * the io scheduler directly.
     */
    private final io.reactivex.Scheduler scheduler;

    /**
     * Passed to every toggleVeniceTransition call so the view keeps the expanded or collapsed
     * layout across state changes.
     */
    boolean isVeniceExpanded = false;
    /**
     * Oldest page boundary requested so far. It starts at Long.MAX_VALUE so the first request
     * always passes the check in loadMore.
     */
    private long lastMessageTime = Long.MAX_VALUE;
    /**
     * The conversation shown on screen. It is set by onViewReady, initConversation,
     * ConversationLoadSubscriber and ConversationChangedSubscriber, and most methods dereference
     * it without a null check, so they must run only after one of those has set it.
     */
    Conversation conversationViewModel;
    /**
     * The other participant of a one-to-one chat, copied from the conversation and replaced
     * whenever UserChangedSubscriber receives an update.
     */
    UserViewModel userViewModel;
    /**
     * Group members other than the current user; null until MembersSubscriber delivers the first
     * list, and findMember does nothing while it is null.
     */
    private List<ConversationMember> members;
    /**
     * Drives the on-screen recording clock; recordingDisposable below drives the periodic
     * recording events sent to the other side.
     */
    io.reactivex.disposables.Disposable disposableAudioRecord;
    io.reactivex.disposables.Disposable recordingDisposable;
    /**
     * The pending five-second auto-hide timer of the Venice layout; disposed before a new one
     * starts so only the latest timer can hide it.
     */
    private io.reactivex.disposables.Disposable veniceLayoutDisposable;
    /**
     * One crawler for the whole screen, so cancel aborts whatever preview request is still
     * running.
     */
    private final com.leocardz.link.preview.library.TextCrawler textCrawler;
    public Conversation getConversation() {
        return conversationViewModel;
    }

    /**
     * Passed unchanged to showBalanceView; nothing in this class assigns it another value.
     */
    private String cardNumber = "";
    /**
     * True only for one-to-one chats where initConversation enabled Venice; invalidateVeniceState
     * hides the Venice action while it is false.
     */
    private boolean mVeniceEnabled = false;
    private boolean isVeniceVisible = true;
    private boolean isVeniceConnected = false;
    /**
     * Plain flags stored by the setters below and read back by the view.
     */
    private boolean remoteMic = false;
    private boolean remoteSound = false;

    /**
     * startTime is set in startRecord; timeSwapBuff is added to the elapsed time by the record
     * timer and is not assigned in this class, so it stays at zero unless set from outside.
     */
    long timeSwapBuff, startTime;
    /**
     * True while the money input panel is open; MoneyValueSubscriber and SessionEndedSubscriber
     * act only in this mode.
     */
    private boolean mcDuckMode = false;
    /**
     * Shared by the coin and stock input panels: true means the typed value is in USD. The swap
     * methods flip it, and the prepare methods divide by the USD price while it is true.
     */
    private boolean isValueInUsd = true;
    /**
     * Coin or stock currently selected in the input panel; the list subscribers replace it with
     * the fresh entry of the same code so prices stay current.
     */
    private SimpleMessage cryptoViewModel;
    private SimpleCoin obterelViewModel;
    /**
     * Shared by all input modes: a count of coins or stock units in the crypto and stock panels,
     * and the money value in money mode.
     */
    private double amount = 0;
    /**
     * Lower bound for enabling the money send button, read from the app provider in onViewReady.
     */
    private float minAmount = 0;
    /**
     * Positions in the AppConstants demo arrays; each is advanced by its subscriber after a
     * questionnaire round completes and wraps back to zero at the array end.
     */
    private int demoAmountIndex = 0;
    private int demoCryptoIndex = 0;
    private int demoStockIndex = 0;
    /**
     * Sticker card offered in the demo chat; toggled into the view after messages are shown.
     */
    private AssetCard stickerViewModel;
    /**
     * Last URL for which a preview was requested; an empty string means none, so the next link
     * typed always starts a crawl.
     */
    private String extractedUrl = "";

    ChatPresenter(ConversationDetailView view,
                  Context context,
                  AppSession client,
                  App appProvider,
                  CaliforniaClient californiaClient,
                  CallManager manager,
                  TypiSession venusSession,
                  MessagesUseCase getMessageListInteractor,
                  TypingEventsUseCase typingEventsInteractor,
                  ConnectionStatusUseCase connectionStateInteractor,
                  SendTypingEventUseCase sendTypingEventInteractor,
                  SendMessageUseCase sendMessageInteractor,
                  SetMessageReadInteractor setMessageReadInteractor,
                  ConversationNotificationsUseCase conversationChangeInteractor,
                  UserEventsByIdUseCase userChangedInteractor,
                  GetSingleUserConversationInteractor getSingleUserConversationInteractor,
                  GetMembersUseCase loadConversationMembersInteractor,
                  DeletedConversationEventsUseCase conversationDeletedInteractor,
                  ClearConversationHistoryUseCase clearHistoryInteractor,
                  LeaveGroupUseCase leaveGroupInteractor,
                  DeleteConversationUseCase deleteChatInteractor,
                  LeaveAndDeleteGroupUseCase leaveAndDeleteGroupUseCase,
                  MessageEventsUseCase messageEventsInteractor,
                  MessageStatusEventsUseCase messageStatusEventsInteractor,
                  MessageChangedEventsUseCase messageChangedEventsInteractor,
                  MessageDeletedEventsUseCase messageDeletedInteractor,
                  TagUnknownFriend tagUnknownFriendInteractor,
                  SaveDraftUseCase saveDraftMessageInteractor,
                  MediaFilesUseCase getMediaFilesInteractor,
                  SwitchVeniceUseCase switchVeniceInteractor,
                  CallStateChanges callStateChangedInteractor,
                  BalanceUpdates balanceInteractor,
                  GetVenusTransaction getTransactionInteractor,
                  ProcessingDialogInteractor getDialogItemForMessageInteractor,
                  CryptoDialogCounterparty getDialogItemForCryptoInteractor,
                  ObterelDialogCounterparty getDialogItemForObterelInteractor,
                  DialogInfoEvents dialogInfoEventsInteractor,
                  BanUserInteractor banUserInteractor,
                  UnbanUserInteractor unbanUserInteractor,
                  ReportUserUseCase reportUserInteractor,
                  ReportMessageUseCase reportMessageInteractor,
                  GetQuestionnaireUseCase getQuestionnaireInteractor,
                  ReceiveFakeMessageUseCase receiveFakeMessageInteractor,
                  PullingMessageUseCase getPullingMessageInteractor,
                  ConversationMessages messageOtpEventsInteractor,
                  GetUserPhotosUseCase getUserPhotosInteractor,
                  MadeActionInteractor madeActionInteractor,
                  GetCryptoStatusUseCase getCryptoStatusInteractor,
                  GetObterelStatusUseCase getObterelStatusInteractor,
                  CreateCryptoWalletUseCase createCryptoWalletInteractor,
                  CreateObterelUseCase createObterelInteractor,
                  SyncCryptoListUseCase getCryptoListInteractor,
                  SyncObterelListUseCase getObterelListInteractor,
                  io.reactivex.Scheduler scheduler,
                  GetCryptoStartedUseCase getCryptoStartPackInteractor,
                  GetObterelStartedUseCase getObterelStartPackInteractor
    ) {
        // The constructor only stores dependencies and creates the recorder, the crawler and a
        // default sticker; no stream is subscribed until onViewReady runs.
        super(view);
        this.context = context;
        this.client = client;
        this.appProvider = appProvider;
        this.californiaClient = californiaClient;
        this.typiCallClient = manager;
        this.venusSession = venusSession;
        this.getMessageListInteractor = getMessageListInteractor;
        this.typingEventsInteractor = typingEventsInteractor;
        this.connectionStateInteractor = connectionStateInteractor;
        this.sendTypingEventInteractor = sendTypingEventInteractor;
        this.sendMessageInteractor = sendMessageInteractor;
        this.setMessageReadInteractor = setMessageReadInteractor;
        this.conversationChangeInteractor = conversationChangeInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.getSingleUserConversationInteractor = getSingleUserConversationInteractor;
        this.loadConversationMembersInteractor = loadConversationMembersInteractor;
        this.conversationDeletedInteractor = conversationDeletedInteractor;
        this.clearHistoryInteractor = clearHistoryInteractor;
        this.leaveGroupInteractor = leaveGroupInteractor;
        this.deleteChatInteractor = deleteChatInteractor;
        this.leaveAndDeleteConversationInteractor = leaveAndDeleteGroupUseCase;
        this.messageEventsInteractor = messageEventsInteractor;
        this.messageStatusEventsInteractor = messageStatusEventsInteractor;
        this.messageChangedEventsInteractor = messageChangedEventsInteractor;
        this.messageDeletedInteractor = messageDeletedInteractor;
        this.tagUnknownFriendInteractor = tagUnknownFriendInteractor;
        this.saveDraftMessageInteractor = saveDraftMessageInteractor;
        this.getMediaFilesInteractor = getMediaFilesInteractor;
        this.switchVeniceInteractor = switchVeniceInteractor;
        this.callStateChangedInteractor = callStateChangedInteractor;
        this.balanceChangedInteractor = balanceInteractor;
        this.getTransactionInteractor = getTransactionInteractor;
        this.getDialogItemForMessageInteractor = getDialogItemForMessageInteractor;
        this.getDialogItemForCryptoInteractor = getDialogItemForCryptoInteractor;
        this.getDialogItemForObterelInteractor = getDialogItemForObterelInteractor;
        this.dialogInfoEventsInteractor = dialogInfoEventsInteractor;
        this.banUserInteractor = banUserInteractor;
        this.unbanUserInteractor = unbanUserInteractor;
        this.reportUserInteractor = reportUserInteractor;
        this.reportMessageInteractor = reportMessageInteractor;
        this.getQuestionnaireInteractor = getQuestionnaireInteractor;
        this.receiveFakeMessageInteractor = receiveFakeMessageInteractor;
        this.getPullingMessageInteractor = getPullingMessageInteractor;
        this.messageOtpEventsInteractor = messageOtpEventsInteractor;
        this.getUserPhotosInteractor = getUserPhotosInteractor;
        this.madeActionInteractor = madeActionInteractor;
        this.getCryptoStatusInteractor = getCryptoStatusInteractor;
        this.getObterelStatusInteractor = getObterelStatusInteractor;
        this.createCryptoWalletInteractor = createCryptoWalletInteractor;
        this.createObterelInteractor = createObterelInteractor;
        this.getCryptoListInteractor = getCryptoListInteractor;
        this.getObterelListInteractor = getObterelListInteractor;
        this.scheduler = scheduler;
        this.getCryptoStartPackInteractor = getCryptoStartPackInteractor;
        this.getObterelStartPackInteractor = getObterelStartPackInteractor;

        audioRecorder = new DefaultAudioRecorder();
        textCrawler = new com.leocardz.link.preview.library.TextCrawler();
        // Default money sticker, kept unless initConversation calls prepareStickerViewModel, which
        // may replace it with a coin or stock card.
        stickerViewModel = new AssetCard(
                AssetType.MONEY,
                context.getString(R.string.demo_money_sticker_text),
                String.format(context.getString(R.string.demo_sticker_amount), CurrencyFormatter.currencySymbol),
                R.drawable.ic_sticker_money
        );
    }

    ///////////////////////////////////Fake messages///////////////////////////////
    private MessageData generateFakeMessageRequest(String text, boolean isMine) {
        // Builds a message that is never sent to the server; callers hand it to the fake-message
        // use case so it appears locally. With isMine true the current user is the sender,
        // otherwise the recipient; the other side is filled in below.
        MessageData messageData = new MessageData();
        messageData.setText(text);
        messageData.setConversationId(conversationViewModel.getId());
        if (isMine) {
            messageData.setFrom(client.getUserId());
        } else {
            messageData.setTo(client.getUserId());
        }
        // In a group the group id itself stands in for the other party on whichever side is still
        // empty.
        if (conversationViewModel.isGroup()) {
            if (isMine) {
                messageData.setTo(conversationViewModel.getId());
            } else {
                messageData.setFrom(conversationViewModel.getId());
            }
            messageData.setChatType(ChatType.GROUP);
            messageData.setMessageType(ChatMessageType.GROUP_CHAT);
        } else {
            // For a one-to-one chat with no user model, only the text, conversation id and the
            // current user's side are set; chat and message type stay unset.
            if (conversationViewModel.getUserViewModel() != null) {
                if (isMine) {
                    messageData.setTo(conversationViewModel.getUserViewModel().getId());
                } else {
                    messageData.setFrom(conversationViewModel.getUserViewModel().getId());
                }
                messageData.setChatType(ChatType.CHAT);
                messageData.setMessageType(ChatMessageType.CHAT);
            }
        }
        return messageData;
    }

    private MessageData generateFakeMcDuckMessageRequest(String text, boolean isMine, String amount) {
        // Reuses the base message and then overrides its type, so the sender and recipient logic
        // stays in one place.
        MessageData messageData = generateFakeMessageRequest(text, isMine);

        messageData.setMessageType(ChatMessageType.MC_DUCK);
        McDuckService mcDuckService = new McDuckService();
        mcDuckService.setAmount(amount);
        mcDuckService.setStatus(McDuckPaymentStatus.ERROR.getStatus());
        messageData.setService(mcDuckService);
        return messageData;
    }

    private MessageData generateFakeCryptoMessageRequest(String text, boolean isMine, double usdAmount, String code) {
        MessageData messageData = generateFakeMessageRequest(text, isMine);

        messageData.setMessageType(ChatMessageType.CRYPTO);
        // The coin is looked up in the session's cached list by its code; its USD and KZT prices
        // drive the numbers below.
        Coin coin = client.getCryptoViewModelByCode(code);
        CryptoService cryptoService = new CryptoService();
        cryptoService.setCoin(code);
        cryptoService.setStatus(TransactionStatus.ERROR.getStatus());

        // The USD amount is turned into a coin count with 8 decimals, and the KZT value is
        // computed from that formatted count, so it reflects the rounding. Example: 500 USD at a
        // USD price of 2000 gives 0.25 coins, and the KZT value is 0.25 times the KZT price.
        double costInKzt = MoneyFormatter.safeGetDoubleValue(coin.getCostInKzt());
        String amountFormat = MoneyFormatter.format(usdAmount / MoneyFormatter.safeGetDoubleValue(coin.getCostInUsd()), 8);

        cryptoService.setAmountFormat(amountFormat);
        cryptoService.setUsd(MoneyFormatter.format(usdAmount, 2));
        cryptoService.setKzt(MoneyFormatter.format(MoneyFormatter.safeGetDoubleValue(amountFormat) * costInKzt, 2));
        messageData.setService(cryptoService);
        return messageData;
    }

    private MessageData generateFakeStockMessageRequest(String text, boolean isMine, double usdAmount, String stockCode) {
        MessageData messageData = generateFakeMessageRequest(text, isMine);
        messageData.setMessageType(ChatMessageType.PAPYRUS);
        // Same conversion as for coins, but using the stock cache and ObterelFormatter for the
        // amount and USD fields.
        Coin stock = client.getObterelViewModelByCode(stockCode);
        PapyrusService papyrusService = new PapyrusService();
        papyrusService.setStock(stockCode);
        papyrusService.setStatus(PaymentStatus.ERROR.getStatus());

        double costInKzt = ObterelFormatter.safeGetDoubleValue(stock.getCostInKzt());
        String amountFormat = ObterelFormatter.format(usdAmount / ObterelFormatter.safeGetDoubleValue(stock.getCostInUsd()), 8);

        papyrusService.setAmountFormat(amountFormat);
        papyrusService.setUsd(ObterelFormatter.format(usdAmount, 2));
        // The formatted unit count is parsed back with MoneyFormatter before multiplying by the
        // KZT price, so the KZT field also follows the 8-decimal rounding.
        papyrusService.setKzt(ObterelFormatter.format(MoneyFormatter.safeGetDoubleValue(amountFormat) * costInKzt, 2));
        messageData.setService(papyrusService);
        return messageData;
    }

    /**
     * Each of these demo helpers returns a Completable that only builds and delivers its incoming
     * fake message when subscribed, so the callers can chain them with timers.
     */
    private io.reactivex.Completable receiveDemoTitleMessage() {
        String text = context.getString(R.string.demo_transfer_message);
        MessageData msg = generateFakeMessageRequest(text, false);
        return receiveFakeMessageInteractor.executeCompletable(msg);
    }

    private io.reactivex.Completable receiveDemoCryptoMessage() {
        // An incoming coin card worth 500 USD in the coin coded ETH, with an empty text.
        MessageData msg = generateFakeCryptoMessageRequest("", false, 500.0, "ETH");
        return receiveFakeMessageInteractor.executeCompletable(msg);
    }


    private io.reactivex.Completable receiveDemoMcDuckMessage() {
        // An incoming money card with the fixed amount 5000 given as a string.
        MessageData msg = generateFakeMcDuckMessageRequest("", false, "5000");
        return receiveFakeMessageInteractor.executeCompletable(msg);
    }

    private io.reactivex.Completable receiveDemoStockMessage() {
        // An incoming stock card worth 1000 USD of the stock code given.
        MessageData msg = generateFakeStockMessageRequest("", false, 1000.0, "TSLA");
        return receiveFakeMessageInteractor.executeCompletable(msg);
    }

    /**
     * If a call is already running, the same user gets the existing call screen in INFO mode and
     * any other user gets an error dialog; with no call running a new call is opened in CALL mode.
     */
    public void callToUser(CallUiType callUiType) {
        if (typiCallClient.isProcessing()) {
            if (typiCallClient.getUserId().equals(userViewModel.getId())) {
                getView().navigateToCall(userViewModel, NotificationType.INFO, callUiType);
            } else {
                getView().showErrorNewCallDialog();
            }
        } else {
            getView().navigateToCall(userViewModel, NotificationType.CALL, callUiType);
        }
    }

    public CaliforniaClient getCaliforniaClient() {
        return californiaClient;
    }

    public void onCallClicked(CallUiType callUiType) {
        // Checks the connection first so no call is prepared offline; the view's prepare step runs
        // before callToUser.
        if (connectionStateInteractor.isConnected()) {
            if (callUiType == CallUiType.AUDIO_CALL) {
                getView().prepareCall(callUiType);
            } else {
                getView().prepareVideoCall(callUiType);
            }
        } else {
            getView().showConnectionProblem();
        }
    }

    private io.reactivex.Observable<Long> getTimer() {
        // timer emits once and completes, and repeat resubscribes, so this ticks once a minute for
        // as long as it is subscribed; the flatMap passes the value through unchanged. It drives
        // TimerSubscriber.
        return io.reactivex.Observable
            .timer(1L, TimeUnit.MINUTES)
            .repeat()
            .flatMap(time -> io.reactivex.Observable.just(time))
            ;
    }

    // Emits the formatted recording duration, measured from startTime.
    private io.reactivex.Observable<String> getAudioRecordTimer() {
        // Ticks about every 123 ms for the same repeat reason as getTimer. Example: startTime
        // 10000 and an uptime of 75000 give 65000 ms, which is formatted for updateRecordTime.
        return io.reactivex.Observable
            .timer(123L, TimeUnit.MILLISECONDS)
            .repeat()
            .flatMap(tick -> {
                long elapsed = SystemClock.uptimeMillis() - startTime;
                return io.reactivex.Observable.just(DurationFormatter.formatHourMinuteSecond(timeSwapBuff + elapsed));
            });
    }

    /**
     * Order matters here: the view is set up first, the sticker is chosen before any messages
     * arrive, messages are marked read, the newest page is loaded, feature panels are configured
     * and only then are the event streams subscribed.
     */
    public void initConversation(Conversation conversation) {
        conversationViewModel = conversation;
        userViewModel = conversation.getUserViewModel();

        // The view decides whether history should be loaded; when it returns false, loadMore is
        // skipped.
        boolean shouldLoadMessages = getView().initConversation(conversation);

        // Done before any message is shown, because appendMessageInView and showMessagesInView
        // toggle whatever sticker is current.
        if (isToggleStickerDemo()) {
            prepareStickerViewModel();
        }

        // A bot id is checked against all four analytics maps and fires each event it matches;
        // openChat is logged only when it matches none.
        if (userViewModel != null) {
            String botId = userViewModel.getId();
            String crypto = AppConstants.CRYPTO_LIST_CODE_MAP.get(botId);
            if (crypto != null) {
                AnalyticsEvents.cryptoNotificationChatEvent(crypto);
            }
            String obterel = AppConstants.OBTEREL_LIST_CODE_MAP.get(botId);
            if (obterel != null) {
                AnalyticsEvents.obterelNotificationChatEvent(obterel);
            }
            String crypto_exchange = AppConstants.CRYPTO_EXCHANGE_LIST_CODE_MAP.get(botId);
            if (crypto_exchange != null) {
                AnalyticsEvents.cryptoExchangeNotificationChatEvent(crypto_exchange);
            }
            String stock_exchange = AppConstants.STOCK_EXCHANGE_LIST_CODE_MAP.get(botId);
            if (stock_exchange != null) {
                AnalyticsEvents.stockExchangeNotificationChatEvent(stock_exchange);
            }
            if (crypto == null && obterel == null && crypto_exchange == null && stock_exchange == null) {
                AnalyticsEvents.openChat(botId);
            }
        }

        setMessagesAsRead();

        if (shouldLoadMessages) {
            loadMore(Long.MAX_VALUE);
        }

        // The money features need a one-to-one chat whose other user passes isNotMeAndTypiSupport
        // and is allowed by the session; enabled and visible are then taken separately from the
        // session.
        boolean typiSupportChat = conversation.getType() == ChatType.CHAT && UserStatusUtils.isNotMeAndTypiSupport(conversation.getUserViewModel().getId()) && client.isUserAllowed(conversation.getUserViewModel().getId());
        boolean typiPayEnabled = typiSupportChat && client.isTypiPayEnabled();
        boolean typiPayVisible = typiSupportChat && client.isTypiPayVisible();
        // Group chats always get false for both coin and stock support; one-to-one chats depend
        // only on the other user's id.
        getView().initCryptoSupport(conversationViewModel.getType() == ChatType.GROUP ? false : UserStatusUtils.isNotMeAndTypiSupport(conversationViewModel.getUserViewModel().getId()));
        getView().initObterelSupport(conversationViewModel.getType() == ChatType.GROUP ? false : UserStatusUtils.isNotMeAndTypiSupport(conversationViewModel.getUserViewModel().getId()));
        getView().initMcDuckUi(typiPayVisible, client.getTransactionMessageLimit(), client.getProvider().getCountryCode());

        // Stores this conversation id in the session as the active one;
        // setActiveConversation(false) clears it.
        setActiveConversation(true);
        String conversationId = conversation.getId();
        // These five streams are filtered by conversation id, so events of other conversations
        // never reach the subscribers below.
        subscribe(messageEventsInteractor.execute(conversationId), new MessageEventsSubscriber());
        subscribe(messageStatusEventsInteractor.execute(conversationId), new MessageStatusSubscriber());
        subscribe(messageChangedEventsInteractor.execute(conversationId), new MessageChangedSubscriber());
        subscribe(messageDeletedInteractor.execute(conversationId), new MessageDeletedSubscriber());
        subscribe(typingEventsInteractor.execute(conversationId), new TypingEventsSubscriber());

        // Connection state is global, hence the null parameter.
        subscribe(connectionStateInteractor.execute(null), new ConnectionStateSubscriber());

        subscribe(conversationChangeInteractor.execute(conversationId), new ConversationChangedSubscriber());
        subscribe(conversationDeletedInteractor.execute(conversationId), new ConversationDeletedSubscriber());
        // One-to-one chats follow the other user's changes; when money is enabled they also get
        // the OTP stream and, if the session asks for it, session-ended events. Groups load their
        // members instead.
        if (conversationViewModel.getType() == ChatType.CHAT) {
            subscribe(userChangedInteractor.execute(conversationViewModel.getUserViewModel().getId()), new UserChangedSubscriber());
            if (typiPayEnabled) {
                if (client.isCheckSession()) {
                    subscribe(venusSession.getSessionEndedEvents(), new SessionEndedSubscriber());
                }
                subscribe(messageOtpEventsInteractor.execute(conversationViewModel.getId()), new MessageOtpSubscriber());
            }
        } else if (conversationViewModel.getType() == ChatType.GROUP) {
            subscribe(loadConversationMembersInteractor.execute(conversationViewModel), new MembersSubscriber());
        }

        // A contact the user has no relation with is tagged each time the chat is opened.
        if (conversationViewModel.getType() == ChatType.CHAT && conversationViewModel.getUserViewModel().getType() == ContactRelation.UNKNOWN) {
            String userId = conversationViewModel.getUserViewModel().getId();
            subscribe(tagUnknownFriendInteractor.executeCompletable(userId), new TagUnknownFriendSubscriber());
        }

        // Refreshes the conversation and status lines once a minute.
        subscribe(getTimer(), new TimerSubscriber());

        // Venice is disabled when the current user has the first hard-coded id, when chatting with
        // oneself, or when the other user has the second hard-coded id; otherwise it is enabled
        // and every call state change re-runs invalidateVeniceState.
        if (conversationViewModel.getType() == ChatType.CHAT) {
            if (client.getUserId().equals("+70000000000") ||
                client.getUserId().equalsIgnoreCase(userViewModel.getId()) ||
                userViewModel.getId().equals("+70000000001")) {
                mVeniceEnabled = false;
                isVeniceVisible = false;
                getView().hideVeniceAction();
            } else {
                getView().showBlockedStatus(conversation.getUserViewModel().isBanned());
                mVeniceEnabled = true;
                invalidateVeniceState();
                subscribe(callStateChangedInteractor.execute(null), new CallStateSubscriber());
            }
        }

        // The chat with the second hard-coded id gets no input panel, so nothing can be typed
        // there.
        if (conversationViewModel.getType() == ChatType.CHAT && userViewModel.getId().equals("+70000000001")) {
            getView().hideInputPanel();
        }

        subscribe(client.getHyperlinkActionEvents(), new HyperlinkActionSubscriber());

        // Only the chat with the first hard-coded id gets the questionnaire, its click events, the
        // demo message sequences and the pulling dialogs. Each demo sequence runs while its
        // provider flag is set; its subscriber clears the flag on completion, so it plays once.
        if (conversationViewModel.getType() == ChatType.CHAT && conversationViewModel.getUserViewModel().getId().equalsIgnoreCase("+70000000000")) {
            subscribe(
                this.getQuestionnaireInteractor.executeSingle(null),
                new QuestionnaireSubscriber()
            );
            subscribe(client.getQuestionnaireItemClickEvents(), new QuestionnaireClickSubscriber());

            if (client.getProvider().isSendDemoMoney()) {
                receiveDemoSupportMessages();
            }

            if (client.getProvider().isSendDemoCrypto()) {
                receiveCryptoSupportMessages();
            }

            if (client.getProvider().isSendDemoStock()) {
                receiveStockSupportMessages();
            }

            subscribe(getPullingMessageInteractor.executeSingle(null), new PullingMessageSubscriber());
            subscribe(client.getPullingMessageEvents(), new PullingEventSubscriber());
        }
    }

    private boolean isToggleStickerDemo() {
        // Same condition as the one used for money support in initConversation: a one-to-one chat
        // with an allowed user that passes isNotMeAndTypiSupport.
        return conversationViewModel.getType() == ChatType.CHAT
            && UserStatusUtils.isNotMeAndTypiSupport(conversationViewModel.getUserViewModel().getId())
            && client.isUserAllowed(conversationViewModel.getUserViewModel().getId());
    }

    private void prepareStickerViewModel() {
        // Rotates the sticker kind using a counter kept in the session. With three kinds, a
        // counter of 4 gives 4 % 3 = 1, the stock card; with two kinds case 2 is never reached.
        // The counter is incremented afterwards so the next opening shows the next kind.
        int stickerCount = FeatureFlags.isDemoStickerVisible(client) ? 3 : 2;
        switch (client.getStickerCount() % stickerCount) {
            case 0:
                String code = "BTC";
                stickerViewModel = new AssetCard(
                        AssetType.CRYPTO,
                        context.getString(R.string.demo_crypto_sticker_text),
                        String.format("%s %s", "0.001", code),
                        R.drawable.ic_bitcoin_logo
                );
                break;
            case 1:
                String code2 = "KSPI.IL";
                stickerViewModel = new AssetCard(
                        AssetType.STOCK,
                        context.getString(R.string.demo_obterel_sticker_text),
                        String.format("%s %s", "0.01", code2),
                        R.drawable.ic_kaspi_logo
                );
                break;
            case 2:
                stickerViewModel = new AssetCard(
                        AssetType.MONEY,
                        context.getString(R.string.demo_money_sticker_text),
                        String.format(context.getString(R.string.demo_sticker_amount), CurrencyFormatter.currencySymbol),
                        R.drawable.ic_sticker_money
                );
                break;
        }
        client.setStickerCount(client.getStickerCount() + 1);
    }

    public boolean isSupportPulling() {
        // True only for the KZ provider, a user that passes isTypiSupport, a demo balance flag
        // that is on, and a pulling dialog with index 1 not yet shown.
        return client.getProvider().getCountryCode().equals("KZ") && conversationViewModel.getUserViewModel() != null && UserStatusUtils.isTypiSupport(conversationViewModel.getUserViewModel().getId()) && FeatureFlags.isShowDemoBalance(client) && (!appProvider.isPullingShown(1));
    }

    void onMemberLoaded(List<ConversationMember> conversationMembers) {
        // Rebuilds the list on each emission, dropping the current user so searches only find
        // other members.
        this.members = new ArrayList<>();
        for (ConversationMember conversationMember : conversationMembers) {
            if (!conversationMember.getId().equals(client.getUserId())) {
                this.members.add(conversationMember);
            }
        }
    }

    public void showMoneyMode() {
        // Only KZ and AE are handled; any other country code does nothing. In KZ, without an
        // active session and with money enabled, the onboarding status chooses PIN entry or PIN
        // setup before the amount step, and statuses not listed do nothing.
        switch (client.getProvider().getCountryCode()) {
            case "KZ":
                if (!venusSession.isActive() && client.isTypiPayEnabled()) {
                    switch (client.getOnboardingStatus()) {
                        case FINISHED:
                        case PIN_BLOCKED:
                        case RECOVERY_LIVE_FRAME:
                        case RECOVERY_CONFIRM:
                            getView().showEnterPin(PaymentStep.EnterAmount);
                            break;
                        case SET_PIN:
                        case RECOVERY_SET_PIN:
                            getView().showSetPin(PaymentStep.EnterAmount);
                            break;
                    }
                } else {
                    getView().attachMoney();
                }
                break;
            case "AE":
                getView().attachMoney();
                break;
        }
    }

    public void onLoadClicked(ChatMessageViewModel message) {
        // PRE_SENDING means the file has not been uploaded yet, so the button retries the send; in
        // any other status it downloads the file.
        switch (message.getStatus()) {
            case PRE_SENDING:
                getView().resendFileMessage(message);
                break;
            default:
                getView().loadFile(message);
                break;
        }
    }

    public void onCancelClicked(ChatMessageViewModel message) {
        // Mirrors onLoadClicked: cancels the pending upload for PRE_SENDING and the download
        // otherwise.
        switch (message.getStatus()) {
            case PRE_SENDING:
                getView().cancelSendingFileMessage(message.getId());
                break;
            default:
                getView().cancelLoadingFile(message.getId());
                break;
        }
    }

    public void onAttachActionSelected(AttachAction action) {
        // Most choices go straight to the view; coin, stock and money go through presenter flows
        // that may first check wallet status or ask for a PIN.
        switch (action) {
            case GALLERY:
                getView().attachMedia();
                break;
            case FILE:
                getView().attachFile();
                break;
            case AUDIO:
                getView().attachAudio();
                break;
            case CAMERA:
                getView().imageCapture();
                break;
            case VIDEO:
                getView().videoCapture();
                break;
            case LOCATION:
                getView().attachLocation();
                break;
            case CONTACT:
                getView().attachContact();
                break;
            case CRYPTO:
                showCryptoMode();
                break;
            case OBTEREL:
                showObterelMode();
                break;
            case MONEY:
                showMoneyMode();
                break;
        }
    }

    public void onViewReady(Intent intent) {
        // Read before anything else so money mode has its minimum when the panel opens.
        minAmount = appProvider.getCashoutMinAmount();
        boolean turnOnVenice = intent.getBooleanExtra("EXTRA_VENICE_TURN_ON", false);

        // When no conversation extra is present the user extra is used and the conversation is
        // loaded asynchronously; initConversation then runs from ConversationLoadSubscriber.
        conversationViewModel = intent.getParcelableExtra("CONVERSATION_MODEL_EXTRA");
        // This local variable shadows the field; the field is set later by initConversation or
        // loadConversationModelForUser.
        UserViewModel userViewModel = conversationViewModel == null ?
            intent.getParcelableExtra("USER_MODEL_EXTRA") :
            conversationViewModel.getUserViewModel();

        if (userViewModel != null && shouldShowNotificationMode(userViewModel)) {
            getView().notificationMode();
        }

        if (conversationViewModel == null) {
            loadConversationModelForUser(userViewModel);
        } else {
            // A conversation of UNKNOWN type gets the unsupported layout and none of the
            // conversation subscriptions.
            if (conversationViewModel.getType() == ChatType.UNKNOWN) {
                getView().initUnsupportedChat(conversationViewModel);
            } else {
                initConversation(conversationViewModel);
            }
        }

        // Runs even while the conversation is still loading; turnOnVenice asks the view to switch
        // Venice on only when the extra asks for it and the session state is OFF.
        updateVeniceViews();
        turnOnVenice(turnOnVenice);

        // Opening from a wallet preselects that coin, opens the panel and sets fromCryptoWallet so
        // the send analytics report the wallet as the origin.
        cryptoViewModel = intent.getParcelableExtra("EXTRA_CRYPTO");
        if (cryptoViewModel != null) {
            fromCryptoWallet = true;
            AnalyticsEvents.openedCryptoSendInputEvent(cryptoViewModel.getCode());
            getView().initCryptoPanel(client.getCryptoViewModels(), cryptoViewModel);
            attachCrypto();
        }
        obterelViewModel = intent.getParcelableExtra("EXTRA_OBTEREL");
        if (obterelViewModel != null) {
            fromObterelWallet = true;
            AnalyticsEvents.openedObterelSendInputEvent(obterelViewModel.getCode());
            getView().initObterelPanel(client.getObterelViewModels(), obterelViewModel);
            attachObterel();
        }

        // These two streams are subscribed for every chat, including unsupported ones, since they
        // come after the type branch.
        subscribe(balanceChangedInteractor.execute(null), new MoneyValueSubscriber());
        subscribe(dialogInfoEventsInteractor.execute(null), new DialogInfoSubscriber());
    }

    public boolean shouldShowNotificationMode(UserViewModel userViewModel) {
        // True when the id is in any of the four id sets; the last test uses contains on the fixed
        // string, so an id equal to that string also matches.
        return AppConstants.CRYPTO_LIST_IDS_SET.contains(userViewModel.getId())
            || AppConstants.OBTEREL_LIST_IDS_SET.contains(userViewModel.getId())
            || AppConstants.CRYPTO_EXCHANGE_LIST_IDS_SET.contains(userViewModel.getId())
            || AppConstants.STOCK_EXCHANGE_LIST_IDS_SET.contains(userViewModel.getId())
            || "+70000000002".contains(userViewModel.getId());
    }

    public void permissionsChanged() {
        // Emits on a session subject so other listeners can react to changed permissions.
        client.getPermissionsChangedEvents().onNext(true);
    }

    public void onMicNotAvailable() {
        // The error mentions Venice only when Venice is on and its local audio is enabled.
        boolean isVenice =
            client.getVeniceState() == ToggleState.ON &&
                client.getProvider().isVeniceLocalAudioEnabled();
        getView().showMicrophoneNotAvailableError(isVenice);
    }

    public void setVeniceRemoteAudioEnabled(boolean isEnabled) {
        // Each audio setter stores the choice in the provider first and then mirrors it in the
        // view.
        client.getProvider().setVeniceRemoteAudioEnabled(isEnabled);
        getView().setVeniceRemoteAudioEnabled(isEnabled);
    }

    public void setVeniceLocalAudioEnabled(boolean isEnabled) {
        client.getProvider().setVeniceLocalAudioEnabled(isEnabled);
        getView().setVeniceLocalAudioEnabled(isEnabled);
    }

    public void startRecord(String filePath, AudioRecordListener listener) {
        // startTime must be set right after recording starts so the timer measures from this
        // moment; the timer is observed on the main thread because its subscriber updates the
        // view.
        audioRecorder.startRecording(filePath, 200, listener);
        startTime = SystemClock.uptimeMillis();
        disposableAudioRecord = getAudioRecordTimer()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(new RecordTimeSubscriber());
    }

    public void stopRecord(File file, ChatMessageViewModel replyMessage) {
        // A null file returns before any timer is stopped or the recorder is touched.
        if (file == null) return;

        // The clock is stopped and reset in the view at once, but the recorder is stopped only
        // after a 150 ms delay, on the thread that created the Handler; the recording events stop
        // at the same moment.
        getView().updateRecordTime("-");
        dispose(disposableAudioRecord);
        getView().onFinishRecording();

        new Handler().postDelayed(() -> {
            audioRecorder.stopRecording();
            // recordings of 700 ms or shorter are discarded
            if (AudioUtils.getDuration(file.getAbsolutePath()) > 700L) {
                sendVoice(file, replyMessage);
            } else {
                getView().removeVoiceRecordFile();
            }
            dispose(recordingDisposable);
        }, 150L);
    }

    public void cancelRecord() {
        // Unlike stopRecord, the recorder is stopped at once and the file is always discarded.
        audioRecorder.stopRecording();
        view.removeVoiceRecordFile();
        getView().onFinishRecording();

        dispose(disposableAudioRecord);
        dispose(recordingDisposable);
    }

    public void onStartRecording() {
        getView().prepareRecording();

        // In any chat but the one with oneself, a recording event goes out immediately and then
        // every 4.5 seconds; the previous stream is disposed first so only one runs at a time.
        // Events are sent from an io thread.
        if (!ChatUtils.isMe(conversationViewModel)) {
            dispose(recordingDisposable);
            recordingDisposable = io.reactivex.Observable
                .interval(0L, 4500L, TimeUnit.MILLISECONDS)
                .repeat()
                .flatMap(time -> io.reactivex.Observable.just(time))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeWith(new RecordingSubscriber())
            ;
        }
    }

    public void onMessageLongClicked(ChatMessageViewModel message) {
        getView().enableMultiSelection(message);
    }

    public void onMessageClicked(final ChatMessageViewModel message, boolean allowLongClick) {
        // Coin bubbles log whether they were tapped in the support chat; an ERROR status opens the
        // info dialog only outside that chat.
        if (ChatMessageUtils.isCryptoMessage(message)) {
            if (ChatUtils.isTypiSupportChat(message.getConversationId())) {
                AnalyticsEvents.cryptoBubbleClickEvent(AnalyticsEvents.CRYPTO_BUBBLE_CLICK_SUPPORT);
            } else {
                AnalyticsEvents.cryptoBubbleClickEvent(AnalyticsEvents.CRYPTO_BUBBLE_CLICK_CHAT);
            }
            if (message.getCryptoInformationViewModel().getStatus() == TransactionStatus.ERROR) {
                if (!ChatUtils.isTypiSupportChat(message.getConversationId())) {
                    showInfoDialog(message);
                }
            }
        }

        // Stock bubbles log the same way; an ERROR status outside the support chat opens the info
        // dialog, and every other case opens the demo stock dialog.
        if (ChatMessageUtils.isObterelMessage(message)) {
            if (ChatUtils.isTypiSupportChat(message.getConversationId())) {
                AnalyticsEvents.obterelBubbleClickEvent(AnalyticsEvents.OBTEREL_BUBBLE_CLICK_SUPPORT);
            } else {
                AnalyticsEvents.obterelBubbleClickEvent(AnalyticsEvents.OBTEREL_BUBBLE_CLICK_CHAT);
            }
            if (message.getObterelInformationViewModel().getStatus() == PaymentStatus.ERROR
                    && !ChatUtils.isTypiSupportChat(message.getConversationId())) {
                showInfoDialog(message);
            } else {
                getView().showNavigateToDemoObterelDialog(message, userViewModel);
            }

        }

    }

    public void onMessageAvatarClicked(ChatMessageViewModel message) {
        // Only for messages of other users: all photos of the author are loaded and
        // UserPhotosSubscriber opens the one whose id matches the avatar.
        if (!ChatMessageUtils.isOwnTextMessage(client, message)) {
            String photoId = message
                .getAvatarActionViewModel()
                .getAvatarId();

            subscribe(
                getUserPhotosInteractor.executeSingle(message.getUserViewModel().getId()),
                new UserPhotosSubscriber(photoId)
            );
        }
    }

    /**
     * Text that does not parse counts as zero. In USD mode the typed value is divided by the USD
     * price, so amount always holds a coin count. Example: 100 at a price of 25000 gives 0.004 and
     * the label "$ = 0.004" plus the code; in coin mode 0.5 at 2000 gives a label showing 1000 USD
     * to two decimals.
     */
    public void onCryptoValueChanged(String amount, SimpleMessage cryptoViewModel) {
        if (cryptoViewModel == null) return;

        this.cryptoViewModel = cryptoViewModel;

        try {
            this.amount = Double.valueOf(amount);
        } catch (Exception e) {
            this.amount = 0;
        }

        Double demoBalance = Double.valueOf(cryptoViewModel.getDemoBalance());
        Double costInUsd = Double.valueOf(cryptoViewModel.getCostInUsd());
        String converted;

        if (isValueInUsd) {
            this.amount /= costInUsd;

            if (amount.isEmpty() || this.amount == 0) {
                converted = "$";
            } else {
                converted = "$ = " + MoneyFormatter.format(this.amount, 0, 8) + " " + cryptoViewModel.getCode();
            }
        } else {
            if (amount.isEmpty() || this.amount == 0) {
                converted = cryptoViewModel.getCode();
            } else {
                converted =  cryptoViewModel.getCode() + " = " + MoneyFormatter.format(this.amount * costInUsd, 2) + " $";
            }
        }

        // The send button is enabled only for a positive coin count no larger than the demo
        // balance, in coins.
        boolean btnEnabled = this.amount > 0 && this.amount <= demoBalance;

        view.updateCryptoInfoPanel(this.amount, converted);
        getView().setInvestSendButtonEnable(btnEnabled);
    }

    /**
     * Same as onCryptoValueChanged for stock units: amount ends up as a unit count, and the button
     * needs 0 < amount <= demo balance.
     */
    public void onObterelValueChanged(String amount, SimpleCoin obterelViewModel) {
        if (obterelViewModel == null) return;

        this.obterelViewModel = obterelViewModel;

        try {
            this.amount = Double.valueOf(amount);
        } catch (Exception e) {
            this.amount = 0;
        }

        Double demoBalance = Double.valueOf(obterelViewModel.getDemoBalance());
        Double costInUsd = Double.valueOf(obterelViewModel.getCostInUsd());
        String converted;

        if (isValueInUsd) {
            this.amount /= costInUsd;

            if (amount.isEmpty() || this.amount == 0) {
                converted = "$";
            } else {
                converted = "$ = " + MoneyFormatter.format(this.amount, 0, 8) + " " + obterelViewModel.getCode();
            }
        } else {
            if (amount.isEmpty() || this.amount == 0) {
                converted = obterelViewModel.getCode();
            } else {
                converted = obterelViewModel.getCode() + " = " + MoneyFormatter.format(this.amount * costInUsd, 2) + " $";
            }
        }

        boolean btnEnabled = this.amount > 0 && this.amount <= demoBalance;

        view.updateObterelInfoPanel(this.amount, converted);
        getView().setInvestSendButtonEnable(btnEnabled);
    }

    public String onCryptoSwapClicked(String amount, SimpleMessage cryptoViewModel) {
        // Converts the text currently in the field to the other unit and flips isValueInUsd. If
        // the price cannot be parsed, both values stay zero because the inner parse is skipped.
        Double a = 0D;
        Double p = 0D;
        String result;

        try {
            p = Double.valueOf(cryptoViewModel.getCostInUsd());

            // the amount is only parsed once the price is known
            try {
                a = Double.valueOf(amount.replaceAll("\\s+", ""));
            } catch (Exception e) {
                a = 0D;
            }
        } catch (Exception e) {
            p = 0D;
        }

        // The analytics event names the direction from the state before the flip.
        AnalyticsEvents.swapCryptoEvent(isValueInUsd ? AnalyticsEvents.SWAP_CRYPTO_USD_TO_COIN : AnalyticsEvents.SWAP_CRYPTO_COIN_TO_USD);

        // Example: in coin mode "0.5" at 2000 gives 1000 with two decimals; in USD mode "100" at
        // 25000 gives 0.004 with up to 8 decimals.
        if (!isValueInUsd) {
            result = MoneyFormatter.format(a * p, 2);
        } else {
            result = MoneyFormatter.format((a / p), 0, 8);
        }

        // Spaces are stripped and the result is cut to 10 characters so it fits the input field.
        result = result.replaceAll("\\s+", "");

        if (result.length() > 10) {
            result = result.substring(0, 10);
        }

        isValueInUsd = !isValueInUsd;

        return result;
    }

    public String onObterelSwapClicked(String amount, SimpleCoin obterelViewModel) {
        Double a = 0D;
        Double p = 0D;
        String result;

        try {
            p = Double.valueOf(obterelViewModel.getCostInUsd());

            // the amount is only parsed once the price is known
            try {
                a = Double.valueOf(amount.replaceAll("\\s+", ""));
            } catch (Exception e) {
                a = 0D;
            }
        } catch (Exception e) {
            p = 0D;
        }

        AnalyticsEvents.swapObterelEvent(isValueInUsd ? AnalyticsEvents.SWAP_OBTEREL_USD_TO_STOCK : AnalyticsEvents.SWAP_OBTEREL_STOCK_TO_USD);

        if (!isValueInUsd) {
            result = ObterelFormatter.format(a * p, 2);
        } else {
            // Unlike the coin version, a USD to stock conversion keeps at most 2 decimals.
            result = ObterelFormatter.format((a / p), 0, 2);
        }

        result = result.replaceAll("\\s+", "");

        if (result.length() > 10) {
            result = result.substring(0, 10);
        }

        isValueInUsd = !isValueInUsd;

        return result;
    }

    public void updateCryptoList() {
        // Each emission refreshes the session cache and the panel through CryptoListSubscriber.
        subscribe(getCryptoListInteractor.execute(null), new CryptoListSubscriber());
    }

    public void updateObterelList() {
        subscribe(getObterelListInteractor.execute(true), new ObterelListSubscriber());
    }

    public ChatMessage prepareCryptoMessageItem(String amount, Coin coinViewModel) {
        // Returns null when the text is not a money value; sendMessageItem ignores null, so
        // nothing is sent then.
        if (!CurrencyFormatter.isMoney(amount)) return null;

        ChatMessage message = generateMessageItem("", null);
        message.setText("");
        message.setMessageType(ChatMessageType.CRYPTO.getType());

        CryptoService cryptoService = new CryptoService();
        // In USD mode the value is first turned into a coin count; in coin mode the string is
        // parsed as given, so it must have no spaces.
        if (isValueInUsd) {
            Double a = Double.parseDouble(amount.replaceAll("\\s+", ""));
            Double c = Double.parseDouble(coinViewModel.getCostInUsd());
            amount = "" + (a / c);
        }
        // The count gets at most 8 decimals and is cut to 10 characters: a count of 12345.67890123
        // becomes "12345.6789".
        String formattedAmount = MoneyFormatter.format(Double.parseDouble(amount), 0, 8);
        formattedAmount = formattedAmount.replaceAll("\\s+", "");

        if (formattedAmount.length() > 10) {
            formattedAmount = formattedAmount.substring(0, 10);
        }

        cryptoService.setAmount(formattedAmount);
        cryptoService.setAmountFormat(MoneyFormatter.format(Double.parseDouble(formattedAmount), 0, 8));
        cryptoService.setCoin(coinViewModel.getCode());
        cryptoService.setColor(coinViewModel.getColor());
        cryptoService.setIcon(coinViewModel.getIcon());
        double costInUsd = MoneyFormatter.safeGetDoubleValue(coinViewModel.getCostInUsd());
        double costInKzt = MoneyFormatter.safeGetDoubleValue(coinViewModel.getCostInKzt());
        // The USD and KZT values are computed from the count before the 10-character cut, using
        // the cached prices of the coin.
        cryptoService.setUsd(MoneyFormatter.format(MoneyFormatter.safeGetDoubleValue(amount) * costInUsd, 2));
        cryptoService.setKzt(MoneyFormatter.format(MoneyFormatter.safeGetDoubleValue(amount) * costInKzt, 2));
        // New cards start IN_PROGRESS with an empty dialog id and type "exchange".
        cryptoService.setStatus(TransactionStatus.IN_PROGRESS.getStatus());
        cryptoService.setDialogId("");
        cryptoService.setType("exchange");
        message.setService(cryptoService);
        return message;
    }

    @SuppressLint("CheckResult")
    public void sendCryptoMessage(String amount, Coin coinViewModel) {
        ChatMessage message = prepareCryptoMessageItem(amount, coinViewModel);

        // The origin is the wallet only when onViewReady received a coin extra.
        AnalyticsEvents
                .sendCryptoEvent(fromCryptoWallet ? AnalyticsEvents.SEND_CRYPTO_FROM_WALLET : AnalyticsEvents.SEND_CRYPTO_FROM_CHAT);

        sendMessageItem(message);
    }

    public ChatMessage prepareObterelMessageItem(String amount, Coin obterelViewModel) {
        if (!CurrencyFormatter.isMoney(amount)) return null;

        ChatMessage message = generateMessageItem("", null);
        message.setText("");
        message.setMessageType(ChatMessageType.PAPYRUS.getType());

        PapyrusService papyrusService = new PapyrusService();
        if (isValueInUsd) {
            Double a = Double.parseDouble(amount.replaceAll("\\s+", ""));
            Double c = Double.parseDouble(obterelViewModel.getCostInUsd());
            amount = "" + (a / c);
        }
        // Same steps as prepareCryptoMessageItem, using ObterelFormatter for the unit count and
        // the value fields.
        String formattedAmount = ObterelFormatter.format(Double.parseDouble(amount), 0, 8);
        formattedAmount = formattedAmount.replaceAll("\\s+", "");

        if (formattedAmount.length() > 10) {
            formattedAmount = formattedAmount.substring(0, 10);
        }

        papyrusService.setAmount(formattedAmount);
        papyrusService.setAmountFormat(ObterelFormatter.format(Double.parseDouble(formattedAmount), 0, 8));
        papyrusService.setStock(obterelViewModel.getCode());
        double costInUsd = MoneyFormatter.safeGetDoubleValue(obterelViewModel.getCostInUsd());
        double costInKzt = MoneyFormatter.safeGetDoubleValue(obterelViewModel.getCostInKzt());
        papyrusService.setUsd(ObterelFormatter.format(MoneyFormatter.safeGetDoubleValue(amount) * costInUsd, 2));
        papyrusService.setKzt(ObterelFormatter.format(MoneyFormatter.safeGetDoubleValue(amount) * costInKzt, 2));
        papyrusService.setStatus(PaymentStatus.IN_PROGRESS.getStatus());
        papyrusService.setDialogId("");
        papyrusService.setType("exchange");
        message.setService(papyrusService);
        return message;
    }

    @SuppressLint("CheckResult")
    public void sendObterelMessage(String amount, Coin obterelViewModel) {
        ChatMessage message = prepareObterelMessageItem(amount, obterelViewModel);

        AnalyticsEvents
                .sendObterelEvent(fromObterelWallet ? AnalyticsEvents.SEND_OBTEREL_FROM_OBTEREL : AnalyticsEvents.SEND_OBTEREL_FROM_CHAT);

        sendMessageItem(message);
    }

    public void showCryptoMode() {
        // Logs the opening, refreshes the list and then opens the panel, which may refresh the
        // list again.
        AnalyticsEvents.openedCryptoSendInputEvent(AnalyticsEvents.OPENED_CRYPTO_SEND_INPUT_FROM_CHAT);
        updateCryptoList();
        attachCrypto();
    }

    public void showObterelMode() {
        AnalyticsEvents.openedObterelSendInputEvent(AnalyticsEvents.OPENED_OBTEREL_SEND_INPUT_FROM_CHAT);
        updateObterelList();
        attachObterel();
    }

    public void attachCrypto() {
        // A wallet not yet opened goes through the status check, which may show the intro dialog
        // first; an opened wallet refreshes the list and opens the panel.
        if (!client.getProvider().getCryptoWalletOpenedStatus()) {
            checkCryptoStatus(false);
        } else {
            updateCryptoList();
            getView().attachCrypto();
        }

    }

    public void attachObterel() {
        if (!client.getProvider().getObterelOpenedStatus()) {
            checkObterelStatus(false);
        } else {
            updateObterelList();
            getView().attachObterel();
        }
    }

    public void onMcDuckClicked(ChatMessageViewModel message) {
        // Acts only while money is disabled: the dialog id depends on whether this is the support
        // chat, and the id is written into the message model before the info dialog is requested.
        // With money enabled a tap does nothing.
        if (ChatUtils.isTypiSupportChat(message.getConversationId()) && !client.isTypiPayEnabled()) {
            AnalyticsEvents.mcDuckBubbleInTypiSupportClickEvent(AnalyticsEvents.TAP_MESSAGE_SUPPORT);
            message.getMcDuckInformationViewModel().setDialogId("card.1");
            showInfoDialog(message);
        } else if (!ChatUtils.isTypiSupportChat(message.getConversationId()) && !client.isTypiPayEnabled())  {
            AnalyticsEvents.mcDuckBubbleInTypiSupportClickEvent(AnalyticsEvents.TAP_MESSAGE_CHAT);
            message.getMcDuckInformationViewModel().setDialogId("card.2");
            showInfoDialog(message);
        }
    }

    public void onMcDuckMoreClicked(McDuckMessageItem mcDuckMessageItem) {
        ChatMessageViewModel messageModel = mcDuckMessageItem.getModel();
        // Authors get different options than other users.
        boolean isAuthor = ChatMessageUtils.isOwnTextMessage(client, messageModel);
        getView().showMcDuckMoreOptions(mcDuckMessageItem, isAuthor);
    }

    void showDialogItem(DialogItem conversationTime, String amount) {
        getView().showDialogItem(conversationTime, conversationViewModel.getId(), amount);
    }

    public void startVenice() {
        // Uses the other user's id, so it only works for one-to-one chats.
        getView().connectToRoom(client.getUserId(), conversationViewModel.getUserViewModel().getId());
    }

    public void onUnblockClicked() {
        getView().showUnblockUserDialog();
    }

    public void onReportClicked() {
        getView().showReportUserDialog();
    }

    public void onAddContactClicked() {
        getView().navigateToAddContact(userViewModel);
    }

    public void onContactUsTypiClicked() {
        // Opens the conversation with a hard-coded user id; OtherChatSubscriber navigates there.
        subscribe(
                getSingleUserConversationInteractor.executeSingle("+70000000009"),
                new OtherChatSubscriber()
        );
    }

    public void navigateToCertificateActivity(ChatMessageViewModel message) {
        // The analytics label is "support" in the support chat and "chat" everywhere else.
        if (ChatUtils.isTypiSupportChat(conversationViewModel.getUserViewModel().getId())) {
            AnalyticsEvents.openCertificate(message.getObterelInformationViewModel().getCode(), "support");
        } else {
            AnalyticsEvents.openCertificate(message.getObterelInformationViewModel().getCode(), "chat");
        }
        getView().navigateToCertificateActivity(message, userViewModel);
    }

    public void navigateToCryptoNotificationChat(ChatMessageViewModel message) {
        AnalyticsEvents.navigateToDCWEvent(AnalyticsEvents.GO_TO_DCW_FROM_CHAT);
        // The coin code of the bubble is mapped to a user id whose conversation is then opened.
        String userId = AppConstants.CRYPTO_EXCHANGE_LIST_IDS_MAP.get(message.getCryptoInformationViewModel().getCoin());
        subscribe(
                getSingleUserConversationInteractor.executeSingle(userId),
                new OtherChatSubscriber()
        );
    }

    void refreshDisplayTypingInView(List<ChatEvent> chatEventViewModels) {
        // A null list is ignored and the typing indicator stays as it is.
        if (chatEventViewModels == null) return;
        getView().displayTypingStarted(conversationViewModel, chatEventViewModels);
    }

    void displayTypingStoppedInView() {
        getView().displayTypingStopped(conversationViewModel);
    }

    void appendMessageInView(final ChatMessageViewModel messageViewModel) {
        // The sticker is toggled again after every appended message while the demo condition
        // holds.
        getView().appendMessage(messageViewModel);

        if (isToggleStickerDemo()) {
            getView().toggleStickerDemo(stickerViewModel);
        }
    }

    void updateMessageInView(ChatMessageViewModel message, ObjectType payload) {
        getView().updateMessage(message, payload, ChatMessageUtils.isOwnTextMessage(client, message));
    }

    void showMessagesInView(List<ChatMessageViewModel> messages) {
        // Loaded pages are older than what is shown, so they are prepended.
        getView().prependMessages(messages);

        if (isToggleStickerDemo()) {
            getView().toggleStickerDemo(stickerViewModel);
        }
    }

    public void setActiveConversation(boolean active) {
        if (active) {
            // Before the conversation is loaded, the id is derived from both user ids, so the chat
            // counts as active while ConversationLoadSubscriber is still pending; that path needs
            // userViewModel set.
            String conversationId = conversationViewModel != null ?
                conversationViewModel.getId() : ConversationIdHelper.getConversationId(client.getUserId(), userViewModel.getId());

            client.setActiveConversationId(conversationId);
        } else {
            client.setActiveConversationId(null);
        }
    }

    public void setMessagesAsRead() {
        // Does nothing while the conversation is not loaded; the call runs on io and is subscribed
        // directly rather than through the presenter's subscribe helper.
        if (conversationViewModel != null) {

            setMessageReadInteractor
                .executeCompletable(conversationViewModel.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ReadReceiptSubscriber());
        }
    }

    public void loadConversationModelForUser(UserViewModel userViewModel) {
        // The field is set before the async load so setActiveConversation can compute the
        // conversation id in the meantime.
        this.userViewModel = userViewModel;
        subscribe(getSingleUserConversationInteractor.executeSingle(userViewModel.getId()), new ConversationLoadSubscriber());
    }

    // Loads the page of messages older than lastMessageTime; Long.MAX_VALUE loads the newest page.
    public void loadMore(long lastMessageTime) {
        // Only a strictly older boundary starts a new request, so repeated scroll callbacks with
        // the same time do nothing, while Long.MAX_VALUE always passes. Example: after 5000,
        // another 5000 is ignored and 4000 loads the next page.
        if (lastMessageTime < this.lastMessageTime || lastMessageTime == Long.MAX_VALUE) {
            this.lastMessageTime = lastMessageTime;
            addDisposables(
                getMessageListInteractor
                    .executeSingle(MessagesUseCase.Params.from(conversationViewModel.getId(), lastMessageTime))
                    .subscribeOn(scheduler)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new MessagesLoadSubscriber())
            );
        }
    }

    public void onInputTextChanged(String text) {
        // Only a new URL starts a crawl; the same URL typed again does nothing, and text without a
        // URL clears the state, cancels the crawl and hides the preview.
        String url = FractionUtils.extractLink(text);

        if (!TextUtils.isEmpty(url)) {
            if (!url.equals(extractedUrl)) {
                extractedUrl = url;
                Log.d("TextCrawler", "extractedUrl: " + extractedUrl);
                com.leocardz.link.preview.library.LinkPreviewCallback callback = new com.leocardz.link.preview.library.LinkPreviewCallback() {

                    @Override
                    public void onPre() {

                    }

                    @Override
                    public void onPos(com.leocardz.link.preview.library.SourceContent result, boolean withOutError) {
                        if (!withOutError) {
                            LinkPreview linkPreview = new LinkPreview();
                            linkPreview.setTitle(result.getTitle());
                            linkPreview.setDescription(result.getDescription());
                            linkPreview.setUrl(result.getUrl());
                            linkPreview.setCanonicalUrl(result.getCannonicalUrl());
                            // Only the first image of the page is used.
                            if (result.getImages().isEmpty() == false) {
                                linkPreview.setImage(result.getImages().get(0));
                            }
                            getView().showLinkPreview(linkPreview);
                        } else {
                            getView().hideLinkPreview();
                        }
                    }
                };

                // The old preview is hidden before the new crawl so a preview of another link
                // never stays on screen.
                getView().hideLinkPreview();
                textCrawler.makePreview(callback, url);
            }
        } else {
            extractedUrl = "";
            textCrawler.cancel();
            getView().hideLinkPreview();
        }
    }

    public boolean onMenuActionSelected(ConversationAction action) {
        // Always returns true, consuming the menu event; the action itself runs only after the
        // user confirms.
        getView().showConfirmationDialog(action);
        return true;
    }

    public void onButtonClicked(ActionMenuItem buttonAction) {
        // Dispatches on the action string of the button; unknown strings do nothing.
        switch (buttonAction.getActions()) {
            case "go_to_finance":
                AnalyticsEvents.typiSupportMechanicButton(AnalyticsEvents.GO_TO_FINANCE);
                getView().navigateToTypiPay();
                break;
            case "cashbacks":
                getView().navigateToCashbacks();
                break;
            case "bus_payment":
                getView().navigateToBusPayment();
                break;
            case "go_to_ataix":
                AnalyticsEvents.typiSupportMechanicButton(AnalyticsEvents.GO_TO_ATAIX);
                getView().navigateToAtaix();
                break;
            case "open_game_motoric_crypto":
                AnalyticsEvents.typiSupportMechanicButton(AnalyticsEvents.OPEN_GAME_MOTORIC_CRYPTO);
                getView().navigateToCryptoGameMotoric();
                break;
            case "open_game_motoric_stock":
                AnalyticsEvents.typiSupportMechanicButton(AnalyticsEvents.OPEN_GAME_MOTORIC_STOCK);
                getView().navigateToStockGameMotoric();
                break;
            case "activate_typipay":
                getView().navigateToActivateTypiPay();
                break;
        }
    }

    public void onStartTyping() {
        // No typing event is sent in the chat with oneself.
        if (ChatUtils.isMe(conversationViewModel)) return;


        ChatEvent event = new ChatEvent();

        event.setAuthorId(client.getUserId());
        event.setEventType(ChatActivityType.TYPING);
        event.setGroup(conversationViewModel.isGroup());
        event.setConversationId(conversationViewModel.getId());

        // Groups address the event to the group id; a one-to-one chat without a user model leaves
        // the recipient unset.
        if (conversationViewModel.isGroup()) {
            event.setToUser(conversationViewModel.getId());
        } else {
            if (conversationViewModel.getUserViewModel() != null) {
                event.setToUser(conversationViewModel.getUserViewModel().getId());
            }
        }

        subscribe(sendTypingEventInteractor.executeCompletable(event), new MessageSendSubscriber());
    }

    public void sendRecordingEvent() {

        ChatEvent event = new ChatEvent();

        event.setAuthorId(client.getUserId());
        event.setEventType(ChatActivityType.RECORDING);
        event.setGroup(conversationViewModel.isGroup());
        event.setConversationId(conversationViewModel.getId());

        if (conversationViewModel.isGroup()) {
            event.setToUser(conversationViewModel.getId());
        } else {
            if (conversationViewModel.getUserViewModel() != null) {
                event.setToUser(conversationViewModel.getUserViewModel().getId());
            }
        }

        subscribe(sendTypingEventInteractor.executeCompletable(event), new MessageSendSubscriber());
    }

    private ChatMessage generateMessageItem(String text, ChatMessageViewModel replyMessage) {
        // Every outgoing message gets a random id, the SENDING status and the server time from the
        // NTP provider, so ordering follows the server clock rather than the device clock.
        ChatMessage messageModel = new ChatMessage();
        messageModel.setMessageId(UUID.randomUUID().toString());
        messageModel.setStatus(MessageStatus.SENDING);
        messageModel.setText(text != null ? text : "");
        messageModel.setTimestamp(client.getNtpTimeProvider().getServerTime());
        messageModel.setConversationId(conversationViewModel.getId());
        messageModel.setFrom(client.getUserId());
        messageModel.setFromUserId(client.getUserId());

        if (conversationViewModel.isGroup()) {
            messageModel.setTo(conversationViewModel.getId());
            messageModel.setChatType(ChatType.GROUP.getType());
            messageModel.setMessageType(ChatMessageType.GROUP_CHAT.getType());
        } else if (conversationViewModel.getUserViewModel() != null) {
            messageModel.setTo(conversationViewModel.getUserViewModel().getId());
            messageModel.setChatType(ChatType.CHAT.getType());
            messageModel.setMessageType(ChatMessageType.CHAT.getType());
        }

        // A reply is turned into a reply service attached to the new message.
        if (replyMessage != null) {
            messageModel.setReplyService(ServiceMapper.generateReplyService(replyMessage));
        }

        messageModel.setHasTag(ChatMessageUtils.hasTag(text));
        return messageModel;
    }

    private SendFileMessageRequest generateSendFileMessageRequest(String path, AttachmentType fileType, String messageText, ChatMessageViewModel replyMessage) {
        // Unlike generateMessageItem, no status or timestamp is set here and the reply message is
        // passed as it is; the view sends the request through sendFileMessage.
        SendFileMessageRequest messageModel = new SendFileMessageRequest();
        messageModel.setMessageId(UUID.randomUUID().toString());
        messageModel.setText(messageText);
        messageModel.setConversationId(conversationViewModel.getId());
        messageModel.setFrom(client.getUserId());

        if (conversationViewModel.isGroup()) {
            messageModel.setTo(conversationViewModel.getId());
            messageModel.setChatType(ChatType.GROUP);
            messageModel.setMessageType(ChatMessageType.GROUP_CHAT);
        } else if (conversationViewModel.getUserViewModel() != null) {
            messageModel.setTo(conversationViewModel.getUserViewModel().getId());
            messageModel.setChatType(ChatType.CHAT);
            messageModel.setMessageType(ChatMessageType.CHAT);
        }

        messageModel.setFilePath(path);
        messageModel.setFileType(fileType);
        messageModel.setReplyMessage(replyMessage);

        return messageModel;
    }

    public void onImageItemClick(ChatMessageViewModel message) {
        // Only loaded files open the media browser, which receives all media of the conversation.
        if (message.getFileInformationViewModel().getStatus() == FileLoadStatus.LOADED) {
            subscribe(
                getMediaFilesInteractor.executeSingle(message.getConversationId()),
                new MediaBrowserSubscriber()
            );
        }
    }

    public void saveDraft(String message) {
        // Saved on the io scheduler with errors only logged; nothing waits for completion.
        saveDraftMessageInteractor
            .executeCompletable(new SaveDraftUseCase.DraftParams(conversationViewModel.getId(), message))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(new DraftSubscriber());
    }

    public void sendImage(Uri uri, ChatMessageViewModel replyMessage) {
        // The Uri is resolved to a file path with the view's context before the request is built.
        String filePath = FileInfoUtils.getFilePath(getView().getContext(), uri);
        getView().sendFileMessage(generateSendFileMessageRequest(filePath, AttachmentType.IMAGE, "", replyMessage));
    }

    public void sendVideo(Uri uri, ChatMessageViewModel replyMessage) {
        String filePath = FileInfoUtils.getFilePath(getView().getContext(), uri);
        getView().sendFileMessage(generateSendFileMessageRequest(filePath, AttachmentType.VIDEO, "", replyMessage));
    }

    public void onActionWithdraw() {
        getView().navigateToWithdraw(client.getProvider().getCountryCode());
    }

    public void onActionReportClicked(ChatMessageViewModel message) {
        // Reporting is enabled only in a one-to-one chat with a user other than the two hard-coded
        // ids; the message id is passed in every case.
        boolean enable = conversationViewModel.getType() == ChatType.CHAT &&
            userViewModel != null &&
            !userViewModel.getId().equals("+70000000000") &&
            !userViewModel.getId().equals("+70000000001");

        getView().showReportMessageDialog(enable, message.getId());
    }

    public void onActionReplyClicked(ChatMessageViewModel message) {
        String currentUserId = client.getUserId();
        view.updateReplyView(message, currentUserId);
    }

    public void onActionForwardClicked(ArrayList<ChatMessageViewModel> messages) {
        getView().navigateToForwardMessages(messages);
    }

    public void sendAudio(Uri uri, ChatMessageViewModel replyMessage) {
        String filePath = FileInfoUtils.getFilePath(getView().getContext(), uri);
        getView().sendFileMessage(generateSendFileMessageRequest(filePath, AttachmentType.AUDIO, "", replyMessage));
    }

    public void sendFile(Uri uri, ChatMessageViewModel replyMessage) {
        String filePath = FileInfoUtils.getFilePath(getView().getContext(), uri);
        getView().sendFileMessage(generateSendFileMessageRequest(filePath, AttachmentType.FILE, "", replyMessage));
    }

    public void sendContactMessage(ContactInformationViewModel contactViewModel, ChatMessageViewModel replyMessage) {
        // Sent on io with errors only logged; the location and forward senders below follow the
        // same pattern.
        ContactService contactService = ServiceMapper.generateContactService(contactViewModel);
        ChatMessage messageModel = generateMessageItem("", replyMessage);
        messageModel.setMessageType(ChatMessageType.CONTACT.getType());
        messageModel.setService(contactService);

        sendMessageInteractor
            .executeCompletable(messageModel)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                () -> {},
                (e) -> {
                    Log.e(TAG, "sendContactMessage: ", e);
                }
            );
    }

    public void setRemoteMic(boolean isMicEnabled) {
        remoteMic = isMicEnabled;
    }

    public void setRemoteSound(boolean isSoundEnabled) {
        remoteSound = isSoundEnabled;
    }

    public boolean isRemoteMic() {
        return remoteMic;
    }

    public boolean isRemoteSound() {
        return remoteSound;
    }

    public void sendLocationMessage(LocationModel location, ChatMessageViewModel replyMessage) {

        LocationService locationService = ServiceMapper.generateLocationService(location);

        ChatMessage messageItem = generateMessageItem("", replyMessage);
        messageItem.setMessageType(ChatMessageType.LOCATION.getType());
        messageItem.setService(locationService);

        sendMessageInteractor
            .executeCompletable(messageItem)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                () -> {},
                (e) -> {
                    Log.e(TAG, "sendLocationMessage: ", e);
                }
            );
    }

    public void sendVoice(File file, ChatMessageViewModel replyMessage) {
        // Called from stopRecord once the recording has passed the length check.
        getView().sendFileMessage(generateSendFileMessageRequest(file.getAbsolutePath(), AttachmentType.VOICE, "", replyMessage));
    }

    @SuppressLint("CheckResult")
    public void sendTextMessage(String text, LinkPreview linkPreview, ChatMessageViewModel replyMessage) {
        // Blank text is dropped and the sent text is trimmed.
        if (TextUtils.isEmpty(text.trim())) return;

        ChatMessage messageItem = generateMessageItem(text.trim(), replyMessage);

        if (linkPreview != null) {
            LinkService linkService = ServiceMapper.generateLinkPreviewService(linkPreview);
            linkService.checkNulls();
            messageItem.setService(linkService);
        }

        // Preview state is reset before sending so the next link typed gets a fresh preview.
        extractedUrl = "";
        textCrawler.cancel();
        getView().hideLinkPreview();

        sendMessageInteractor
            .executeCompletable(messageItem)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                () -> {},
                (e) -> {
                    Log.e(TAG, "sendTextMessage: ", e);
                }
            );
    }

    public boolean isConnected() {
        return connectionStateInteractor.isConnected();
    }

    public AppSession getClient() {
        return client;
    }

    public void sendImage(String filePath, String messageText, ChatMessageViewModel replyMessage) {
        getView().sendFileMessage(generateSendFileMessageRequest(filePath, AttachmentType.IMAGE, messageText, replyMessage));
    }

    public void sendVideo(String filePath, String messageText, ChatMessageViewModel replyMessage) {
        getView().sendFileMessage(generateSendFileMessageRequest(filePath, AttachmentType.VIDEO, messageText, replyMessage));
    }

    public void sendFile(String filePath, ChatMessageViewModel replyMessage) {
        getView().sendFileMessage(generateSendFileMessageRequest(filePath, AttachmentType.FILE, "", replyMessage));
    }

    public void sendMessageItem(ChatMessage message) {
        // Null from the prepare methods ends here; after every successful send, including money
        // and stock cards, the coin list is refreshed.
        if (message == null) return;
        sendMessageInteractor.executeCompletable(message).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(() -> updateCryptoList(), (e) -> Log.e(TAG, "sendTextMessage: ", e));
    }

    public void sendDemoCrypto() {

        // In USD mode the amount passed is price × 0.001, which is converted back; in coin mode
        // 0.001 is passed directly. The result is 0.001 BTC, which matches the sticker text.
        // Any exception, such as a missing coin, is swallowed, and nothing is sent.
        Coin cryptoViewModel = client.getCryptoViewModelByCode("BTC");
        try {
            AnalyticsEvents.sendCryptoEvent(AnalyticsEvents.SEND_CRYPTO_FROM_STICKER);
            sendMessageItem(
                    prepareCryptoMessageItem(
                            isValueInUsd ? "" + MoneyFormatter.safeGetDoubleValue(cryptoViewModel.getCostInUsd()) * 0.001 : "0.001",
                            cryptoViewModel
                    )
            );
        } catch (Exception ex) {
            //DO NOTHING
        }
    }

    public void sendDemoObterel() {
        // The amount is the USD price of 0.01 units; while isValueInUsd is true,
        // prepareObterelMessageItem divides it back by the price, giving 0.01 units. Any exception
        // is swallowed and nothing is sent.
        Coin obterelViewModel = client.getObterelViewModelByCode("KSPI.IL");
        try {
            AnalyticsEvents.sendObterelEvent(AnalyticsEvents.SEND_OBTEREL_FROM_STICKER);
            sendMessageItem(
                    prepareObterelMessageItem(
                            "" + ObterelFormatter.safeGetDoubleValue(obterelViewModel.getCostInUsd()) * 0.01,
                            obterelViewModel
                    )
            );
        } catch (Exception ex) {
            //DO NOTHING
        }
    }

    public void onBlockClicked() {
        getView().showBlockUserDialog(userViewModel);
    }

    public void onFileMoreActionSelected(ChatMessageViewModel chatMessageViewModel, FileMoreAction option) {
        // Reply and forward reuse the same view calls as the message menu; forward wraps the
        // single message in a list.
        switch (option) {
            case REPLY:
                getView().updateReplyView(chatMessageViewModel, client.getUserId());
                break;
            case FORWARD:
                ArrayList<ChatMessageViewModel> messages = new ArrayList<>();
                messages.add(chatMessageViewModel);
                getView().navigateToForwardMessages(messages);
                break;
            case SHARE:
                getView().shareFile(chatMessageViewModel);
                break;
            case SAVE_TO_DOWNLOADS:
                getView().saveFileToDownloads(chatMessageViewModel);
                break;
        }
    }

    public void onFileMoreClicked(ChatMessageViewModel chatMessageViewModel) {
        getView().showFileMoreOptions(chatMessageViewModel);
    }

    public void forwardMessage(ChatMessageViewModel selectedMessage) {
        // The first attachment found decides the type, checked in the order file, contact,
        // location, link; a link keeps the default chat type and only adds its service. The
        // forward service records the original message id and author.
        ChatMessage messageItem = generateMessageItem(selectedMessage.getText(), null);

        if (selectedMessage.getFileInformationViewModel() != null) {
            messageItem.setMessageType(ChatMessageType.FILE.getType());
            messageItem.setService(
                ServiceMapper.generateFileService(selectedMessage.getFileInformationViewModel())
            );
        } else if (selectedMessage.getContactInformationViewModel() != null) {
            messageItem.setMessageType(ChatMessageType.CONTACT.getType());
            messageItem.setService(
                ServiceMapper.generateContactService(selectedMessage.getContactInformationViewModel())
            );
        } else if (selectedMessage.getLocationInformationViewModel() != null) {
            messageItem.setMessageType(ChatMessageType.LOCATION.getType());
            messageItem.setService(
                ServiceMapper.generateLocationService(selectedMessage.getLocationInformationViewModel())
            );
        } else if (selectedMessage.getLinkInformationViewModel() != null) {
            LinkService linkService =
                ServiceMapper.generateLinkPreviewService(selectedMessage.getLinkInformationViewModel());
            messageItem.setService(linkService);
        }

        ForwardService forwardService = new ForwardService();
        forwardService.setMessageId(selectedMessage.getId());
        forwardService.setAuthor(selectedMessage.getUserViewModel().getId());
        messageItem.setForwardService(forwardService);

        sendMessageInteractor
            .executeCompletable(messageItem)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(
                () -> {},
                (e) -> Log.e(TAG, "forwardMessage: ", e)
            );
    }

    public void showConversationProfile() {
        // Groups open the group profile; one-to-one chats open a user profile only for ordinary
        // users, and for the service ids listed nothing happens.
        if (conversationViewModel.isGroup()) {
            getView().navigateToGroupProfile(conversationViewModel);
        } else {
            if (conversationViewModel.getUserViewModel() != null) {
                String botId = conversationViewModel.getUserViewModel().getId();

                if (!UserStatusUtils.isTypiSupport(botId) &&
                    !UserStatusUtils.isTypiPay(botId) &&
                    !UserStatusUtils.isCrypto(botId) &&
                    !UserStatusUtils.isObterel(botId) &&
                    !UserStatusUtils.isCryptoExchange(botId) &&
                    !UserStatusUtils.isStockExchange(botId) &&
                    !UserStatusUtils.isAtaixExchange(botId)) {
                    getView().navigateToUserProfile(conversationViewModel);
                }
            }
        }
    }

    public void clearHistory() {
        // On success the view clears its message list; errors are shown to the user.
        subscribe(
                clearHistoryInteractor.executeSingle(conversationViewModel.getId()),
                new ClearHistorySubscriber()
        );
    }

    public void deleteChat() {
        // deleteChat and deleteGroup run the same use case; DeleteChatSubscriber navigates back
        // when the stream completes.
        subscribe(
                deleteChatInteractor.execute(conversationViewModel.getId()),
                new DeleteChatSubscriber()
        );
    }

    public void deleteGroup() {
        subscribe(
                deleteChatInteractor.execute(conversationViewModel.getId()),
                new DeleteChatSubscriber()
        );
    }

    public void leaveGroup() {
        subscribe(
                leaveGroupInteractor.executeCompletable(conversationViewModel.getId()),
                new LeaveGroupSubscriber()
        );
    }

    public void deleteAndLeaveGroup() {
        // Leaves and deletes in one step; like delete, the screen closes on completion.
        subscribe(
                leaveAndDeleteConversationInteractor.execute(conversationViewModel.getId()),
                new DeleteChatSubscriber()
        );
    }

    public void findMember(String query) {
        // Matches a case-insensitive substring of each member's full name or id; an empty query
        // shows all members and no match hides the list.
        if (members == null) return;

        if (query.length() == 0) {
            getView().showMembers(members);
        } else {
            List<ConversationMember> filteredMembers = new ArrayList<>();
            for (ConversationMember member : members) {
                if (ChatUtils.getFullNameOrId(member).toLowerCase().contains(query.toLowerCase())) {
                    filteredMembers.add(member);
                }
            }
            if (filteredMembers.isEmpty()) {
                getView().hideMembers();
            } else {
                getView().showMembers(filteredMembers);
            }
        }
    }

    public void reportUser(boolean blockAndDelete) {
        // ReportUserSubscriber closes the screen when the use case returns true.
        String userId = userViewModel.getId();

        ReportUserUseCase.ReportUserParams params = new ReportUserUseCase.ReportUserParams(userId)
            .setConversationId(conversationViewModel.getId())
            .setBlockAndDelete(blockAndDelete);

        subscribe(reportUserInteractor.executeSingle(params), new ReportUserSubscriber());
    }

    public void reportMessage(String msg, boolean blockAndDelete) {

        ReportMessageUseCase.Params params = new ReportMessageUseCase.Params(msg)
            .setConversationId(conversationViewModel.getId())
            .setBlockAndDelete(blockAndDelete);

        // The user id is attached only when a user model is known.
        if (userViewModel != null) {
            params.setUserId(userViewModel.getId());
        }

        subscribe(reportMessageInteractor.executeSingle(params), new ReportMessageSubscriber());
    }

    public void unblockUser() {
        subscribe(unbanUserInteractor.executeCompletable(userViewModel.getId()), new UnblockUserSubscriber());
    }

    public void blockUser() {
        subscribe(banUserInteractor.executeCompletable(userViewModel.getId()), new BlockUserSubscriber());
    }

    public void removeConversationNotifications(String conversationId) {
        // Emits NOT_ALERT on the session before the view removes the notifications.
        client.getNewMessageEvents().onNext(AlertState.NOT_ALERT);
        getView().removeConversationNotifications(conversationId);
    }

    void handleQuestionnaireItem(FaqItem item) {
        // A mailto answer opens email and a few fixed answers trigger actions. "money", "crypto"
        // and "stock" play a two-step exchange: the question as the user's own fake message, then
        // one second later an incoming reply, both with amounts from the demo arrays at the
        // current index.
        if (item.getAnswer().startsWith("mailto:")) {
            String email = item.getAnswer().replace("mailto:", "");
            getView().navigateToEmail(email);
        } else {
            if (item.getAnswer().equals("contact-us")) {
                getView().showContactUsDialog();
                AnalyticsEvents.faqQuestionDemoEvent(AnalyticsEvents.FAQ_QUESTION_CONTACT_US);
            } else if (item.getAnswer().equals("card-details")) {
                handleCardDetails();
            } else if (item.getAnswer().equals("money")) {

                AnalyticsEvents.faqQuestionDemoEvent(AnalyticsEvents.FAQ_QUESTION_DEMO);

                // defer builds the request at subscription time; the index is then advanced by
                // DemoAmountSubscriber only after the whole exchange completes.
                subscribe(
                    io.reactivex.Completable
                        .defer(() -> {
                            String amount = AppConstants.DEMO_AMOUNT_SEND[demoAmountIndex];
                            MessageData request = generateFakeMcDuckMessageRequest(item.getQuestion(), true, amount);
                            return receiveFakeMessageInteractor.executeCompletable(request);
                        })
                        .andThen(io.reactivex.Observable.timer(1L, TimeUnit.SECONDS))
                        .flatMapCompletable((v) -> {
                            String amount = AppConstants.DEMO_AMOUNT_RECEIVE[demoAmountIndex];
                            MessageData request = generateFakeMcDuckMessageRequest(item.getQuestion(), false, amount);
                            return receiveFakeMessageInteractor.executeCompletable(request);
                        }),
                    new DemoAmountSubscriber()
                );

            } else if (item.getAnswer().equals("crypto")) {

                // The question text is mapped to a coin code; the same code is used for the sent
                // and the received card and for the analytics event.
                Map<String, String> coinCodeMap = new HashMap<>();
                coinCodeMap.put("Bitcoin (Биткойн)", "BTC");
                coinCodeMap.put("Binance Coin (Бинанс койн)", "BNB");
                coinCodeMap.put("Ethereum (Эфир)", "ETH");
                coinCodeMap.put("Ripple (Риппл)", "XRP");
                coinCodeMap.put("Litecoin (Лайткойн)", "LTC");
                coinCodeMap.put("Cardano (Кардано)", "ADA");
                coinCodeMap.put("Solana (Солана)", "SOL");
                coinCodeMap.put("Monero (Монеро)", "XMR");
                coinCodeMap.put("Dogecoin (Доджкойн)", "DOGE");

                String code = coinCodeMap.get(item.getQuestion());
                subscribe(
                    io.reactivex.Completable
                        .defer(() -> {
                            double amount = AppConstants.DEMO_CRYPTO_SEND[demoCryptoIndex];
                            MessageData request = generateFakeCryptoMessageRequest(item.getQuestion(), true, amount, code);
                            AnalyticsEvents.pingPongCryptoEvent(code);
                            return receiveFakeMessageInteractor.executeCompletable(request);
                        })
                        .andThen(io.reactivex.Observable.timer(1L, TimeUnit.SECONDS))
                        .flatMapCompletable((v) -> {
                            double amount = AppConstants.DEMO_CRYPTO_RECEIVE[demoCryptoIndex];
                            MessageData request = generateFakeCryptoMessageRequest(item.getQuestion(), false, amount, code);
                            return receiveFakeMessageInteractor.executeCompletable(request);
                        }),
                    new DemoCryptoSubscriber()
                );
            } else if (item.getAnswer().equals("stock")) {
                // Same as the coin branch, with stock codes and the stock demo arrays.
                Map<String, String> coinCodeMap = new HashMap<>();
                coinCodeMap.put("Tesla (Тесла)", "TSLA");
                coinCodeMap.put("Apple (Эппл)", "AAPL");
                coinCodeMap.put("Freedom Holding (Фридом Холдинг)", "FRHC");
                coinCodeMap.put("Kaspi (Каспи)", "KSPI.IL");
                coinCodeMap.put("Microsoft (Майкрософт)", "MSFT");
                coinCodeMap.put("Toyota Motor Corp (Тойота Мотор Корп)", "TM");
                coinCodeMap.put("Nike Inc (Найк)", "NKE");
                coinCodeMap.put("Coca–Cola (Кока Кола)", "KO");
                coinCodeMap.put("McDonald’s (Макдональдс)", "MCD");

                String code = coinCodeMap.get(item.getQuestion());

                subscribe(
                        io.reactivex.Completable
                                .defer(() -> {
                                    double amount = AppConstants.DEMO_STOCK_SEND[demoStockIndex];
                                    MessageData request = generateFakeStockMessageRequest(item.getQuestion(), true, amount, code);
                                    AnalyticsEvents.pingPongStockEvent(code);
                                    return receiveFakeMessageInteractor.executeCompletable(request);
                                })
                                .andThen(io.reactivex.Observable.timer(1L, TimeUnit.SECONDS))
                                .flatMapCompletable((v) -> {
                                    double amount = AppConstants.DEMO_STOCK_RECEIVE[demoStockIndex];
                                    MessageData request = generateFakeStockMessageRequest(item.getQuestion(), false, amount, code);
                                    return receiveFakeMessageInteractor.executeCompletable(request);
                                }),
                        new DemoStockSubscriber()
                );
            } else {
                // Any other answer plays the question as the user's own message and the answer
                // text as the reply one second later.
                subscribe(
                    io.reactivex.Completable
                        .defer(() -> {
                            MessageData request = generateFakeMessageRequest(item.getQuestion(), true);
                            return receiveFakeMessageInteractor.executeCompletable(request);
                        })
                        .andThen(io.reactivex.Observable.timer(1L, TimeUnit.SECONDS))
                        .flatMapCompletable((v) -> {
                            MessageData request = generateFakeMessageRequest(item.getAnswer(), false);
                            return receiveFakeMessageInteractor.executeCompletable(request);
                        }),
                    new QuestionnaireReceiveSubscriber()
                );

                // This analytics event fires only for answers starting with that fixed text.
                if (item.getAnswer().startsWith("TypiPay предоставляет самые вкусные кэшбэки:")) {
                    AnalyticsEvents.faqQuestionDemoEvent(AnalyticsEvents.FAQ_QUESTION_CASHBACK);
                }
            }
        }
    }

    void receiveDemoSupportMessages() {
        // Each subscription to the timer starts its own one-second delay: the title message comes
        // after one second and the money card one second after that. SendDemoMoneySubscriber then
        // clears the provider flag.
        io.reactivex.Observable<Long> timer = io.reactivex.Observable.timer(1L, TimeUnit.SECONDS);

        subscribe(
            timer
                .flatMapCompletable((v) -> receiveDemoTitleMessage())
                .andThen(timer)
                .flatMapCompletable((v) -> receiveDemoMcDuckMessage()),
            new SendDemoMoneySubscriber()
        );
    }

    void receiveCryptoSupportMessages() {
        // A single incoming coin card after one second; the stock version below works the same
        // way.
        io.reactivex.Observable<Long> timer = io.reactivex.Observable.timer(1L, TimeUnit.SECONDS);

        subscribe(
            timer
                .flatMapCompletable((v) -> receiveDemoCryptoMessage()),
            new SendDemoCryptoSubscriber()
        );
    }

    void receiveStockSupportMessages() {
        io.reactivex.Observable<Long> timer = io.reactivex.Observable.timer(1L, TimeUnit.SECONDS);

        subscribe(
                timer
                        .flatMapCompletable((v) -> receiveDemoStockMessage()),
                new SendDemoStockSubscriber()
        );
    }

    public void checkCallAvailability() {
        // Only hides the call buttons; nothing here shows them again.
        if (client.getUserId().equalsIgnoreCase("+70000000000") ||
            client.getUserId().equalsIgnoreCase(userViewModel.getId()) ||
            userViewModel.getId().equalsIgnoreCase("+70000000000") ||
            userViewModel.getId().equalsIgnoreCase("+70000000001") ||
            userViewModel.isBanned()) {
            getView().hideCallAction();
            getView().hideVideoCallAction();
        }
    }

    public void checkVeniceAvailability() {
        invalidateVeniceState();
    }

    public void checkCryptoStatus(boolean send) {
        // sendDemo is shared by the coin and stock flows; the status and list subscribers consume
        // it to send the demo card once the wallet is ready.
        sendDemo = send;
        subscribe(
                getCryptoStatusInteractor.execute(null),
                new CryptoStatusSubscriber()
        );
    }

    public void checkObterelStatus(boolean send) {
        sendDemo = send;
        subscribe(
                getObterelStatusInteractor.execute(null),
                new ObterelStatusSubscriber()
        );
    }

    public void checkIsDemoTransfer(double val) {
        // Two independent checks: the first logs a chat transfer when money is disabled and the
        // value did not come from the dialog; the second logs dialog transfers of 5000 or 15000
        // and clears the flag for those two values only.
        if (!getClient().isTypiPayEnabled() && !appProvider.isFromDemoTransferDialog(val)) {
            AnalyticsEvents.demoTransferEvent(AnalyticsEvents.DEMO_TRANSFER_FROM_CHAT);
        }
        if (appProvider.isPullingShown(1) && appProvider.isFromDemoTransferDialog(val)) {
            if (val == 5000) {
                AnalyticsEvents.demoTransferEvent(AnalyticsEvents.DEMO_TRANSFER_FROM_DIALOG_5);
                appProvider.setFromDemoTransferDialog(val, false);
            } else if (val == 15000) {
                AnalyticsEvents.demoTransferEvent(AnalyticsEvents.DEMO_TRANSFER_FROM_DIALOG_15);
                appProvider.setFromDemoTransferDialog(val, false);
            }
        }
    }

    public void setFromDemoTransfer(double amount) {
        appProvider.setFromDemoTransferDialog(amount, true);
    }

    public void checkOtherActions() {
        if (conversationViewModel.getType() == ChatType.CHAT && userViewModel.getId().equalsIgnoreCase("+70000000001")) {
            getView().hideOtherActions();
        }
    }

    public void setMcDuckMode(boolean isMcDuckMode) {

        // A repeated call with the same mode does nothing; entering recomputes the panel with zero
        // and leaving resets amount and hides the panel.
        if (mcDuckMode == isMcDuckMode) return;

        mcDuckMode = isMcDuckMode;
        if (mcDuckMode) {
            onMoneyValueChanged(0);
        } else {
            amount = 0;
            getView().hideMoneyArea();
        }
    }

    public void onMoneyValueChanged(double amount) {
        this.amount = amount;

        // Example: with a minimum of 100 and a limit of 500000, 50 leaves the button disabled
        // while 100 enables it.
        boolean btnEnabled = amount >= minAmount && amount <= client.getTransactionMessageLimit();
        getView().showBalanceView(client.getUserId(), cardNumber, client.isShowBalancePanel(), client.getBalance(), amount, btnEnabled);
    }

    public void sendMcDuckMessage(String amount) {
        if (!CurrencyFormatter.isMoney(amount)) return;

        ChatMessage message = generateMessageItem("", null);
        message.setText("");
        message.setMessageType(ChatMessageType.MC_DUCK.getType());

        McDuckService mcDuckService = new McDuckService();
        mcDuckService.setAmount(amount);
        mcDuckService.setStatus(McDuckPaymentStatus.IN_PROGRESS.getStatus());
        mcDuckService.setDialogId("");

        // The session token is attached only while the payment session is active.
        if (venusSession.isActive()) {
            mcDuckService.setMcdToken(venusSession.getToken());
        }

        message.setService(mcDuckService);
        sendMessageItem(message);
    }

    void invalidateVeniceState() {
        // Venice is forced OFF and its action hidden when it is disabled, a call is running or the
        // other user is banned. Otherwise the action is shown; with Venice ON the transition
        // follows the other user's state and the calling indicator is cleared, and with it OFF the
        // indicator follows the other user's state.
        if (!mVeniceEnabled || typiCallClient.isProcessing() || (userViewModel != null && userViewModel.isBanned())) {
            getView().toggleVenice(ToggleState.OFF);
            isVeniceVisible = false;
            getView().hideVeniceAction();
            return;
        }

        isVeniceVisible = true;
        getView().showVeniceAction();

        if (client.getVeniceState() == ToggleState.ON)  {
            getView().toggleVenice(client.getVeniceState());
            getView().toggleVeniceTransition(userViewModel.getVeniceState() == ToggleState.ON, isVeniceExpanded, false);
            getView().toggleVeniceCalling(false);

            // For the first hard-coded id the view imitates a Venice answer after five seconds.
            if (userViewModel.getId().equals("+70000000000")) {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    getView().imitateVenice();
                }, 5000);
            }
        } else {
            getView().toggleVeniceCalling(userViewModel.getVeniceState() == ToggleState.ON);
        }
    }

    public boolean isVeniceConnected() {
        return isVeniceConnected;
    }

    public void setVeniceConnected(boolean isConnected) {
        isVeniceConnected = isConnected;
    }

    public void setVeniceExpanded(boolean isExpanded) {
        // The layout is redrawn at once with the other user's current state.
        this.isVeniceExpanded = isExpanded;

        getView().toggleVeniceTransition(userViewModel.getVeniceState() == ToggleState.ON, isVeniceExpanded, false);
    }

    public void toggleVeniceTransitionForced() {
        // Same redraw, with the force flag set.
        getView().toggleVeniceTransition(userViewModel.getVeniceState() == ToggleState.ON, isVeniceExpanded, true);
    }

    public void turnOnVenice(boolean turnOnVenice) {
        if (turnOnVenice && client.getVeniceState() == ToggleState.OFF) {
            getView().switchVenice();
        }
    }

    public void switchVenice() {
        // SwitchVeniceSubscriber applies the new state returned by the use case.
        subscribe(switchVeniceInteractor.executeSingle(null), new SwitchVeniceSubscriber());
    }

    public boolean isVeniceVisible() {
        return isVeniceVisible;
    }

    public void showVeniceLayout() {
        // Disposing first restarts the hide timer, so repeated calls keep the layout visible for
        // five seconds after the last one.
        dispose(veniceLayoutDisposable);
        getView().setVeniceLayoutVisible(true);
        // hides the layout again after five seconds
        veniceLayoutDisposable = io.reactivex.Completable
            .timer(5L, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(() -> getView().setVeniceLayoutVisible(false));
    }

    public void hideVeniceLayout() {
        dispose(veniceLayoutDisposable);
        getView().setVeniceLayoutVisible(false);
    }

    public void updateVeniceViews() {
        getView().initVeniceUi(
            client.getProvider().isVeniceLocalAudioEnabled(),
            client.getProvider().isVeniceRemoteAudioEnabled(),
            isVeniceExpanded
        );
    }

    public void toggleBalancePanel() {
        // The new value is stored in both the session and the provider before the view follows.
        boolean setIsVisible = !client.isShowBalancePanel();
        client.setShowBalancePanel(setIsVisible);
        client.getProvider().setShowBalancePanel(setIsVisible);
        view.toggleBalancePanel(setIsVisible);
    }

    @Override
    public void onDestroy() {
        // Both demo dialog flags are reset so a later screen starts clean; the crawler and the
        // Venice timer are stopped before the base class cleans up.
        appProvider.setFromDemoTransferDialog(5000.0, false);
        appProvider.setFromDemoTransferDialog(15000.0, false);
        extractedUrl = "";
        textCrawler.cancel();
        dispose(veniceLayoutDisposable);
        super.onDestroy();
    }

    /**
     * Set when onViewReady receives a coin extra; only changes the analytics origin of sends.
     */
    private boolean fromCryptoWallet = false;

    private boolean fromObterelWallet = false;

    /**
     * Set by checkCryptoStatus and checkObterelStatus and cleared by whichever subscriber sends
     * the demo card first.
     */
    private boolean sendDemo = false;

    /**
     * Opens transaction details for a receipt; errors are only logged.
     */
    class TransactionSubscriber extends DisposableSingleObserver<VenusTransaction> {

        private final String PREFIX = TransactionSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(VenusTransaction transactionModel) {
            navigateToTransactionDetails(transactionModel);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class MoneyValueSubscriber extends DisposableObserver<Float> {

        private final String PREFIX = MoneyValueSubscriber.class.getSimpleName();

        @Override
        public void onNext(Float value) {
            // The emitted value is not read: while in money mode the button state is recomputed
            // with the current amount after 100 ms.
            if (mcDuckMode) {
                new Handler().postDelayed(() -> {
                    onMoneyValueChanged(amount);
                }, 100);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Every emitted message goes straight to showInfoDialog.
     */
    class DialogInfoSubscriber extends DisposableObserver<ChatMessageViewModel> {

        private final String PREFIX = DialogInfoSubscriber.class.getSimpleName();

        @Override
        public void onNext(ChatMessageViewModel t) {
            showInfoDialog(t);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Carries the message amount from showInfoDialog to showDialogItem along with the loaded
     * dialog.
     */
    class DialogItemSubscriber extends DisposableSingleObserver<DialogItem> {

        private final String PREFIX = DialogItemSubscriber.class.getSimpleName();
        private final String amount;

        DialogItemSubscriber(String amount) {
            this.amount = amount;
        }

        @Override
        public void onSuccess(DialogItem conversationTime) {
            showDialogItem(conversationTime, amount);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    public void showInfoDialog(ChatMessageViewModel message) {
        // Money cards always request a dialog; coin and stock cards only when they have a
        // non-empty dialog id. The cards are checked in that order, and a message with none of
        // them does nothing.
        if(message.getMcDuckInformationViewModel() != null) {
            String amount = message.getMcDuckInformationViewModel().getAmount();
            subscribe(
                    getDialogItemForMessageInteractor.executeSingle(message),
                    new DialogItemSubscriber(amount));
        } else if(message.getCryptoInformationViewModel() != null) {
            String amount = message.getCryptoInformationViewModel().getAmount();
            if(message.getCryptoInformationViewModel().getDialogId() != null && !message.getCryptoInformationViewModel().getDialogId().isEmpty()) {
                subscribe(
                        getDialogItemForCryptoInteractor.executeSingle(message),
                        new DialogItemSubscriber(amount));
            }
        } else if(message.getObterelInformationViewModel() != null) {
            String amount = message.getObterelInformationViewModel().getAmount();
            if(message.getObterelInformationViewModel().getDialogId() != null && !message.getObterelInformationViewModel().getDialogId().isEmpty()) {
                subscribe(
                        getDialogItemForObterelInteractor.executeSingle(message),
                        new DialogItemSubscriber(amount));
            }
        }
    }

    public void showReceipt(String transactionId) {
        subscribe(getTransactionInteractor.executeSingle(transactionId), new TransactionSubscriber());
    }

    void navigateToTransactionDetails(VenusTransaction transactionModel) {
        getView().navigateToTransactionDetails(transactionModel);
    }

    class SwitchVeniceSubscriber extends DisposableSingleObserver<ToggleState> {

        final String PREFIX = SwitchVeniceSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(ToggleState toggleState) {
            // The view follows the returned state. Turning ON also records the Venice action and,
            // for the first hard-coded id, starts the five-second imitation; on error the view
            // gets null.
            getView().toggleVenice(toggleState);

            if (toggleState == ToggleState.ON) {
                getView().toggleVeniceTransition(userViewModel.getVeniceState() == ToggleState.ON, isVeniceExpanded, false);
                getView().toggleVeniceCalling(false);

                if (userViewModel.getId().equals("+70000000000")) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        getView().imitateVenice();
                    }, 5000);
                }

                subscribe(madeActionInteractor.executeCompletable(com.welvevan.data.models.DeepLinkAction.Venice.getName()), new MadeActionSubscriber());
            } else {
                getView().toggleVeniceCalling(userViewModel.getVeniceState() == ToggleState.ON);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            Log.e(TAG, "onError: " + PREFIX, throwable);
            getView().toggleVenice(null);
        }
    }

    class ConversationLoadSubscriber extends DisposableSingleObserver<Conversation> {

        final String PREFIX = ConversationLoadSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(Conversation conversationModel) {
            // initConversation sets the same field again; the assignment here is redundant but
            // keeps the field current before the call.
            conversationViewModel = conversationModel;
            initConversation(conversationModel);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    class MessagesLoadSubscriber extends DisposableSingleObserver<List<ChatMessageViewModel>> {

        final String PREFIX = MessagesLoadSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(List<ChatMessageViewModel> messages) {
            // After a page is shown, the unknown-user panel is shown for non-friends unless the
            // user is banned or passes isTypiPay.
            showMessagesInView(messages);
            if (userViewModel != null && userViewModel.getType() != ContactRelation.FRIEND) {
                getView().toggleUnknownUserView(
                        !userViewModel.isBanned() && !UserStatusUtils.isTypiPay(userViewModel.getId()));
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    class RecordTimeSubscriber extends DisposableObserver<String> {

        private final String PREFIX = RecordTimeSubscriber.class.getSimpleName();

        @Override
        public void onNext(String time) {
            // Each tick writes the formatted recording time into the view.
            getView().updateRecordTime(time);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }
    }

    class RecordingSubscriber extends DisposableObserver<Long> {

        private final String PREFIX = RecordingSubscriber.class.getSimpleName();

        @Override
        public void onNext(Long aLong) {
            // Each tick sends one recording event to the other side.
            sendRecordingEvent();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }
    }

    /**
     * Static, so it only logs and never touches the view.
     */
    static class MessageSendSubscriber extends DisposableCompletableObserver {

        final String PREFIX = MessageSendSubscriber.class.getSimpleName();

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    static class BlockUserSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = BlockUserSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    static class UnblockUserSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = UnblockUserSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class ReportUserSubscriber extends DisposableSingleObserver<Boolean> {

        private final String PREFIX = ReportUserSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(Boolean shouldClose) {
            getView().showMessage(context.getString(R.string.report_sent));
            if (shouldClose) {
                getView().navigateBack();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            getView().showMessage(context.getString(R.string.internet_connection_problem));
        }
    }

    class ReportMessageSubscriber extends DisposableSingleObserver<Boolean> {

        private final String PREFIX = ReportMessageSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(Boolean shouldClose) {
            getView().showMessage(context.getString(R.string.report_sent));
            if (shouldClose) {
                getView().navigateBack();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
            getView().showMessage(context.getString(R.string.internet_connection_problem));
        }
    }

    class ClearHistorySubscriber extends DisposableSingleObserver<String> {

        @Override
        public void onSuccess(String conversationId) {
            // The conversation id in the result is not read; the view clears all shown messages.
            getView().clearAdapterMessages();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
            getView().showError(ErrorMessages.getErrorMessage(e));
        }
    }

    class LeaveGroupSubscriber extends DisposableCompletableObserver {

        private String PREFIX = LeaveGroupSubscriber.class.getName();

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
            getView().showError(ErrorMessages.getErrorMessage(e));
        }
    }

    class DeleteChatSubscriber extends DisposableObserver<Chat> {

        private String PREFIX = DeleteChatSubscriber.class.getName();

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
            getView().navigateBack();
        }

        @Override
        public void onNext(Chat chat) {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
            getView().showError(ErrorMessages.getErrorMessage(e));
        }
    }

    static class ReadReceiptSubscriber extends DisposableCompletableObserver {

        final String PREFIX = ReadReceiptSubscriber.class.getSimpleName();

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    static class DraftSubscriber extends DisposableCompletableObserver {

        final String PREFIX = DraftSubscriber.class.getSimpleName();

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    class MediaBrowserSubscriber extends DisposableSingleObserver<List<ChatMessageViewModel>> {

        final String PREFIX = MediaBrowserSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(List<ChatMessageViewModel> messages) {
            getView().navigateToMediaBrowser(messages);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    class UserPhotosSubscriber extends DisposableSingleObserver<List<Photo>> {

        private final String PREFIX = UserPhotosSubscriber.class.getSimpleName();
        private final String photoId;

        UserPhotosSubscriber(String photoId) {
            this.photoId = photoId;
        }

        @Override
        public void onSuccess(List<Photo> photos) {
            // Opens the gallery at the first photo whose id matches; no match does nothing.
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).getPhotoId().equals(photoId)) {
                    getView().navigateToProfilePhotos(photos, i);
                    break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class OtherChatSubscriber extends DisposableSingleObserver<Conversation> {

        final String PREFIX = OtherChatSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(Conversation conversationModel) {
            getView().navigateToOtherChat(conversationModel);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }
    }

    class ConnectionStateSubscriber extends DisposableObserver<ConnectionState> {

        final String PREFIX = ConnectionStateSubscriber.class.getSimpleName();

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "onError: " + PREFIX, error);
        }

        @Override
        public void onNext(ConnectionState connectionState) {
            // After reconnecting in a one-to-one chat with Venice ON, the room is rejoined one
            // second later through startVenice.
            getView().showConnectionState(connectionState, conversationViewModel);

            if (conversationViewModel.getType() == ChatType.CHAT &&
                    connectionState == ConnectionState.CONNECTED &&
                    client.getVeniceState() == ToggleState.ON) {
                new Handler().postDelayed(ChatPresenter.this::startVenice, 1000);
            }
        }
    }

    static class TagUnknownFriendSubscriber extends DisposableCompletableObserver {

        private String PREFIX = TagUnknownFriendSubscriber.class.getName();

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "onError: " + PREFIX, error);
        }
    }

    class TimerSubscriber extends DisposableObserver<Long> {

        @Override
        public void onNext(Long time) {
            // Refreshes both status lines each minute; errors are ignored.
            getView().updateConversationStatus(conversationViewModel);
            getView().updateCaliforniaStatus(conversationViewModel);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }
    }

    class UserChangedSubscriber extends DisposableObserver<UserViewModel> {

        final String PREFIX = UserChangedSubscriber.class.getSimpleName();

        @Override
        public void onNext(UserViewModel userViewModel) {
            // Both the field and the conversation's user model are replaced, then the toolbar,
            // blocked state, unknown-user panel and Venice state are recomputed from the new user.
            ChatPresenter.this.userViewModel = userViewModel;
            conversationViewModel.setUserViewModel(userViewModel);
            getView().updateToolbarDetails(conversationViewModel);
            getView().showBlockedStatus(userViewModel.isBanned());
            getView().toggleUnknownUserView(
                    userViewModel.getType() != ContactRelation.FRIEND && !userViewModel.isBanned()
                    && !UserStatusUtils.isTypiPay(userViewModel.getId()));

            invalidateVeniceState();

            if (client.getVeniceState() == ToggleState.ON)  {
                getView().toggleVeniceTransition(userViewModel.getVeniceState() == ToggleState.ON, isVeniceExpanded, false);
                getView().toggleVeniceCalling(false);
            } else {
                getView().toggleVeniceCalling(userViewModel.getVeniceState() == ToggleState.ON);
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class ConversationDeletedSubscriber extends DisposableObserver<Conversation> {

        final String PREFIX = ConversationDeletedSubscriber.class.getSimpleName();

        @Override
        public void onNext(Conversation conversationModel) {
            // Deletion elsewhere closes this screen.
            getView().navigateBack();
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
            getView().showError(ErrorMessages.getErrorMessage(e));
        }

        @Override
        public void onComplete() {

        }
    }

    class ConversationChangedSubscriber extends DisposableObserver<Conversation> {

        final String PREFIX = ConversationChangedSubscriber.class.getSimpleName();

        @Override
        public void onNext(Conversation conversationModel) {
            // The whole conversation model is replaced; userViewModel is left as it was.
            conversationViewModel = conversationModel;
            getView().updateToolbarDetails(conversationViewModel);
            getView().checkAndInitMessageInputView(conversationViewModel);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class MembersSubscriber extends DisposableObserver<List<ConversationMember>> {

        final String PREFIX = MembersSubscriber.class.getSimpleName();

        @Override
        public void onNext(List<ConversationMember> conversationMembers) {
            onMemberLoaded(conversationMembers);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class TypingEventsSubscriber extends DisposableObserver<Map<String, HashMap<String, ChatEvent>>> {

        final String PREFIX = TypingEventsSubscriber.class.getSimpleName();

        @Override
        public void onNext(Map<String, HashMap<String, ChatEvent>> mapEvents) {
            // The map is keyed by conversation id; a non-empty set of events shows who is typing
            // and an empty one stops the indicator.
            if (mapEvents.get(conversationViewModel.getId()).values() == null) return;
            List<ChatEvent> events = new ArrayList<>(mapEvents.get(conversationViewModel.getId()).values());
            if (events.size() > 0) {
                refreshDisplayTypingInView(events);
            } else {
                displayTypingStoppedInView();
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }
    }

    class MessageEventsSubscriber extends DisposableObserver<ChatMessageViewModel> {

        private final String PREFIX = MessageEventsSubscriber.class.getSimpleName();

        @Override
        public void onNext(ChatMessageViewModel chatMessageViewModel) {
            // Every new message is appended, which also re-toggles the demo sticker.
            appendMessageInView(chatMessageViewModel);
            // a message of the current user in a chat with a non-friend updates the unknown-user panel
            if (userViewModel != null && userViewModel.getType() != ContactRelation.FRIEND &&
                ChatMessageUtils.isMe(chatMessageViewModel.getUserViewModel().getId())) {

                getView().toggleUnknownUserView(
                        !userViewModel.isBanned() && !UserStatusUtils.isTypiPay(userViewModel.getId()));
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            Log.d(TAG, "onComplete: " + PREFIX);
        }
    }

    class MessageStatusSubscriber extends DisposableObserver<ChatMessageViewModel> {

        @Override
        public void onNext(ChatMessageViewModel chatMessage) {
            // Status changes update the message with the MESSAGE_STATUS payload so the view can
            // redraw only that part.
            updateMessageInView(chatMessage, ObjectType.MESSAGE_STATUS);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
        }

        @Override
        public void onComplete() {

        }
    }

    class MessageChangedSubscriber extends DisposableObserver<MessageWrapper> {

        @Override
        public void onNext(MessageWrapper wrapper) {
            // The wrapper supplies both the updated message and the payload kind of the change.
            updateMessageInView(wrapper.getMessageViewModel(), wrapper.getMessagePayload());
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: ", e);
        }

        @Override
        public void onComplete() {

        }
    }

    class MessageDeletedSubscriber extends DisposableObserver<ConversationTime> {

        final String PREFIX = MessageDeletedSubscriber.class.getSimpleName();

        @Override
        public void onNext(ConversationTime deletedMessages) {
            // The view removes the messages described by the emitted value.
            getView().deleteMessages(deletedMessages);
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class HyperlinkActionSubscriber extends DisposableObserver<DeepLinkAction> {

        private final String PREFIX = HyperlinkActionSubscriber.class.getSimpleName();

        @Override
        public void onNext(DeepLinkAction deepLinkAction) {
            // Both card and share links open the card details; other actions are ignored.
            switch (deepLinkAction) {
                case card:
                case share:
                    handleCardDetails();
                    break;
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    private void handleCardDetails() {
        // Only KZ is handled. An active session shows the card at once; otherwise the onboarding
        // status chooses PIN entry or PIN setup, and any other status shows the card directly with
        // an analytics event.
        switch (client.getProvider().getCountryCode()) {
            case "KZ":
                if (venusSession.isActive()) {
                    getView().showCardData();
                } else {
                    switch (client.getOnboardingStatus()) {
                        case FINISHED:
                        case PIN_BLOCKED:
                        case RECOVERY_LIVE_FRAME:
                        case RECOVERY_CONFIRM:
                            getView().showEnterPin(PaymentStep.CardData);
                            break;
                        case SET_PIN:
                        case RECOVERY_SET_PIN:
                            getView().showSetPin(PaymentStep.CardData);
                            break;
                        default:
                            AnalyticsEvents.requisitesEvent(AnalyticsEvents.REQUISITES_FROM_TYPI_SUPPORT);
                            getView().showCardData();
                            break;
                    }
                }
                break;
        }
    }

    class QuestionnaireSubscriber extends DisposableSingleObserver<PortfolioGroups> {

        private final String PREFIX = QuestionnaireSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(PortfolioGroups response) {
            // The questionnaire is shown with a flag for the KZ provider.
            boolean isKazakhstan = client.getProvider().getCountryCode().equals("KZ");
            getView().showQuestionnaire(response, isKazakhstan);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class QuestionnaireClickSubscriber extends DisposableObserver<FaqItem> {

        private final String PREFIX = QuestionnaireClickSubscriber.class.getSimpleName();

        @Override
        public void onNext(FaqItem item) {
            // Each tapped item runs handleQuestionnaireItem.
            handleQuestionnaireItem(item);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    static class QuestionnaireReceiveSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = QuestionnaireReceiveSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class SendDemoMoneySubscriber extends DisposableCompletableObserver {

        private final String PREFIX = SendDemoMoneySubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            // Clearing the flag only on completion means a failed sequence plays again the next
            // time the chat opens; the coin and stock subscribers below work the same way.
            client.getProvider().setSendDemoMoney(false);
        }
    }

    class SendDemoCryptoSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = SendDemoCryptoSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            client.getProvider().setSendDemoCrypto(false);
        }
    }

    class SendDemoStockSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = SendDemoStockSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            client.getProvider().setSendDemoStock(false);
        }
    }

    class PullingMessageSubscriber extends DisposableSingleObserver<ChatMessageViewModel> {

        private final String PREFIX = PullingMessageSubscriber.class.getSimpleName();

        @Override
        public void onSuccess(ChatMessageViewModel message) {
            // Both the initial query and later events open the same pulling dialog.
            getView().showPullingDialog(message.getPullingInformationViewModel());
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }
    }

    class PullingEventSubscriber extends DisposableObserver<ChatMessageViewModel> {

        private final String PREFIX = PullingEventSubscriber.class.getSimpleName();

        @Override
        public void onNext(ChatMessageViewModel message) {
            getView().showPullingDialog(message.getPullingInformationViewModel());
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class DemoAmountSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = QuestionnaireReceiveSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            // Advances only after a completed round and wraps at the array end: with length 3 the
            // index goes 0, 1, 2, 0. An error leaves the index as it is.
            demoAmountIndex++;
            if (demoAmountIndex >= AppConstants.DEMO_AMOUNT_SEND.length) {
                demoAmountIndex = 0;
            }
        }
    }

    class DemoCryptoSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = DemoCryptoSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            demoCryptoIndex++;
            if (demoCryptoIndex >= AppConstants.DEMO_CRYPTO_SEND.length) {
                demoCryptoIndex = 0;
            }
        }
    }

    class DemoStockSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = DemoStockSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {
            demoStockIndex++;
            if (demoStockIndex >= AppConstants.DEMO_STOCK_SEND.length) {
                demoStockIndex = 0;
            }
        }
    }

    class MessageOtpSubscriber extends DisposableObserver<ChatMessageViewModel> {

        private final String PREFIX = MessageOtpSubscriber.class.getSimpleName();

        @Override
        public void onNext(ChatMessageViewModel message) {
            // Each OTP message from the stream opens OTP entry.
            getView().showEnterOtp(message);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class SessionEndedSubscriber extends DisposableObserver<Boolean> {

        private final String PREFIX = SessionEndedSubscriber.class.getSimpleName();

        @Override
        public void onNext(Boolean t) {
            // A session end asks for the PIN again only while the money panel is open.
            if (mcDuckMode) {
                getView().showEnterPin(PaymentStep.EnterAmount);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() {

        }
    }

    class CallStateSubscriber extends DisposableObserver<CallState> {

        final String PREFIX = CallStateSubscriber.class.getSimpleName();

        @Override
        public void onNext(CallState callState) {
            // Any call state change re-evaluates Venice, since a running call forces it off.
            invalidateVeniceState();
        }

        @Override
        public void onError(Throwable error) {
            Log.e(TAG, "onError: " + PREFIX, error);
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Shows the intro dialog after a start pack arrives for a wallet that was not yet opened, and
     * marks that wallet as opened.
     */
    class WalletIntroSubscriber extends DisposableSingleObserver<StartPackResponse> {

        boolean isCryptoWallet;

        public WalletIntroSubscriber(boolean isCryptoWallet) {
            this.isCryptoWallet = isCryptoWallet;
        }

        private String buildCurrenciesText(List<AssetResponse> assets) {
            // One line per asset as title, USD price and quantity with code, joined by newlines
            // with none at the end; the delimiter is empty only before the first line.
            StringBuilder builder = new StringBuilder();
            String delimiter = "";
            for (int i=0; i<assets.size(); i++) {
                builder.append(delimiter);
                String costInUsd = CoinFormatterKt.toUsdPrice(assets.get(i).getPrice_in_usd());
                String quantity = CoinFormatterKt.toCoinFormat(assets.get(i).getAmount());
                builder.append(assets.get(i).getTitle() + " - " + costInUsd + " (" + quantity + " " + assets.get(i).getCode() + ")");
                delimiter = "\n";
            }
            return builder.toString();
        }

        @Override
        public void onSuccess(StartPackResponse startPackResponse) {
            int invested_text;
            // The USD prices of all assets are summed to give the invested total shown in the
            // text.
            Long invested = 0L;
            for (int i=0; i<startPackResponse.getAssets().size(); i++) {
                invested += startPackResponse.getAssets().get(i).getPrice_in_usd();
            }
            if (isCryptoWallet) {
                invested_text = R.string.you_invested_info;
                client.getProvider().setCryptoWalletOpenedStatus(true);
            } else {
                invested_text = R.string.you_stock_invested_info;
                client.getProvider().setObterelOpenedStatus(true);
            }
            // The resource text is filled with the invested total, the asset lines and the
            // remaining balance, then parsed as HTML; sendDemo tells the dialog whether a demo
            // send follows.
            Spanned text = Html.fromHtml(context.getString(invested_text, CoinFormatterKt.toUsdPrice(invested), buildCurrenciesText(startPackResponse.getAssets()), CoinFormatterKt.toUsdPrice(startPackResponse.getBalance())));
            getView().showIntroDialog(isCryptoWallet, sendDemo, text);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + WalletIntroSubscriber.class.getSimpleName(), e);
            getView().showError(ErrorMessages.getErrorMessage(e));
        }

    }

    static class MadeActionSubscriber extends DisposableCompletableObserver {

        private final String PREFIX = MadeActionSubscriber.class.getSimpleName();

        @Override
        public void onError(Throwable error) {
            Logger.error(TAG, "onError: " + PREFIX, error);
        }

        @Override
        public void onComplete() { }
    }

    class CryptoListSubscriber extends DisposableObserver<List<SimpleMessage>> {

        private final String PREFIX = CryptoListSubscriber.class.getSimpleName();

        @Override
        public void onNext(List<SimpleMessage> simpleCryptoList) {
            // Every entry is cached in the session and the selected coin is replaced by the fresh
            // entry of the same code; a pending demo send runs once after the panel is filled.
            for(int i=0;i<simpleCryptoList.size();i++) {
                client.setCryptoViewModel(simpleCryptoList.get(i));
                if (cryptoViewModel != null && simpleCryptoList.get(i).getCode().equals(cryptoViewModel.getCode())) {
                    cryptoViewModel = simpleCryptoList.get(i);
                }
            }
            getView().initCryptoPanel(simpleCryptoList, cryptoViewModel);
            if (sendDemo) {
                sendDemo = false;
                sendDemoCrypto();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() { }
    }

    class ObterelListSubscriber extends DisposableObserver<List<SimpleCoin>> {

        private final String PREFIX = ObterelListSubscriber.class.getSimpleName();

        @Override
        public void onNext(List<SimpleCoin> simpleStockList) {
            // Same as CryptoListSubscriber for stocks, sending the demo stock card if one is
            // pending.
            for(int i=0;i<simpleStockList.size();i++) {
                client.setObterelViewModel(simpleStockList.get(i));
                if (obterelViewModel != null && simpleStockList.get(i).getCode().equals(obterelViewModel.getCode())) {
                    obterelViewModel = simpleStockList.get(i);
                }
            }
            getView().initObterelPanel(simpleStockList, obterelViewModel);
            if (sendDemo) {
                sendDemo = false;
                sendDemoObterel();
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() { }
    }

    class CryptoStatusSubscriber extends DisposableObserver<Boolean> {

        private final String PREFIX = CryptoListSubscriber.class.getSimpleName();

        @Override
        public void onNext(Boolean status) {
            // For an active status on a wallet not yet opened, the start pack is loaded and the
            // intro dialog shown. Otherwise a pending demo send goes out at once, or the list is
            // refreshed and the panel opened.
            if (status && !client.getProvider().getCryptoWalletOpenedStatus()) {
                subscribe(
                        getCryptoStartPackInteractor.executeSingle(null),
                        new WalletIntroSubscriber(true)
                );
            } else {
                if (sendDemo) {
                    sendDemo = false;
                    sendDemoCrypto();
                } else {
                    updateCryptoList();
                    getView().attachCrypto();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() { }
    }

    class ObterelStatusSubscriber extends DisposableObserver<Boolean> {

        private final String PREFIX = ObterelStatusSubscriber.class.getSimpleName();

        @Override
        public void onNext(Boolean status) {
            // Same branching as CryptoStatusSubscriber, with the stock start pack and the stock
            // panel.
            if (status && !client.getProvider().getObterelOpenedStatus()) {
                subscribe(
                        getObterelStartPackInteractor.executeSingle(null),
                        new WalletIntroSubscriber(false)
                );
            } else {
                if (sendDemo) {
                    sendDemo = false;
                    sendDemoObterel();
                } else {
                    updateObterelList();
                    getView().attachObterel();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(CryptoWalletPresenter.class.getSimpleName(), "onError: " + PREFIX, e);
        }

        @Override
        public void onComplete() { }
    }

}
