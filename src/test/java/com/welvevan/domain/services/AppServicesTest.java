package com.welvevan.domain.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.hbb20.CountryCodePicker;
import com.welvevan.AppSession;
import com.welvevan.AppStart;
import com.welvevan.Backend;
import com.welvevan.R;
import com.welvevan.SignIn;
import com.welvevan.TypiApplication;
import com.welvevan.common.AppConstants;
import com.welvevan.common.models.ChatMessage;
import com.welvevan.common.models.ChatType;
import com.welvevan.data.entities.Chat;
import com.welvevan.data.entities.SyncCommand;
import com.welvevan.data.entities.UserEntity;
import com.welvevan.data.models.Conversation;
import com.welvevan.presentation.activities.MessengerTest;
import com.welvevan.presentation.activities.NotificationsActivity;
import com.welvevan.presentation.activities.RegisterActivity;
import com.welvevan.presentation.adapters.main.SectionsPagerAdapter;
import com.welvevan.realtime.RealtimeMessagingImpl;
import com.welvevan.realtime.XmppRealtimeService;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;
import net.gotev.uploadservice.UploadServiceConfig;
import net.gotev.uploadservice.okhttp.OkHttpStack;
import okhttp3.ConnectionPool;

/** The app's background services, started where the app starts them and run as Android runs them. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @After
    public void close() throws InterruptedException {
        offline(false);
        AppStart.closeAll();
    }

    /** A ban made on the server (the user's other device) reaches the phone's store with the state sync, whose end shows the chats list. */
    @Test
    public void stateSyncStoresTheUsersBannedOnTheServerAndShowsTheChats() throws Exception {
        Activity main = SignIn.newUser();
        ViewPager pager = main.findViewById(R.id.container);
        pager.setCurrentItem(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS);
        ShadowLooper.idleMainLooper();
        View chats = ((SectionsPagerAdapter) pager.getAdapter()).getRegisteredFragment(SectionsPagerAdapter.PAGE_INDEX_CONVERSATIONS).requireView();
        assertTrue(chats.findViewById(R.id.progressBar).isShown()); // a new user's chats wait for the first sync
        String other = SignIn.otherUser();
        HttpsURLConnection ban = (HttpsURLConnection) new URL("https://" + Backend.HOST + "/v4/user.ban/" + other).openConnection();
        ban.setRequestMethod("PUT");
        ban.setRequestProperty("Authorization", "Bearer " + TypiApplication.get(main).getTypiClient().getAccessToken());
        assertEquals(200, ban.getResponseCode());

        Robolectric.buildService(AppSyncService.class, nextStarted(AppSyncService.class)).create().startCommand(0, 1);
        SignIn.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                UserEntity user = realm.where(UserEntity.class).equalTo("id", other).findFirst();
                return user != null && user.isBanned() ? true : null;
            }
        });
        SignIn.await(() -> !chats.findViewById(R.id.progressBar).isShown() && chats.findViewById(R.id.emptyView).isShown() ? true : null);
    }

    /** The verify screen counts down the SMS resend wait with the timer service, then offers a new code. */
    @Test
    public void verifyScreenCountsDownThenOffersANewCode() throws Exception {
        Activity register = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        ((CountryCodePicker) register.findViewById(R.id.ccp)).setCountryForNameCode("KZ");
        ((EditText) register.findViewById(R.id.inputNumber)).setText("702" + (1000000 + System.nanoTime() % 9000000L));
        register.findViewById(R.id.phoneRegistration).findViewById(R.id.button_continue).performClick();
        Activity verify = AppStart.open(AppStart.awaitStarted(register));

        Robolectric.buildService(CountDownService.class, nextStarted(CountDownService.class)).create().startCommand(0, 1);
        TextView counter = verify.findViewById(R.id.counter);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(counter.getText().toString(), counter.getText().toString().endsWith(": 00:29"));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(verify.getString(R.string.registration_resend_code), counter.getText().toString());
        assertTrue(counter.isClickable());
    }

    /** The user leaves a group while the phone is offline: the leave waits in the command queue and reaches the server when the network is back. */
    @Test
    public void groupLeftOfflineIsLeftOnTheServerWhenTheNetworkComesBack() throws Exception {
        Activity compose = MessengerTest.composeFromChats();
        compose.findViewById(R.id.newGroup).performClick();
        Activity users = AppStart.open(Shadows.shadowOf(compose).getNextStartedActivity());
        RecyclerView contacts = users.findViewById(R.id.listUsers);
        SignIn.await(() -> contacts.getChildAt(0)).performClick();
        users.findViewById(R.id.next).performClick();
        Activity name = AppStart.open(Shadows.shadowOf(users).getNextStartedActivity());
        ((EditText) name.findViewById(R.id.inputGroupName)).setText("Weekend");
        name.findViewById(R.id.createGroup).performClick();
        Activity chat = AppStart.open(AppStart.awaitStarted(name));
        chat.findViewById(R.id.toolbar).performClick();
        Activity info = AppStart.open(Shadows.shadowOf(chat).getNextStartedActivity());
        String group = ((Conversation) info.getIntent().getParcelableExtra("CONVERSATION_MODEL_EXTRA")).getId();
        AppSession client = TypiApplication.get(info).getTypiClient();

        offline(true);
        info.findViewById(R.id.leaveGroup).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.await(() -> queuedCommands() == 1 ? true : null);
        offline(false);
        SignIn.stub("/v4/group.members/" + group, client, "{}"); // still a member on the server

        ConnectivityManager network = info.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        Robolectric.buildService(CommandsService.class, nextStarted(CommandsService.class)).create().startCommand(0, 1);
        SignIn.await(() -> queuedCommands() == 0 ? true : null); // (taken off the queue as the leave is sent)
        SignIn.await(() -> {
            try {
                SignIn.stub("/v4/group.members/" + group, client, "{}");
                return null; // still a member of the group
            } catch (IOException notAMember) {
                return true; // 403: the user has left
            }
        });
    }

    /** The crypto exchange's notification comes in while the phone is away: the unread counts relayed to the exchange screens count it. */
    @Test
    public void receivedExchangeNotificationIsCountedUnreadForTheExchangeScreen() throws Exception {
        exchangeNotificationReceived();
        Robolectric.buildService(UnreadCountService.class, started.get(UnreadCountService.class.getName())).create().startCommand(0, 1);
        SignIn.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(sent ->
                UnreadCountService.ACTION_CRYPTO_UNREAD_COUNT.equals(sent.getAction()) && sent.getIntExtra(UnreadCountService.EXTRA_UNREAD_COUNT, 0) == 1) ? true : null);
    }

    /** The exchange screen's notifications (its bell) list the exchange's chat with the notification, once the app has synced. */
    @Test
    public void exchangeNotificationsListTheReceivedNotification() throws Exception {
        exchangeNotificationReceived();
        Robolectric.buildService(AppSyncService.class, started.get(AppSyncService.class.getName())).create().startCommand(0, 1);
        Activity notifications = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class)
                .setAction("com.welvevan.intent.action.notifications").putExtra("EXTRA_NOTIFICATION_TYPE", "crypto_exchange"));
        SignIn.await(() -> AppStart.visibleTexts(notifications).contains("Your order is filled") ? true : null);
    }

    /**
     * The push host playing its part (Play services and FCM are not here): it issues a token into
     * firebase-iid's store and tells the app (firebase-iid 21 no longer does); it sends a push. The services the manifest
     * declares for those events send the token to the server and show the push.
     */
    @Test
    public void pushTokenReachesTheServerAndAPushIsShown() throws Exception {
        Activity main = SignIn.newUser();
        AppSession client = TypiApplication.get(main).getTypiClient();
        FirebaseInstanceId.getInstance();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getStaticField(FirebaseInstanceId.class, "store"), "saveToken",
                from(String.class, ""), from(String.class, FirebaseApp.getInstance().getOptions().getGcmSenderId()),
                from(String.class, "*"), from(String.class, "fcm-token-1"), from(String.class, "1"));
        ((FirebaseInstanceIdService) declaredService("com.google.firebase.INSTANCE_ID_EVENT")).onTokenRefresh();
        assertEquals("fcm-token-1", client.getProvider().getFirebaseToken());
        SignIn.await(() -> client.getProvider().isFirebaseTokenSent() ? true : null);

        ((FirebaseMessagingService) declaredService("com.google.firebase.MESSAGING_EVENT")).handleIntent(
                new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("ntf", "push").putExtra("title", "Cashback").putExtra("text", "500 credited"));
        Notification shown = Shadows.shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Cashback", shown.extras.getString(Notification.EXTRA_TITLE));
    }

    /** The service the manifest names first for the action, created as Android creates it. */
    private static Service declaredService(String action) throws ClassNotFoundException {
        Intent intent = new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(intent, 0).get(0).serviceInfo.name;
        return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create().get();
    }

    /** Services the app started and the test has not run yet, by class name. */
    private final Map<String, Intent> started = new HashMap<>();

    /**
     * The crypto exchange's account sends a new user a notification while the user's phone is not connected; the
     * user's main screen opens and its connection runs: the notification comes in and is kept unread.
     */
    private void exchangeNotificationReceived() throws Exception {
        String[] exchange = SignIn.otherUserSignedIn(AppConstants.CRYPTO_EXCHANGE_LIST_IDS[1]);
        Intent start = SignIn.register();
        String me = TypiApplication.get(RuntimeEnvironment.getApplication()).getTypiClient().getUserId();
        XmppRealtimeService sender = new XmppRealtimeService(Backend.HOST, "dev.messenger.example", 5222, "exchange", null, false);
        sender.init();
        RealtimeMessagingImpl messaging = new RealtimeMessagingImpl(sender);
        messaging.init();
        sender.connect(exchange[0], exchange[1]);
        ChatMessage<?> note = new ChatMessage<>();
        note.setChatType(ChatType.CHAT.getType());
        note.setMessageId(UUID.randomUUID().toString());
        note.setConversationId(exchange[0] + "_" + me);
        note.setFrom(exchange[0]);
        note.setTo(me);
        note.setText("Your order is filled");
        messaging.sendMessage(note);
        sender.disconnect();

        AppStart.open(start);
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(TypiConnectionService.class.getName())) {
                MessengerTest.startConnection(intent);
            } else {
                started.putIfAbsent(intent.getComponent().getClassName(), intent);
            }
        }
        SignIn.await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                Chat chat = realm.where(Chat.class).equalTo("user.id", exchange[0]).findFirst();
                return chat != null && chat.getUnread() == 1 ? true : null;
            }
        });
    }

    /** The phone loses (or gets back) its network: the app's HTTP requests fail to connect. */
    private static void offline(boolean offline) throws InterruptedException {
        if (offline) {
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", "9");
            System.setProperty("http.nonProxyHosts", ""); // (else loopback never goes through a proxy)
            ConnectionPool open = ((OkHttpStack) UploadServiceConfig.getHttpStack()).getClient().connectionPool();
            SignIn.await(() -> { // the connections made before (as the requests on them end)
                open.evictAll();
                return open.connectionCount() == 0 ? true : null;
            });
        } else {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    private static long queuedCommands() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(SyncCommand.class).count();
        }
    }

    private static Intent nextStarted(Class<?> type) {
        for (Intent intent; (intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }
}
