package com.welvevan.domain.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.welvevan.TypiApplication;
import com.welvevan.AppSession;
import com.welvevan.TypiSession;
import com.welvevan.common.models.McDuckEvent;
import com.welvevan.data.models.PlaybackState;
import com.welvevan.data.repositories.TypingEventRepository;
import com.welvevan.domain.receivers.TypiNotifications;
import com.welvevan.domain.users.GetFriendUsersUseCase;
import com.welvevan.realtime.PresenceRosterHandler;
import com.welvevan.realtime.RealtimeMessaging;
import com.welvevan.realtime.RealtimeService;
import com.welvevan.realtime.ReconnectionHandler;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Presence;

import zj.a_2;
import zj.b_2;

public class TypiConnectionService extends Service {

    private static final String TAG = TypiConnectionService.class.getSimpleName();

    @Inject
    AppSession client;

    @Inject
    TypiSession venusSession;

    @Inject
    RealtimeService realtimeService;

    @Inject
    RealtimeMessaging messagesService;

    @Inject
    PresenceRosterHandler rosterService;

    @Inject
    TypiNotifications pushNotificationManager;

    @Inject
    GetFriendUsersUseCase getUserListInteractor;

    @Inject
    ReconnectionHandler reconnectionService;
    @Inject
    TypingEventRepository typingRepository;

    private Handler handler;
    private final a_2 disposables = new a_2();
    private b_2 disconnectDisposable;
    private b_2 endSessionDisposable;

    Thread thread;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        // Injection must run before any field below is used.
        TypiApplication.get(this).getDataComponent().inject(this);
        initMessageReceiver();
        disposables.c(getUserListInteractor.executeSingle(true)
                .x(tk.a_2.c())
                .u(users -> client.setAllUsers(users)));
        disposables.c(client.getApplicationEvents()
                .x()
                .G(playerState -> client.isAuthorized())
                .r0(tk.a_2.c())
                .n0(playerState -> {
                    // Returning to the foreground logs out if the refresh token has expired;
                    // otherwise pending waits are cancelled and presence goes online. Every other
                    // state sets presence offline.
                    if (playerState == PlaybackState.RESUME) {
                        if (client.getRefreshTokenExpired().P0()) {
                            logout();
                        } else {
                            cancelDisconnectAfterWaiting();
                            cancelEndSessionWaiting();
                            realtimeService.online();
                        }
                    } else {
                        realtimeService.offline();
                    }
                }));

        disposables.c(
                client.getRefreshTokenExpired()
                        .x()
                        .G(refreshTokenExpired -> refreshTokenExpired)
                        .n0(refreshTokenExpired -> {
                            // An expired token forces logout only while the app is in the
                            // foreground; in the background it waits until the next resume.
                            if (refreshTokenExpired && client.getApplicationEvents().P0() == PlaybackState.RESUME) {
                                logout();
                            }
                        }));

        disposables.c(realtimeService.getConnectionEvents()
                .r0(tk.a_2.c())
                .o0(connectionState -> {
                            // Reconnects on the connection thread only while in the foreground and
                            // after start() has created that thread's handler.
                            if (connectionState == pg.a_2.DISCONNECTED
                                    && client.getApplicationEvents().P0() == PlaybackState.RESUME
                                    && handler != null) {
                                handler.post(() -> {
                                    try {
                                        realtimeService.connect(client.getUserId(), client.getAccessToken());
                                    } catch (InterruptedException | XMPPException | SmackException | IOException e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        }
                        , e -> {
                        }
                )
        );
        disposables.c(realtimeService.getMcDuckEvents()
                .r0(tk.a_2.c())
                .n0(mcDuckEvent -> {
                    switch (mcDuckEvent.getEventType()) {
                        case BALANCE:
                            // The balance arrives as text; a value that does not parse throws
                            // inside this subscriber.
                            float balance = Float.parseFloat(mcDuckEvent.getData());
                            client.getProvider().setBalance(balance);
                            client.setBalance(balance);
                            break;
                    }
                }));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        // Each start command resets the reconnect attempt count before connecting.
        if (reconnectionService != null) reconnectionService.resetAttempts();
        start();
        // START_NOT_STICKY: the service is not recreated after being killed, so a new start
        // command is needed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        // Disconnect is posted to the connection thread because the connection lives there.
        stop();
        stopSelf();
        dispose();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void disconnectAfterWaiting() {
        // Both delayed actions wait one minute; each can be cancelled through its own disposable
        // when the app resumes.
        disconnectDisposable = vj.b_2.B(1, TimeUnit.MINUTES)
                .w((() -> onDestroy()));
    }

    private void endSessionAfterWaiting() {
        endSessionDisposable = vj.b_2.B(1, TimeUnit.MINUTES)
                .w((() -> venusSession.endSession()));
    }

    private void cancelDisconnectAfterWaiting() {
        if (disconnectDisposable != null && !disconnectDisposable.isDisposed())
            disconnectDisposable.dispose();
    }

    private void cancelEndSessionWaiting() {
        if (endSessionDisposable != null && !endSessionDisposable.isDisposed())
            endSessionDisposable.dispose();
    }

    private void dispose() {
        if (!disposables.isDisposed()) disposables.d();
    }

    private void initMessageReceiver() {
        vj.o_2<pg.a_2> connected = realtimeService.getConnectionEvents()
                .G(connectionState -> connectionState == pg.a_2.AUTHORIZED);
        vj.o_2<?> notify = messagesService.getUpdateEvents()
                .x0(300, TimeUnit.MILLISECONDS);
        // A sync and presence send happens both on each authorized connection and after each batch
        // of message updates.
        disposables.c(vj.o_2.Z(connected, notify)
                .C(o -> startSyncServiceAndSendAvailablePresence()).m0());
    }

    private void startSyncServiceAndSendAvailablePresence() {
        startSyncService();
        Presence presence = new Presence(Presence.Type.available);
        // Presence mode follows the app state: available in the foreground, away in the
        // background.
        if (client.getApplicationEvents().P0() == PlaybackState.RESUME) {
            presence.setMode(Presence.Mode.available);
        } else {
            presence.setMode(Presence.Mode.away);
        }
        try {
            realtimeService.getConnection().sendStanza(presence);
        } catch (SmackException.NotConnectedException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void startSyncService() {
        try {
            startService(new Intent(this, AppSyncService.class));
        } catch (Exception ignored) {
        }
    }

    private void logout() {
        startService(new Intent(this, LogoutService.class));
        // Tears this service down directly after starting logout so no reconnect is attempted.
        onDestroy();
    }


    private void start() {
        Log.d(TAG, "starting xmpp connection");

        // At most one connection thread runs; a new one is made only when none exists or the last
        // has ended.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(() -> {
                // The thread gets its own Looper so the handler posts reconnects and disconnects
                // onto it.
                Looper.prepare();
                handler = new Handler();
                initConnection();
                Looper.loop();
            });
            thread.start();
        }
    }

    private void initConnection() {
        try {
            // Realtime, messaging and roster set up only once, when no connection exists yet.
            if (realtimeService.getConnection() == null) {
                realtimeService.init();
                messagesService.init();
                rosterService.init();
            }
            Log.d(TAG, "CONNECTING: " + new Date());
            realtimeService.connect(client.getUserId(), client.getAccessToken());
            if (reconnectionService.getReconnectionManager() == null)
                reconnectionService.init();
        } catch (InterruptedException | IOException | SmackException | XMPPException e) {
            Log.e(TAG, "initConnection: ", e);
            // A failed connection attempt ends the service.
            stopSelf();
        }
    }

    private void stop() {
        if (handler != null) {
            handler.post(() -> {
                if (realtimeService != null) realtimeService.disconnect();
            });
        }
    }

}
