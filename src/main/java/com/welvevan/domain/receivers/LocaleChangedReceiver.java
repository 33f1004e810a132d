package com.welvevan.domain.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvevan.AppSession;
import com.welvevan.TypiApplication;
import com.welvevan.domain.users.SendLocaleUseCase;
import com.welvevan.utils.Logger;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * Sends the new system language to the server when the user changes it, so pushes and bot
 * messages come in that language.
 */
public class LocaleChangedReceiver extends BroadcastReceiver {

    @Inject
    AppSession client;
    @Inject
    Lazy<SendLocaleUseCase> sendLocaleInteractor;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) return;
        TypiApplication.get(context).getDataComponent().inject(this);
        if (!client.isAuthorized()) return;
        PendingResult result = goAsync();
        sendLocaleInteractor.get().executeCompletable(null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(result::finish, e -> {
                    Logger.error(LocaleChangedReceiver.class.getSimpleName(), "sendLocale", e);
                    result.finish();
                });
    }
}
