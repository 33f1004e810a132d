/*
 * An Application subclass that wires the process together at startup. onCreate builds the root
 * Dagger component, injects AppSession, CaliforniaClient and the other fields, and opens the
 * encrypted Realm database. It then sets up uploads, emoji, contacts observation, lifecycle and
 * network callbacks, in an order where later steps rely on earlier ones. The network, data and
 * registration components are built lazily from the root one and can be cleared so the next getter
 * builds them again. Lifecycle callbacks push PlaybackState events into AppSession and, while the
 * user is authorized, start the connection, permission and California services. Each available
 * network restarts the connection, NTP time and pending commands.
 */
package com.welvevan;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.App;
import app.migration.AppUpdater;
import app.migration.VersionMigration;

import com.welvevan.data.models.PlaybackState;
import com.welvevan.data.observers.ContactsObserver;
import com.welvevan.di.components.AppLevelComponent;
import com.welvevan.di.components.AppComponent;
import com.welvevan.di.components.CountDownServiceComponent;
import com.welvevan.di.components.DataComponent;
import com.welvevan.di.components.RegistrationComponentImpl;
import com.welvevan.di.components.TypiAppComponent;
import com.welvevan.di.modules.AppModule;
import com.welvevan.di.modules.BaseApplicationModule;
import com.welvevan.di.modules.NetworkModule;
import com.welvevan.domain.receivers.UploadProgressEventReceiver;
import com.welvevan.domain.services.CommandsService;
import com.welvevan.domain.services.PermissionsChangedService;
import com.welvevan.domain.services.TypiConnectionService;
import com.welvevan.presentation.components.UploadNotificationHelper;
import com.welvevan.presentation.components.lifecycle.AppLifecycleObserver;
import com.welvevan.utils.PermissionUtils;
import com.welvevan.utils.ServiceUtils;
import com.welvevan.utils.Logger;

import com.vanniktech.emoji.EmojiManager;

import com.vanniktech.emoji.google.GoogleEmojiProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import net.gotev.uploadservice.observer.request.GlobalRequestObserver;

import net.gotev.uploadservice.UploadServiceConfig;

public class TypiApplication extends MultiDexApplication {

    private static final String TAG = "TypiApplication";

    private static final String TYPI_REALM = "typi.realm";
    private static final String ENCRYPTED_REALM = "etypi.realm";
    /**
     * Both Realm configurations open their file at this schema version and run VersionMigration on
     * older files.
     */
    private static final int SCHEMA_VERSION = 31;

    private AppLevelComponent networkComponent;
    private TypiAppComponent baseApplicationComponent;
    private DataComponent dataComponent;
    private CountDownServiceComponent registrationComponent;
    XmppServiceStarter xmppClient;
    AppSession client;
    CaliforniaClient californiaClient;
    App appProvider;

    private AppLifecycleObserver appLifecycleObserver;

    private ConnectivityManager connectivityManager;
    ConnectivityCallback callback;
    private ContactsObserver contactObserver;

    /**
     * Implemented in the native library loaded by the static block below. The bytes of the
     * returned string are used as the encryption key for the new Realm file.
     */
    public native String getRealmKey();

    /**
     * Works with any Context of this process because its application context is this class.
     */
    public static TypiApplication get(Context context) {
        return (TypiApplication) context.getApplicationContext();
    }

    static {
        // Runs when the class is initialized, before any instance exists, so getRealmKey can
        // already be called in onCreate.
        System.loadLibrary("keys");
    }

    private void initRealm() {
        Realm.init(this);
        final File oldRealmFile = new File(getFilesDir(), TYPI_REALM);
        final File newRealmFile = new File(getFilesDir(), ENCRYPTED_REALM);

        // The old database is copied once into a new file under the native key, then deleted
        if (oldRealmFile.exists()) {
            if (!newRealmFile.exists()) {
                // The old file is opened with the key from App, but the copy is written under the
                // native key. After this step, only the native key opens the data.
                final byte[] key = appProvider.getRealmKey();
                RealmConfiguration oldConfig = new RealmConfiguration.Builder()
                        .name(TYPI_REALM)
                        .schemaVersion(SCHEMA_VERSION)
                        .migration(new VersionMigration())
                        .encryptionKey(key)
                        .build();
                // Opening the file also runs VersionMigration if the old file's schema is below
                // SCHEMA_VERSION.
                Realm realm = Realm.getInstance(oldConfig);

                realm.writeEncryptedCopyTo(new File(TypiApplication.this.getFilesDir(), ENCRYPTED_REALM), getRealmKey().getBytes());

                realm.close();
            }

            // Runs even when the new file already existed, so a leftover old file is deleted
            // without being copied over it.
            oldRealmFile.delete();
        }

        // Becomes the configuration behind every Realm.getDefaultInstance call, with writes on the
        // main thread allowed.
        RealmConfiguration mConfig = new RealmConfiguration.Builder()
                .name(ENCRYPTED_REALM)
                .schemaVersion(SCHEMA_VERSION)
                .migration(new VersionMigration())
                .encryptionKey(getRealmKey().getBytes())
                .allowWritesOnUiThread(true)
                .build();
        Realm.setDefaultConfiguration(mConfig);
    }

    private void initUploadService() {
        String channel = "upload_file_channel";
        // Notification channels exist only on API 26 and up. The channel id must be the same one
        // passed to UploadServiceConfig.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.upload_channel_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channel, name, importance);
            NotificationManager notificationManager = (NotificationManager) getSystemService
                    (Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(notificationChannel);
        }
        UploadServiceConfig.initialize(this,
                channel,
                false);

        // Every upload gets its notification config from UploadNotificationHelper; the upload id
        // is not used.
        UploadServiceConfig.setNotificationConfigFactory((context, uploadId) -> {
            return UploadNotificationHelper.generateNotificationConfig(context);
        });

        // The observer is created only for the registration its constructor performs, so the
        // instance is not stored.
        new GlobalRequestObserver(this,
                new UploadProgressEventReceiver());
    }

    private void registerAppLifecycleObserver() {
        // RESUME is pushed before the authorization check, so it reaches subscribers even when
        // logged out. CaliforniaClient.init reads this value to decide whether to start its
        // services. The XMPP, permission and California services are started only for an
        // authorized session.
        appLifecycleObserver = new AppLifecycleObserver(new AppLifecycleObserver.AppLifecycleListener() {
            @Override
            public void onApplicationResume() {
                client.getApplicationEvents().onNext(PlaybackState.RESUME);
                if (client.isAuthorized()) {
                    if (!ServiceUtils.isServiceRunning(TypiApplication.this, TypiConnectionService.class)) {
                        TypiApplication.this.startTypiXmppService();
                    }

                    TypiApplication.this.startPermissionsChangedService();
                    californiaClient.onApplicationResume();
                }
            }

            @Override
            public void onApplicationPause() {
                client.getApplicationEvents().onNext(PlaybackState.PAUSE);
                californiaClient.onApplicationPause();
            }
        });

        // ProcessLifecycleOwner reports the whole process moving to the foreground or background,
        // not single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    private void registerNetworkCallback() {
        callback = new ConnectivityCallback();
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.registerNetworkCallback(request, callback);
    }

    private void unregisterAppLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(appLifecycleObserver);
    }

    private void unregisterContactChangeObserver() {
        if (contactObserver != null) {
            getApplicationContext().getContentResolver().unregisterContentObserver(contactObserver);
        }
    }

    private void unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(callback);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can load before
        // onCreate runs.
        MultiDex.install(this);
    }

    public void clearDataComponent() {
        // The next getDataComponent call builds a fresh data component.
        this.dataComponent = null;
    }

    public void clearRegistrationComponent() {
        if (registrationComponent != null) {
            registrationComponent = null;
        }
    }

    public void executeCommands() {
        try {
            // A failure to start the service is ignored.
            this.startService(new Intent(this, CommandsService.class));
        } catch (Exception e) {

        }
    }

    public TypiAppComponent getBaseApplicationComponent() {
        return baseApplicationComponent;
    }

    public CaliforniaClient getCaliforniaClient() {
        return californiaClient;
    }

    /**
     * Built on first use from the network component, which is itself built lazily from the root
     * component. Both therefore require onCreate to have set baseApplicationComponent first.
     */
    public DataComponent getDataComponent() {
        if (dataComponent == null) {
            dataComponent = getNetworkComponent().plus();
        }
        return dataComponent;
    }

    public AppLevelComponent getNetworkComponent() {
        if (networkComponent == null) {
            networkComponent = baseApplicationComponent.plus(new NetworkModule());
        }
        return networkComponent;
    }

    /**
     * Built lazily and cached until clearRegistrationComponent drops it.
     */
    public CountDownServiceComponent getRegistrationComponent() {
        if (registrationComponent == null) {
            registrationComponent = RegistrationComponentImpl.builder()
                    .networkComponent(getNetworkComponent())
                    .registrationModule(new AppModule())
                    .build();
        }

        return registrationComponent;
    }

    public AppSession getTypiClient() {
        return client;
    }

    public void initNtpTimeProvider() {
        client.getNtpTimeProvider().init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The root component must be built and must inject this instance before anything below
        // reads client, californiaClient or appProvider. initRealm needs appProvider, and the
        // later steps need client.
        baseApplicationComponent = AppComponent.builder()
                .baseApplicationModule(new BaseApplicationModule(this))
                .build();
        baseApplicationComponent.inject(this);
        initRealm();
        new AppUpdater(this, client);
        initNtpTimeProvider();
        EmojiManager.install(new GoogleEmojiProvider());
        initUploadService();
        // Contacts are observed only for an authorized user when isNeedsContactsPermission returns
        // false. Otherwise contactObserver stays null until registerContactChangeObserver is
        // called, and unregistering skips it.
        if (client.isAuthorized() && !PermissionUtils.isNeedsContactsPermission(getApplicationContext())) {
            registerContactChangeObserver();
        }

        // Must be set before registerNetworkCallback, which registers the callback on this
        // manager.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        registerAppLifecycleObserver();
        registerNetworkCallback();
        ApiEndpoints.init(client.getProvider().getDynamicEnv());
    }

    @Override
    public void onTerminate() {
        // Android does not call onTerminate on production devices, so this cleanup runs only in
        // emulated processes.
        Logger.debug(TAG, "onTerminate: ");
        unregisterNetworkCallback();
        californiaClient.onApplicationTerminate();
        super.onTerminate();
        unregisterContactChangeObserver();
        unregisterAppLifecycleObserver();
    }

    public void registerContactChangeObserver() {
        // The no-argument Handler binds to the calling thread's Looper, where change callbacks are
        // delivered. Passing true also reports changes to URIs under the contacts URI.
        contactObserver = new ContactsObserver(getApplicationContext(), new Handler());
        getApplicationContext().getContentResolver()
                .registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactObserver);
    }

    void startPermissionsChangedService() {
        try {
            this.startService(new Intent(this, PermissionsChangedService.class));
        } catch (Exception e) {

        }
    }

    public void startTypiXmppService() {
        xmppClient.startTypiXmppService();
    }

    /**
     * For an authorized user, each network that becomes available starts the XMPP service,
     * reinitializes NTP time and runs pending commands. Nothing happens for a logged-out user.
     */
    class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            Logger.debug(TAG, "on Network Available");
            if (client.isAuthorized()) {
                startTypiXmppService();
                initNtpTimeProvider();
                executeCommands();
            }
        }
    }
}
