/*
 * Keeps one process-wide session object that holds the signed-in user's identity, tokens, locale
 * codes and balances. It also holds caches of coin and message models keyed by code, the set of
 * online users, and many RxJava subjects that components use to pass events to one another. Each
 * subject is created lazily in its getter, so producers and consumers share it only by going
 * through that getter. Device id, the country-based checks and logout all read the UserSession
 * provider, so setProvider has to be called first. logout clears the identity fields and leaves
 * the subjects and caches in place.
 */
package com.welvevan;

import com.welvevan.common.models.DetectedActivityType;
import com.welvevan.common.models.ToggleState;
import com.welvevan.common.models.UserActivityState;
import com.welvevan.common.models.UserPresence;
import com.welvevan.common.models.VerificationStatus;
import com.welvevan.data.models.ActivityRecord;
import com.welvevan.data.models.AlertState;
import com.welvevan.data.models.CallLogItem;
import com.welvevan.data.models.CallState;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.PhoneContact;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ConversationMember;
import com.welvevan.data.models.ConversationTime;
import com.welvevan.data.models.FaqItem;
import com.welvevan.data.models.MessageWrapper;
import com.welvevan.data.models.PhoneRegion;
import com.welvevan.data.models.PhoneReport;
import com.welvevan.data.models.PlaybackState;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.presentation.models.DeepLinkAction;
import com.welvevan.realtime.events.ChatEvent;
import com.welvevan.utils.FeatureFlags;
import com.welvevan.utils.NtpTimeProvider;

import app.TooltipPreferences;
import app.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.webrtc.PeerConnection;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class AppSession {

    /**
     * Created by getInstance on first use, and shared by every caller after that.
     */
    private static AppSession instance;

    /**
     * Session identity and locale fields; logout sets every one of these to null.
     */
    private String dialCode;
    private String userId;
    private String region;
    private String accessToken;
    private String refreshToken;
    private String activeConversationId;
    private String areaCode;
    private String destinationCode;
    private String countryCode;
    private String lang;
    /**
     * Only setBalance also emits, on balanceLoadedEvents; the other three money setters just store
     * their value.
     */
    private float balance;
    private float demoBalance;
    private float demoCashbackBalance;
    private float monthCashback;
    private ToggleState veniceState;
    private String hash;
    /**
     * logout sets callNumberLength back to zero, while smsCodeLength keeps its value.
     */
    private int callNumberLength;
    private int smsCodeLength;
    private boolean cashbackUp;

    /**
     * Created with createDefault(false), so a new subscriber immediately receives the current
     * flag. logout pushes false again.
     */
    private BehaviorSubject<Boolean> refreshTokenExpired;

    /**
     * Keyed by each model's getCode value, so a later model with the same code replaces the
     * earlier one. Both maps survive logout.
     */
    private HashMap<String, SimpleMessage> cryptoViewModels = new HashMap<>();
    private HashMap<String, SimpleCoin> obterelViewModels = new HashMap<>();

    /**
     * Guarded by this object's monitor. clearOnlineUsers, isOnline and modifyOnlineUsers are the
     * only methods that touch it, and all three are synchronized.
     */
    private Set<String> onlineUsers = new HashSet<>();

    private List<UserViewModel> allUsers;

    /**
     * Holds the latest typing snapshot: an outer map of string keys to inner maps of ChatEvent
     * keyed by string. Late subscribers receive the current snapshot.
     */
    private BehaviorSubject<Map<String, HashMap<String, ChatEvent>>> typingEvents;

    private BehaviorSubject<PlaybackState> applicationEvents;
    private PublishSubject<Integer> allUnreadCountEvents;
    private PublishSubject<Integer> chatUnreadCountEvents;
    private PublishSubject<Integer> financeUnreadCountEvents;
    /**
     * These four section counters are BehaviorSubjects, so a screen that subscribes later still
     * gets the last count. The all, chat and finance counters above are PublishSubjects and
     * deliver only counts emitted after subscribing.
     */
    private BehaviorSubject<Integer> ataixExchangeUnreadCountEvents;
    private BehaviorSubject<Integer> investmentUnreadCountEvents;
    private BehaviorSubject<Integer> cryptoExchangeUnreadCountEvents;
    private BehaviorSubject<Integer> stockExchangeUnreadCountEvents;
    /**
     * userEvents and bannedUserEvents carry the same type on separate subjects, so a subscriber to
     * one never receives the other's emissions.
     */
    private PublishSubject<UserViewModel> userEvents;
    private PublishSubject<UserViewModel> bannedUserEvents;
    private PublishSubject<Conversation> conversationDeletedEvents;
    private PublishSubject<Conversation> conversationEvents;
    private PublishSubject<ConversationMember> memberEvents;
    private PublishSubject<ChatMessageViewModel> dialogInfoEvents;
    /**
     * Several subjects share the ChatMessageViewModel type. Only the choice of subject separates
     * message, status, OTP, file, dialog-info and pulling events for subscribers.
     */
    private PublishSubject<ChatMessageViewModel> messageEvents;
    private PublishSubject<ChatMessageViewModel> messageStatusEvents;
    private PublishSubject<ChatMessageViewModel> messageOtpEvents;
    private PublishSubject<ChatMessageViewModel> messageFileEvents;
    private PublishSubject<ConversationTime> messagesDeletedEvents;
    private PublishSubject<ChatMessageViewModel> pullingMessageEvents;
    private PublishSubject<MessageWrapper> messageChangedEvents;
    private PublishSubject<PhoneReport> incomingNumberEvents;
    private PublishSubject<PhoneContact> contactEvents;
    private PublishSubject<CallLogItem> callEvents;
    private PublishSubject<Boolean> contactsSyncedEvents;
    private PublishSubject<Boolean> readContactsPermittedEvents;
    private PublishSubject<String> smsRetrievedEvents;
    private PublishSubject<CallState> callStateChangedEvents;
    private PublishSubject<DeepLinkAction> hyperlinkActionEvents;
    private PublishSubject<FaqItem> questionnaireItemClickEvents;
    private PublishSubject<AlertState> newMessageEvents;
    private PublishSubject<Long> zoomEvents;
    private PublishSubject<Float> balanceLoadedEvents;

    private PublishSubject<Boolean> permissionsChangedEvents;
    private PublishSubject<List<PeerConnection.IceServer>> callOnConnectedInternalEvents;

    private BehaviorSubject<ActivityRecord> userActivityEvents;

    /**
     * Both subjects replay their latest value; resendCaliforniaStatus depends on this to read and
     * re-emit the detected status.
     */
    private BehaviorSubject<UserActivityState> californiaStatusEvents;
    private BehaviorSubject<DetectedActivityType> californiaDetectedStatusEvents;

    /**
     * Starts at zero and is not reset by logout.
     */
    private int stickerCount = 0;

    /**
     * Dereferenced by getDeviceId, logout, isCheckSession, isCryptoEnabled, isTypiPayVisible and
     * isUserAllowed. Calling any of them before setProvider throws a NullPointerException.
     */
    private UserSession provider;
    private TooltipPreferences tooltipProvider;
    private VerificationStatus onboardingStatus;
    private PhoneRegion mcDuckType;
    private NtpTimeProvider ntpTimeProvider;

    /**
     * Plain flags with no matching events; logout leaves both unchanged.
     */
    private boolean showBalancePanel;
    private boolean updateRoster;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }

        return instance;
    }

    /**
     * Synchronized together with modifyOnlineUsers because the set is a plain HashSet; isOnline
     * reads it under the same lock.
     */
    public synchronized void clearOnlineUsers() {
        onlineUsers.clear();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getActiveConversationId() {
        return activeConversationId;
    }

    public PublishSubject<Integer> getAllUnreadCountEvents() {
        // The field stays null until the first call. Fetching the subject anywhere other than
        // through this getter would miss the shared instance; the same pattern holds for every
        // subject getter below.
        if (allUnreadCountEvents == null) {
            allUnreadCountEvents = PublishSubject.create();
        }

        return allUnreadCountEvents;
    }

    public List<UserViewModel> getAllUsers() {
        return allUsers;
    }

    /**
     * BehaviorSubject getters replay the latest value to new subscribers; PublishSubject getters are
     * used where only events after subscription matter.
     */
    public BehaviorSubject<PlaybackState> getApplicationEvents() {
        if (applicationEvents == null) {
            applicationEvents = BehaviorSubject.create();
        }

        return applicationEvents;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public BehaviorSubject<Integer> getAtaixExchangeUnreadCountEvents() {
        if (ataixExchangeUnreadCountEvents == null) {
            ataixExchangeUnreadCountEvents = BehaviorSubject.create();
        }

        return ataixExchangeUnreadCountEvents;
    }

    public float getBalance() {
        return balance;
    }

    public PublishSubject<Float> getBalanceLoadedEvents() {
        if (balanceLoadedEvents == null) {
            balanceLoadedEvents = PublishSubject.create();
        }

        return balanceLoadedEvents;
    }

    public PublishSubject<UserViewModel> getBannedUserEvents() {
        if (bannedUserEvents == null) {
            bannedUserEvents = PublishSubject.create();
        }

        return bannedUserEvents;
    }

    public BehaviorSubject<DetectedActivityType> getCaliforniaDetectedStatusEvents() {
        if (californiaDetectedStatusEvents == null) {
            californiaDetectedStatusEvents = BehaviorSubject.create();
        }

        return californiaDetectedStatusEvents;
    }

    public BehaviorSubject<UserActivityState> getCaliforniaStatusEvents() {
        if (californiaStatusEvents == null) {
            californiaStatusEvents = BehaviorSubject.create();
        }

        return californiaStatusEvents;
    }

    public PublishSubject<CallLogItem> getCallEvents() {
        if (callEvents == null) {
            callEvents = PublishSubject.create();
        }

        return callEvents;
    }

    public int getCallNumberLength() {
        return callNumberLength;
    }

    public PublishSubject<List<PeerConnection.IceServer>> getCallOnConnectedInternalEvents() {
        if (callOnConnectedInternalEvents == null) {
            callOnConnectedInternalEvents = PublishSubject.create();
        }

        return callOnConnectedInternalEvents;
    }

    public PublishSubject<CallState> getCallStateChangedEvents() {
        if (callStateChangedEvents == null) {
            callStateChangedEvents = PublishSubject.create();
        }

        return callStateChangedEvents;
    }

    public PublishSubject<Integer> getChatUnreadCountEvents() {
        if (chatUnreadCountEvents == null) {
            chatUnreadCountEvents = PublishSubject.create();
        }

        return chatUnreadCountEvents;
    }

    public PublishSubject<PhoneContact> getContactEvents() {
        if (contactEvents == null) {
            contactEvents = PublishSubject.create();
        }

        return contactEvents;
    }

    public PublishSubject<Boolean> getContactsSyncedEvents() {
        if (contactsSyncedEvents == null) {
            contactsSyncedEvents = PublishSubject.create();
        }

        return contactsSyncedEvents;
    }

    public PublishSubject<Conversation> getConversationDeletedEvents() {
        if (conversationDeletedEvents == null) {
            conversationDeletedEvents = PublishSubject.create();
        }

        return conversationDeletedEvents;
    }

    public PublishSubject<Conversation> getConversationEvents() {
        if (conversationEvents == null) {
            conversationEvents = PublishSubject.create();
        }

        return conversationEvents;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public BehaviorSubject<Integer> getCryptoExchangeUnreadCountEvents() {
        if (cryptoExchangeUnreadCountEvents == null) {
            cryptoExchangeUnreadCountEvents = BehaviorSubject.create();
        }

        return cryptoExchangeUnreadCountEvents;
    }

    public SimpleMessage getCryptoViewModelByCode(String code) {
        // Returns null when no model with that code has been stored.
        return cryptoViewModels.get(code);
    }

    public List<SimpleMessage> getCryptoViewModels() {
        // Returns a new list copied from the map's values, so changes to it do not touch the
        // cache. The order follows HashMap iteration and is unspecified.
        return new ArrayList<>(cryptoViewModels.values());
    }

    public float getDemoBalance() {
        return demoBalance;
    }

    public float getDemoCashbackBalance() {
        return demoCashbackBalance;
    }

    public SimpleCoin getObterelViewModelByCode(String code) {
        // Returns null for an unknown code, as with the crypto lookup.
        return obterelViewModels.get(code);
    }

    public List<SimpleCoin> getObterelViewModels() {
        return new ArrayList<>(obterelViewModels.values());
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public String getDeviceId() {
        // Read from the provider on each call rather than stored in this object.
        return provider.getDeviceId();
    }

    public String getDialCode() {
        return dialCode;
    }

    public PublishSubject<ChatMessageViewModel> getDialogInfoEvents() {
        if (dialogInfoEvents == null) {
            dialogInfoEvents = PublishSubject.create();
        }

        return dialogInfoEvents;
    }

    public PublishSubject<Integer> getFinanceUnreadCountEvents() {
        if (financeUnreadCountEvents == null) {
            financeUnreadCountEvents = PublishSubject.create();
        }

        return financeUnreadCountEvents;
    }

    public String getHash() {
        return hash;
    }

    public PublishSubject<DeepLinkAction> getHyperlinkActionEvents() {
        if (hyperlinkActionEvents == null) {
            hyperlinkActionEvents = PublishSubject.create();
        }

        return hyperlinkActionEvents;
    }

    public PublishSubject<PhoneReport> getIncomingNumberEvents() {
        if (incomingNumberEvents == null) {
            incomingNumberEvents = PublishSubject.create();
        }

        return incomingNumberEvents;
    }

    public BehaviorSubject<Integer> getInvestmentUnreadCountEvents() {
        if (investmentUnreadCountEvents == null) {
            investmentUnreadCountEvents = BehaviorSubject.create();
        }

        return investmentUnreadCountEvents;
    }

    public String getLang() {
        return lang;
    }

    public PhoneRegion getMcDuckType() {
        return mcDuckType;
    }

    public PublishSubject<ConversationMember> getMemberEvents() {
        if (memberEvents == null) {
            memberEvents = PublishSubject.create();
        }

        return memberEvents;
    }

    public PublishSubject<MessageWrapper> getMessageChangedEvents() {
        if (messageChangedEvents == null) {
            messageChangedEvents = PublishSubject.create();
        }

        return messageChangedEvents;
    }

    public PublishSubject<ChatMessageViewModel> getMessageEvents() {
        if (messageEvents == null) {
            messageEvents = PublishSubject.create();
        }

        return messageEvents;
    }

    public PublishSubject<ChatMessageViewModel> getMessageFileEvents() {
        if (messageFileEvents == null) {
            messageFileEvents = PublishSubject.create();
        }

        return messageFileEvents;
    }

    public PublishSubject<ChatMessageViewModel> getMessageOtpEventsEvents() {
        if (messageOtpEvents == null) {
            messageOtpEvents = PublishSubject.create();
        }

        return messageOtpEvents;
    }

    public PublishSubject<ChatMessageViewModel> getMessageStatusEvents() {
        if (messageStatusEvents == null) {
            messageStatusEvents = PublishSubject.create();
        }

        return messageStatusEvents;
    }

    public PublishSubject<ConversationTime> getMessagesDeletedEvents() {
        if (messagesDeletedEvents == null) {
            messagesDeletedEvents = PublishSubject.create();
        }

        return messagesDeletedEvents;
    }

    public float getMonthCashback() {
        return monthCashback;
    }

    public PublishSubject<AlertState> getNewMessageEvents() {
        if (newMessageEvents == null) {
            newMessageEvents = PublishSubject.create();
        }

        return newMessageEvents;
    }

    public NtpTimeProvider getNtpTimeProvider() {
        return ntpTimeProvider;
    }

    public VerificationStatus getOnboardingStatus() {
        return onboardingStatus;
    }

    public PublishSubject<Boolean> getPermissionsChangedEvents() {
        if (permissionsChangedEvents == null) {
            permissionsChangedEvents = PublishSubject.create();
        }

        return permissionsChangedEvents;
    }

    public UserSession getProvider() {
        return provider;
    }

    public PublishSubject<ChatMessageViewModel> getPullingMessageEvents() {
        if (pullingMessageEvents == null) {
            pullingMessageEvents = PublishSubject.create();
        }

        return pullingMessageEvents;
    }

    public PublishSubject<FaqItem> getQuestionnaireItemClickEvents() {
        if (questionnaireItemClickEvents == null) {
            questionnaireItemClickEvents = PublishSubject.create();
        }

        return questionnaireItemClickEvents;
    }

    public PublishSubject<Boolean> getReadContactsPermittedEvents() {
        if (readContactsPermittedEvents == null) {
            readContactsPermittedEvents = PublishSubject.create();
        }

        return readContactsPermittedEvents;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public BehaviorSubject<Boolean> getRefreshTokenExpired() {
        if (refreshTokenExpired == null) {
            refreshTokenExpired = BehaviorSubject.createDefault(false);
        }

        return refreshTokenExpired;
    }

    public String getRegion() {
        // Falls back to "US" while region is null, which includes the time after logout has
        // cleared it.
        return region != null ? region : "US";
    }

    public int getSmsCodeLength() {
        return smsCodeLength;
    }

    public PublishSubject<String> getSmsRetrievedEvents() {
        if (smsRetrievedEvents == null) {
            smsRetrievedEvents = PublishSubject.create();
        }

        return smsRetrievedEvents;
    }

    public int getStickerCount() {
        return stickerCount;
    }

    public BehaviorSubject<Integer> getStockExchangeUnreadCountEvents() {
        if (stockExchangeUnreadCountEvents == null) {
            stockExchangeUnreadCountEvents = BehaviorSubject.create();
        }

        return stockExchangeUnreadCountEvents;
    }

    public TooltipPreferences getTooltipProvider() {
        return tooltipProvider;
    }

    public BehaviorSubject<Map<String, HashMap<String, ChatEvent>>> getTypingEvents() {
        if (typingEvents == null) {
            typingEvents = BehaviorSubject.create();
        }

        return typingEvents;
    }

    public BehaviorSubject<ActivityRecord> getUserActivityEvents() {
        if (userActivityEvents == null) {
            userActivityEvents = BehaviorSubject.create();
        }

        return userActivityEvents;
    }

    public PublishSubject<UserViewModel> getUserEvents() {
        if (userEvents == null) {
            userEvents = PublishSubject.create();
        }

        return userEvents;
    }

    public String getUserId() {
        return userId;
    }

    public ToggleState getVeniceState() {
        return veniceState;
    }

    public PublishSubject<Long> getZoomEvents() {
        if (zoomEvents == null) {
            zoomEvents = PublishSubject.create();
        }

        return zoomEvents;
    }

    public boolean isAuthorized() {
        // Checks only that the token is non-null. An empty string still counts as authorized, and
        // expiry is not checked here.
        return accessToken != null;
    }

    public boolean isCashbackUp() {
        return cashbackUp;
    }

    public boolean isCheckSession() {
        // Uses the provider's country code, not the countryCode field set through setCountryCode;
        // only "KZ" returns true.
        return provider.getCountryCode().equals("KZ");
    }

    public boolean isCryptoEnabled() {
        // Passes the provider's country code to FeatureFlags, whereas isTransferEnabled and
        // isTypiPayEnabled pass this whole session instead.
        return FeatureFlags.isCryptoEnabled(provider.getCountryCode());
    }

    public synchronized boolean isOnline(String userId) {
        return onlineUsers.contains(userId);
    }

    public boolean isShowBalancePanel() {
        return showBalancePanel;
    }

    public boolean isTransferEnabled() {
        return FeatureFlags.isTransferEnabled(this);
    }

    public boolean isTypiPayEnabled() {
        return FeatureFlags.isTypiPayEnabled(this);
    }

    public boolean isTypiPayVisible() {
        return FeatureFlags.isTypiPayVisible(provider.getCountryCode());
    }

    public boolean isUpdateRoster() {
        return updateRoster;
    }

    public boolean isUserAllowed(String phone) {
        // A string switch on the provider's country code, so that code must be non-null or the
        // switch throws a NullPointerException.
        switch (provider.getCountryCode()) {
            case "KZ":
                // Example: with country "KZ", "+7701..." passes and "+971..." fails. The prefix
                // test is literal, so a number written without the leading plus fails. phone must
                // be non-null.
                return phone.startsWith("+77");

            case "AE":
                return phone.startsWith("+971");

            default:
                // Any other country code rejects every phone number.
                return false;
        }
    }

    public void logout() {
        // The flag is reset to false before the provider logs out and before the fields below are
        // cleared.
        getRefreshTokenExpired().onNext(false);

        // Hands the logout to the provider, which needs setProvider to have run first.
        provider.logout();

        accessToken = null;
        refreshToken = null;
        userId = null;
        dialCode = null;
        region = null;
        areaCode = null;
        destinationCode = null;
        countryCode = null;
        lang = null;
        // Only some fields are reset. Demo balances, cashback, cached crypto and obterel
        // models, online users, sticker count, onboarding status and the event subjects all
        // survive logout.
        balance = 0;
        veniceState = null;
        activeConversationId = null;
        hash = null;
        callNumberLength = 0;
        allUsers = null;
    }

    public synchronized void modifyOnlineUsers(UserPresence userPresence) {
        // Adding a user who is already online, or removing one who is absent, leaves the set
        // unchanged. Repeated presence events therefore change nothing.
        if (userPresence.isOnline()) {
            onlineUsers.add(userPresence.getUserId());
        } else {
            onlineUsers.remove(userPresence.getUserId());
        }
    }

    public void resendCaliforniaStatus() {
        // getValue returns null until a first status has been emitted, and in that case nothing is
        // resent.
        DetectedActivityType detectedActivityType = getCaliforniaDetectedStatusEvents().getValue();

        if (detectedActivityType != null) {
            // Re-emits the current value so existing subscribers run again with it. A
            // BehaviorSubject does not filter out a value equal to the last one.
            getCaliforniaDetectedStatusEvents().onNext(detectedActivityType);
        }
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActiveConversationId(String activeConversationId) {
        this.activeConversationId = activeConversationId;
    }

    public void setAllUsers(List<UserViewModel> allUsers) {
        this.allUsers = allUsers;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBalance(float balance) {
        // The field is set before emitting, so a subscriber that calls getBalance inside its
        // callback reads the new value. A subscriber that joins afterwards misses this emission,
        // because this is a PublishSubject.
        this.balance = balance;

        getBalanceLoadedEvents().onNext(balance);
    }

    public void setCallNumberLength(int callNumberLength) {
        this.callNumberLength = callNumberLength;
    }

    public void setCashbackUp(boolean cashbackUp) {
        this.cashbackUp = cashbackUp;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCryptoViewModel(SimpleMessage simpleMessage) {
        // The code is the map key, so a second model with the same code overwrites the first.
        // simpleMessage itself must be non-null.
        cryptoViewModels.put(simpleMessage.getCode(), simpleMessage);
    }

    public void setDemoBalance(float demoBalance) {
        this.demoBalance = demoBalance;
    }

    public void setDemoCashbackBalance(float demoCashbackBalance) {
        this.demoCashbackBalance = demoCashbackBalance;
    }

    public void setObterelViewModel(SimpleCoin simpleCoin) {
        obterelViewModels.put(simpleCoin.getCode(), simpleCoin);
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMcDuckType(PhoneRegion mcDuckType) {
        this.mcDuckType = mcDuckType;
    }

    public void setMonthCashback(float monthCashback) {
        this.monthCashback = monthCashback;
    }

    public void setNtpTimeProvider(NtpTimeProvider ntpTimeProvider) {
        this.ntpTimeProvider = ntpTimeProvider;
    }

    public void setOnboardingStatus(VerificationStatus onboardingStatus) {
        this.onboardingStatus = onboardingStatus;
    }

    public void setProvider(UserSession provider) {
        this.provider = provider;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShowBalancePanel(boolean showBalancePanel) {
        this.showBalancePanel = showBalancePanel;
    }

    public void setSmsCodeLength(int smsCodeLength) {
        this.smsCodeLength = smsCodeLength;
    }

    public void setStickerCount(int stickerCount) {
        this.stickerCount = stickerCount;
    }

    public void setTooltipProvider(TooltipPreferences tooltipProvider) {
        this.tooltipProvider = tooltipProvider;
    }

    public void setUpdateRoster(boolean updateRoster) {
        this.updateRoster = updateRoster;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVeniceState(ToggleState veniceState) {
        this.veniceState = veniceState;
    }

    public float getTransactionMessageLimit() {
        // Returns the fixed value 2,000,000, widened to float; it is not read from any field and
        // is not changed by logout.
        return 2_000_000;
    }
}
