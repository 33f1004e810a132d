/*
 * Passes through the client's dialog-info event stream unchanged and ignores the Void parameter.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;

public class DialogInfoEvents extends UseCase<ChatMessageViewModel, Void> {

    private final AppSession typiClient;

    public DialogInfoEvents(AppSession typiClient) {
        this.typiClient = typiClient;
    }

    @Override
    public Observable<ChatMessageViewModel> execute(Void unused) {
        return typiClient.getDialogInfoEvents();
    }
}
