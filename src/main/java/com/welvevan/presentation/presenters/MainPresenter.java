package com.welvevan.presentation.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.welvevan.AppSession;
import com.welvevan.CaliforniaClient;
import com.welvevan.R;
import com.welvevan.XmppServiceStarter;
import com.welvevan.data.models.Conversation;
import com.welvevan.data.models.ExchangeType;
import com.welvevan.data.models.UserViewModel;
import com.welvevan.data.network.requests.DeviceInfoRequest;
import com.welvevan.data.network.responses.BaseResponse;
import com.welvevan.data.network.responses.UserProfile;
import com.welvevan.domain.CheckVersionUseCase;
import com.welvevan.domain.chat.GetConversationModelUseCase;
import com.welvevan.domain.connection.ConnectionStatusUseCase;
import com.welvevan.domain.crypto_exchange.CreateExchangeUseCase;
import com.welvevan.domain.messages.ChatUnreadCountUseCase;
import com.welvevan.domain.messages.FinanceUnreadCountUseCase;
import com.welvevan.domain.messages.UnreadCountByExchangeUseCase;
import com.welvevan.domain.processing.OnboardingStatusInteractor;
import com.welvevan.domain.stock_exchage.CreateStockUseCase;
import com.welvevan.domain.auth.DeviceInfoUpload;
import com.welvevan.domain.users.CreateCurrentUserUseCase;
import com.welvevan.domain.users.GetCurrentUserUseCase;
import com.welvevan.domain.users.LoadUser;
import com.welvevan.domain.users.RegisterPushTokenUseCase;
import com.welvevan.domain.users.SendLocaleUseCase;
import com.welvevan.domain.users.UserEventsByIdUseCase;
import com.welvevan.utils.Logger;

import app.App;

import connection.ConnectionState;

import interactors.ReissueTokenInteractor;

import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import views.MainView;

/**
 * Drives the tabbed home screen: the session's first calls after sign-in (token, push token,
 * device info, locale, exchange accounts), the unread counters of each tab, the connection state,
 * the avatar and the screens opened from intents.
 */
public class MainPresenter extends BasePresenter<MainView> {

    private static final String TAG = MainPresenter.class.getSimpleName();

    private final Context context;
    private final AppSession client;
    private final CaliforniaClient californiaClient;
    private final App app;
    private final ReissueTokenInteractor reissueTokenInteractor;
    private final ChatUnreadCountUseCase getChatUnreadCountInteractor;
    private final FinanceUnreadCountUseCase getFinanceUnreadCountInteractor;
    private final UnreadCountByExchangeUseCase getInvestmentUnreadCountEventsInteractor;
    private final CreateCurrentUserUseCase userRegisteredInteractor;
    private final ConnectionStatusUseCase connectionStateInteractor;
    private final RegisterPushTokenUseCase sendFirebaseTokenInteractor;
    private final DeviceInfoUpload sendDeviceInfoInteractor;
    private final SendLocaleUseCase sendLocaleInteractor;
    private final OnboardingStatusInteractor getOnboardingStatusInteractor;
    private final CheckVersionUseCase versionCheckInteractor;
    private final LoadUser findOrLoadUserInteractor;
    private final GetConversationModelUseCase getConversationByIdInteractor;
    private final GetCurrentUserUseCase getUserProfileInteractor;
    private final CreateExchangeUseCase createCryptoExchangeInteractor;
    private final CreateStockUseCase createStockExchangeInteractor;
    private final UserEventsByIdUseCase userChangedInteractor;
    private final XmppServiceStarter xmppClient;

    public MainPresenter(MainView view, Context context, AppSession client,
                         CaliforniaClient californiaClient, App app,
                         ReissueTokenInteractor reissueTokenInteractor,
                         ChatUnreadCountUseCase getChatUnreadCountInteractor,
                         FinanceUnreadCountUseCase getFinanceUnreadCountInteractor,
                         UnreadCountByExchangeUseCase getInvestmentUnreadCountEventsInteractor,
                         CreateCurrentUserUseCase userRegisteredInteractor,
                         ConnectionStatusUseCase connectionStateInteractor,
                         RegisterPushTokenUseCase sendFirebaseTokenInteractor,
                         DeviceInfoUpload sendDeviceInfoInteractor,
                         SendLocaleUseCase sendLocaleInteractor,
                         OnboardingStatusInteractor getOnboardingStatusInteractor,
                         CheckVersionUseCase versionCheckInteractor,
                         LoadUser findOrLoadUserInteractor,
                         GetConversationModelUseCase getConversationByIdInteractor,
                         GetCurrentUserUseCase getUserProfileInteractor,
                         CreateExchangeUseCase createCryptoExchangeInteractor,
                         CreateStockUseCase createStockExchangeInteractor,
                         UserEventsByIdUseCase userChangedInteractor,
                         XmppServiceStarter xmppClient) {
        super(view);
        this.context = context;
        this.client = client;
        this.californiaClient = californiaClient;
        this.app = app;
        this.reissueTokenInteractor = reissueTokenInteractor;
        this.getChatUnreadCountInteractor = getChatUnreadCountInteractor;
        this.getFinanceUnreadCountInteractor = getFinanceUnreadCountInteractor;
        this.getInvestmentUnreadCountEventsInteractor = getInvestmentUnreadCountEventsInteractor;
        this.userRegisteredInteractor = userRegisteredInteractor;
        this.connectionStateInteractor = connectionStateInteractor;
        this.sendFirebaseTokenInteractor = sendFirebaseTokenInteractor;
        this.sendDeviceInfoInteractor = sendDeviceInfoInteractor;
        this.sendLocaleInteractor = sendLocaleInteractor;
        this.getOnboardingStatusInteractor = getOnboardingStatusInteractor;
        this.versionCheckInteractor = versionCheckInteractor;
        this.findOrLoadUserInteractor = findOrLoadUserInteractor;
        this.getConversationByIdInteractor = getConversationByIdInteractor;
        this.getUserProfileInteractor = getUserProfileInteractor;
        this.createCryptoExchangeInteractor = createCryptoExchangeInteractor;
        this.createStockExchangeInteractor = createStockExchangeInteractor;
        this.userChangedInteractor = userChangedInteractor;
        this.xmppClient = xmppClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        subscribe(connectionStateInteractor.execute(null), new ConnectionStateObserver());
        subscribe(getChatUnreadCountInteractor.execute(null), new UnreadCountObserver(null));
        subscribe(getInvestmentUnreadCountEventsInteractor.execute(ExchangeType.CRYPTO_EXCHANGE),
                new UnreadCountObserver(ExchangeType.CRYPTO_EXCHANGE));
        subscribe(getInvestmentUnreadCountEventsInteractor.execute(ExchangeType.STOCK_EXCHANGE),
                new UnreadCountObserver(ExchangeType.STOCK_EXCHANGE));
        subscribe(getInvestmentUnreadCountEventsInteractor.execute(ExchangeType.INVESTMENT),
                new UnreadCountObserver(ExchangeType.INVESTMENT));
        subscribe(client.getFinanceUnreadCountEvents(), new FinanceUnreadCountObserver());
        subscribe(getFinanceUnreadCountInteractor.executeSingle(null), new FinanceUnreadCountSingleObserver());
        subscribe(userChangedInteractor.execute(client.getUserId()), new AvatarObserver());
        subscribe(getUserProfileInteractor.executeSingle(null), new AvatarSingleObserver());

        subscribe(reissueTokenInteractor.executeCompletable(null), new LogCompletableObserver("reissueToken"));
        subscribe(sendFirebaseTokenInteractor.execute(null), new LogObserver<>("sendFirebaseToken"));
        if (!client.getProvider().isDeviceInfoSent()) {
            DeviceInfoRequest request = view.getDeviceInfo();
            subscribe(sendDeviceInfoInteractor.executeSingle(request), new DeviceInfoObserver());
        }
        if (!client.getProvider().isLocaleSent()) {
            subscribe(sendLocaleInteractor.executeCompletable(null), new LogCompletableObserver("sendLocale"));
        }
        subscribe(createCryptoExchangeInteractor.executeCompletable(null), new LogCompletableObserver("createCryptoExchange"));
        subscribe(createStockExchangeInteractor.executeCompletable(null), new LogCompletableObserver("createStockExchange"));
        subscribe(getOnboardingStatusInteractor.executeSingle(null), new LogSingleObserver<>("onboardingStatus"));
        subscribe(versionCheckInteractor.execute(null), new VersionObserver());
    }

    public void onResume() {
        if (client.isAuthorized()) {
            xmppClient.startTypiXmppService();
            view.startSyncService();
        }
        if (client.getProvider().isContactsPermitted()) {
            view.onReadContactsPermitted();
        } else {
            view.requestContactsPermission();
        }
        view.toggleInviteTip(client.getProvider().getInvitesLeft() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void onContactsPermissionResult(boolean granted) {
        client.getProvider().setContactsPermitted(granted);
        view.sendPermissions();
        if (granted) {
            client.getReadContactsPermittedEvents().onNext(true);
            view.onReadContactsPermitted();
        }
    }

    /**
     * The registration screens hand over the new user's profile; it is stored as the current user
     * before the contacts are loaded.
     */
    public void onUserRegistered(UserProfile userProfile) {
        if (userProfile == null) return;
        view.showProgressDialog();
        subscribe(userRegisteredInteractor.executeCompletable(userProfile), new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                view.hideProgressDialog();
                view.updateRoster();
                view.startSyncService();
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "onUserRegistered", e);
                view.hideProgressDialog();
                view.showFailureMessage(R.string.something_went_wrong);
            }
        });
    }

    public void openConversation(String conversationId) {
        if (TextUtils.isEmpty(conversationId)) return;
        subscribe(getConversationByIdInteractor.executeSingle(conversationId), new DisposableSingleObserver<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                view.navigateToChat(conversation);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "openConversation", e);
            }
        });
    }

    public void openChatWithUser(String userId) {
        if (TextUtils.isEmpty(userId)) return;
        subscribe(findOrLoadUserInteractor.executeSingle(userId), new DisposableSingleObserver<UserViewModel>() {
            @Override
            public void onSuccess(UserViewModel user) {
                view.navigateToChat(user);
            }

            @Override
            public void onError(Throwable e) {
                Logger.error(TAG, "openChatWithUser", e);
                view.showFailureMessage(R.string.something_went_wrong);
            }
        });
    }

    public void toggleCalifornia() {
        if (californiaClient.getCaliforniaState() == com.welvevan.data.models.ToggleState.TurnedOn) {
            californiaClient.stopCalifornia();
        } else {
            californiaClient.startCalifornia();
        }
    }

    public boolean isAuthorized() {
        return client.isAuthorized();
    }

    /**
     * Kazakhstan gets the finance and investment tabs instead of calls and crypto.
     */
    public boolean isKzSections() {
        return "KZ".equals(client.getProvider().getCountryCode());
    }

    public String getUserId() {
        return client.getUserId();
    }

    class ConnectionStateObserver extends DisposableObserver<ConnectionState> {
        @Override
        public void onNext(ConnectionState state) {
            view.showConnectionState(state);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "ConnectionStateObserver", e);
        }

        @Override
        public void onComplete() {
        }
    }

    class UnreadCountObserver extends DisposableObserver<Integer> {
        private final ExchangeType type;

        UnreadCountObserver(ExchangeType type) {
            this.type = type;
        }

        @Override
        public void onNext(Integer count) {
            if (type == null) {
                view.showUnreadCount(count);
            } else if (type == ExchangeType.CRYPTO_EXCHANGE) {
                view.showCryptoUnreadCount(count);
            } else if (type == ExchangeType.STOCK_EXCHANGE) {
                view.showStockUnreadCount(count);
            } else {
                view.showInvestmentUnreadCount(count);
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "UnreadCountObserver", e);
        }

        @Override
        public void onComplete() {
        }
    }

    class FinanceUnreadCountObserver extends DisposableObserver<Integer> {
        @Override
        public void onNext(Integer count) {
            view.showFinanceUnreadCount(count);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "FinanceUnreadCountObserver", e);
        }

        @Override
        public void onComplete() {
        }
    }

    class FinanceUnreadCountSingleObserver extends DisposableSingleObserver<Integer> {
        @Override
        public void onSuccess(Integer count) {
            view.showFinanceUnreadCount(count);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "FinanceUnreadCountSingleObserver", e);
        }
    }

    class AvatarObserver extends DisposableObserver<UserViewModel> {
        @Override
        public void onNext(UserViewModel user) {
            view.updateAvatar(user);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "AvatarObserver", e);
        }

        @Override
        public void onComplete() {
        }
    }

    class AvatarSingleObserver extends DisposableSingleObserver<UserViewModel> {
        @Override
        public void onSuccess(UserViewModel user) {
            view.updateAvatar(user);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "AvatarSingleObserver", e);
        }
    }

    class DeviceInfoObserver extends DisposableSingleObserver<BaseResponse> {
        @Override
        public void onSuccess(BaseResponse response) {
            if (response.isOk()) client.getProvider().setDeviceInfoSent(true);
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "DeviceInfoObserver", e);
        }
    }

    class VersionObserver extends DisposableObserver<CheckVersionUseCase.VersionCheckResult> {
        @Override
        public void onNext(CheckVersionUseCase.VersionCheckResult result) {
            if (result.isNewVersion()) {
                view.showNewVersion(result.isForceUpdate());
            }
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, "VersionObserver", e);
        }

        @Override
        public void onComplete() {
        }
    }

    static class LogObserver<T> extends DisposableObserver<T> {
        private final String name;

        LogObserver(String name) {
            this.name = name;
        }

        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, name, e);
        }

        @Override
        public void onComplete() {
        }
    }

    static class LogSingleObserver<T> extends DisposableSingleObserver<T> {
        private final String name;

        LogSingleObserver(String name) {
            this.name = name;
        }

        @Override
        public void onSuccess(T t) {
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, name, e);
        }
    }

    static class LogCompletableObserver extends DisposableCompletableObserver {
        private final String name;

        LogCompletableObserver(String name) {
            this.name = name;
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
            Logger.error(TAG, name, e);
        }
    }
}
