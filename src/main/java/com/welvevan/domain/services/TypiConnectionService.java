/*
 * Keeps the app's realtime XMPP connection (Smack) running on a dedicated Looper thread and ties
 * it to the app and session state. onCreate injects dependencies and subscribes to several
 * streams: friend users, resume and pause events that switch presence online or offline,
 * refresh-token expiry that triggers logout, disconnections that reconnect on the connection
 * thread, and balance events. onStartCommand starts that thread, whose Handler is later used for
 * reconnects and for stop. Each authorization or throttled message update starts the sync service
 * and sends presence. onDestroy quits the thread's looper and clears all subscriptions.
 */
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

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

    /**
     * Created on the connection thread inside start, so it is null until that thread runs; callers
     * check it before posting.
     */
    private Handler handler;
    /**
     * Holds every long-lived subscription made in onCreate, released together by dispose.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable disconnectDisposable;
    private Disposable endSessionDisposable;

    /**
     * Connection thread running its own Looper; start replaces it only when none is alive.
     */
    Thread thread;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        // Injection has to come first because every following subscription uses injected fields.
        TypiApplication.get(this).getDataComponent().inject(this);
        initMessageReceiver();
        // Loads the friend users once on the io scheduler and stores them in the session.
        disposables.add(getUserListInteractor.executeSingle(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(users -> client.setAllUsers(users)));
        // distinctUntilChanged ignores repeats of the same state, and events are dropped while not
        // authorized. On RESUME, an expired token logs out; otherwise pending one-minute timers
        // are cancelled and presence goes online. Any other state goes offline.
        disposables.add(client.getApplicationEvents()
                .distinctUntilChanged()
                .filter(playerState -> client.isAuthorized())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(playerState -> {
                    if (playerState == PlaybackState.RESUME) {
                        if (client.getRefreshTokenExpired().getValue()) {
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

        // Reacts only when expiry turns true and logs out only while the app is resumed; otherwise
        // the RESUME branch above handles it once the app comes back.
        disposables.add(
                client.getRefreshTokenExpired()
                        .distinctUntilChanged()
                        .filter(refreshTokenExpired -> refreshTokenExpired)
                        .subscribe(refreshTokenExpired -> {
                            if (refreshTokenExpired && client.getApplicationEvents().getValue() == PlaybackState.RESUME) {
                                logout();
                            }
                        }));

        disposables.add(realtimeService.getConnectionEvents()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(connectionState -> {
                            // Reconnects only when the connection dropped while the app is resumed
                            // and the connection thread exists. The connect call is posted to that
                            // thread's Handler so it runs there rather than on the Rx io thread.
                            // Stream errors go to an empty handler and are dropped.
                            if (connectionState == connection.ConnectionState.DISCONNECTED
                                    && client.getApplicationEvents().getValue() == PlaybackState.RESUME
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
        disposables.add(realtimeService.getMcDuckEvents()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(mcDuckEvent -> {
                    switch (mcDuckEvent.getEventType()) {
                        case BALANCE:
                            // The BALANCE payload is parsed as a float and stored in both the
                            // provider and the session.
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
        // Each start command resets reconnection attempts; the field is filled by injection in
        // onCreate.
        if (reconnectionService != null) reconnectionService.resetAttempts();
        start();
        // The system will not recreate this service on its own after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");
        // stop only posts the disconnect and looper quit to the connection thread, then the
        // subscriptions are cleared here.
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
        // Each timer waits one minute before acting; the cancel methods below dispose it if the
        // app resumes first.
        disconnectDisposable = io.reactivex.Completable.timer(1, TimeUnit.MINUTES)
                .subscribe((() -> onDestroy()));
    }

    private void endSessionAfterWaiting() {
        endSessionDisposable = io.reactivex.Completable.timer(1, TimeUnit.MINUTES)
                .subscribe((() -> venusSession.endSession()));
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
        // clear disposes the contained subscriptions but leaves the container usable for new
        // additions.
        if (!disposables.isDisposed()) disposables.clear();
    }

    private void initMessageReceiver() {
        // Merges authorized connection events with message updates throttled to the last one per
        // 300 ms. Example: five updates within one 300 ms window trigger a single sync and
        // presence send.
        io.reactivex.Observable<connection.ConnectionState> connected = realtimeService.getConnectionEvents()
                .filter(connectionState -> connectionState == connection.ConnectionState.AUTHORIZED);
        io.reactivex.Observable<?> notify = messagesService.getUpdateEvents()
                .throttleLast(300, TimeUnit.MILLISECONDS);
        disposables.add(io.reactivex.Observable.merge(connected, notify)
                .doOnNext(o -> startSyncServiceAndSendAvailablePresence()).subscribe());
    }

    private void startSyncServiceAndSendAvailablePresence() {
        startSyncService();
        Presence presence = new Presence(Presence.Type.available);
        // Presence type is always available, while the mode reflects app state: available when
        // resumed and away otherwise.
        if (client.getApplicationEvents().getValue() == PlaybackState.RESUME) {
            presence.setMode(Presence.Mode.available);
        } else {
            presence.setMode(Presence.Mode.away);
        }
        try {
            realtimeService.getConnection().sendStanza(presence);
        } catch (SmackException.NotConnectedException | InterruptedException e) {
            // A failed presence send is only logged; nothing retries it here.
            e.printStackTrace();
        }
    }

    private void startSyncService() {
        try {
            // Any exception from starting the sync service is ignored, so that sync is simply
            // skipped.
            startService(new Intent(this, AppSyncService.class));
        } catch (Exception ignored) {
        }
    }

    private void logout() {
        startService(new Intent(this, LogoutService.class));
        // Starts the logout service, then tears this service down through its own onDestroy path.
        onDestroy();
    }


    private void start() {
        Log.d(TAG, "starting xmpp connection");

        // Repeated start commands reuse a live connection thread instead of opening a second
        // connection.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(() -> {
                // The Looper must be prepared before creating the Handler so the Handler binds to
                // this thread; loop then blocks until stop quits it.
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
            // Services are initialised only once, the first time no connection exists yet.
            if (realtimeService.getConnection() == null) {
                realtimeService.init();
                messagesService.init();
                rosterService.init();
            }
            Log.d(TAG, "CONNECTING: " + new Date());
            realtimeService.connect(client.getUserId(), client.getAccessToken());
            // The reconnection manager is set up only after the first connect attempt and only
            // once.
            if (reconnectionService.getReconnectionManager() == null)
                reconnectionService.init();
        } catch (InterruptedException | IOException | SmackException | XMPPException e) {
            Log.e(TAG, "initConnection: ", e);
            // Any connection failure stops the service, which then goes through onDestroy.
            stopSelf();
        }
    }

    private void stop() {
        if (handler != null) {
            handler.post(() -> {
                if (realtimeService != null) realtimeService.disconnect();
                // Runs on the connection thread, so myLooper is that thread's looper; quitting it
                // ends Looper.loop and lets the thread finish, so a later start creates a new
                // thread.
                Looper looper = Looper.myLooper();
                if (looper != null) looper.quit();
            });
        }
    }

}
