/*
 * Runs one app-state sync per start intent on IntentService's worker thread and tells the app, by
 * local broadcast, when the conversation list should refresh. onCreate builds a dependency
 * component from the application's data component and a screen module bound to this service as the
 * view, then injects the presenter. onHandleIntent hands each intent to the presenter, which can
 * call back updateConversationList on this view.
 */
package com.welvevan.domain.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.welvevan.TypiApplication;
import com.welvevan.common.AppConstants;
import com.welvevan.di.components.AppSyncComponentImpl;
import com.welvevan.di.components.AppSyncServiceInjector;
import com.welvevan.di.modules.AppSyncServiceScreenModule;
import com.welvevan.presentation.presenters.AppSyncPresenter;

import javax.inject.Inject;

import views.AppSyncScreenView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class AppSyncService extends IntentService implements AppSyncScreenView {

    private static final String TAG = AppSyncService.class.getSimpleName();


    @Inject
    AppSyncPresenter appSyncPresenter;
    AppSyncServiceInjector component;

    public AppSyncService() {
        // The TAG string also names IntentService's worker thread.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");
        component = AppSyncComponentImpl.builder()
                .dataComponent(TypiApplication.get(this).getDataComponent())
                .appSyncModule(new AppSyncServiceScreenModule(this))
                .build();
        // Injection must finish here, before any intent is handled, because onHandleIntent
        // dereferences appSyncPresenter.
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent's contents are ignored, so every start triggers the same full sync.
        appSyncPresenter.syncAppState();
    }

    @Override
    public void updateConversationList() {
        Intent intent = new Intent(AppConstants.BROADCAST_ACTION_CHAT_SYNC);
        // LocalBroadcastManager delivers only to receivers registered in this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
