/*
 * Broadcast receiver that hides the given ConversationListPresenter's progress indicator and then
 * asks it to reload its data.
 */
package com.welvevan.domain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvevan.presentation.presenters.ConversationListPresenter;

public class PresenterRefreshReceiver extends BroadcastReceiver {

    ConversationListPresenter presenter;

    public PresenterRefreshReceiver(ConversationListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is never read, so every broadcast delivered here triggers this refresh.
        presenter.hideProgress();
        presenter.refreshData();
    }
}
