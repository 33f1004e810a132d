package com.welvevan.domain.services;

import android.app.IntentService;
import android.content.Intent;

import com.welvevan.TypiApplication;
import com.welvevan.domain.commands.ExecuteCommandInteractor;

import javax.inject.Inject;

/**
 * Runs the command use case once for each received intent; the intent contents are not read.
 */
public class CommandsService extends IntentService {

    @Inject
    ExecuteCommandInteractor executeCommandsInteractor;

    public CommandsService() {
        super(CommandsService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TypiApplication.get(this)
                .getDataComponent()
                .inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The completable's result and errors are both ignored; nothing waits for it to finish.
        executeCommandsInteractor.executeCompletable(null)
                .subscribe(() -> {},
                        throwable -> {});
    }
}
