package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.repositories.ObterelRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Use case that resolves the counterparty of a obterel dialog message from the dialog's from
 * and to fields.
 */
public class ObterelDialogCounterparty extends UseCase<DialogItem, ChatMessageViewModel> {

    private final AppSession typiClient;
    private final ObterelRepository obterelRepository;

    public ObterelDialogCounterparty(AppSession typiClient, ObterelRepository obterelRepository) {
        this.typiClient = typiClient;
        this.obterelRepository = obterelRepository;
    }

    private Single<DialogInfo> getDialogInfo(String dialogId) {
        // Dialogs are only loaded for country code KZ
        switch(typiClient.getProvider().getCountryCode()){
            case "KZ": return obterelRepository.getObterelDialogById(dialogId);
            // Outside KZ, Single.never() is returned and no counterparty is produced.
            default: return Single.never();
        }
    }

    @Override
    public Observable<DialogItem> execute(ChatMessageViewModel chatMessage) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<DialogItem> executeSingle(ChatMessageViewModel chatMessage) {
        return getDialogInfo(chatMessage.getObterelInformationViewModel().getDialogId())
                .map(dialogInfoViewModel -> {
                    // If the current user sent the message, the from side is returned. Otherwise
                    // the to side is returned.
                    if (typiClient.getUserId().equals(chatMessage.getUserViewModel().getId())) {
                        return dialogInfoViewModel.getFrom();
                    }
                    return dialogInfoViewModel.getTo();
                });
    }
}
