/*
 * Broadcast receiver that calls refreshData on the RefreshableView given to its constructor
 * whenever any intent arrives. It never reads the intent's action or extras.
 */
package com.welvevan.domain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import views.RefreshableView;

public class ViewRefreshReceiver extends BroadcastReceiver {

    private final RefreshableView view;

    public ViewRefreshReceiver(RefreshableView view) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        view.refreshData();
    }
}
