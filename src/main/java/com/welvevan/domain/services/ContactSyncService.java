package com.welvevan.domain.services;

import android.app.IntentService;
import android.content.Intent;

import com.welvevan.TypiApplication;
import com.welvevan.di.components.ContactSyncComponentImpl;
import com.welvevan.di.components.ContactSyncServiceInjector;
import com.welvevan.di.modules.SendContactServiceModule;
import com.welvevan.domain.users.SendContactsPresenter;

import javax.inject.Inject;

import views.ContactSyncView;

/**
 * IntentService that runs contact sync requests on its worker thread, one intent at a time in
 * arrival order.
 */
public class ContactSyncService extends IntentService implements ContactSyncView {
    private static final String TAG = ContactSyncService.class.getSimpleName();
    public static final String ACTION_SEND = "ACTION_SEND";
    public static final String ACTION_RESEND = "ACTION_RESEND";

    @Inject SendContactsPresenter sendContactsPresenter;

    ContactSyncServiceInjector component;

    public ContactSyncService() {
        super(TAG);
    }

    @Override public void onCreate() {
        super.onCreate();

        // The component is built and injected in onCreate, so sendContactsPresenter is set before
        // any onHandleIntent call.
        component = ContactSyncComponentImpl.builder()
                .dataComponent(TypiApplication.get(this).getDataComponent())
                .sendContactServiceModule(new SendContactServiceModule(this))
                .build();

        component.inject(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    @Override protected void onHandleIntent(Intent intent) {
        // A null intent or one with no action does nothing.
        if (intent == null || intent.getAction() == null) {
            return;
        }

        switch (intent.getAction()) {
            case ACTION_SEND:
                sendContactsPresenter.sendChangedContacts();
                break;
            case ACTION_RESEND:
                sendContactsPresenter.resendChangedContacts();
                break;
            // Unknown actions are ignored.
            default:
                break;
        }
    }
}
