/*
 * Finds the other party of a crypto dialog message. It loads the dialog info by the id carried in
 * the message and picks one of its two sides depending on who wrote the message. Only
 * executeSingle works.
 */
package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.repositories.CryptoRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

public class CryptoDialogCounterparty extends UseCase<DialogItem, ChatMessageViewModel> {

    private final AppSession typiClient;
    private final CryptoRepository cryptoRepository;

    public CryptoDialogCounterparty(AppSession typiClient,
                                            CryptoRepository cryptoRepository) {
        this.typiClient = typiClient;
        this.cryptoRepository = cryptoRepository;
    }

    private Single<DialogInfo> getDialogInfo(String dialogId) {
        // Dialogs are only loaded for country code KZ
        switch(typiClient.getProvider().getCountryCode()){
            case "KZ": return cryptoRepository.getCryptoDialogById(dialogId);
            // Outside KZ, Single.never() is returned and the mapping below never runs.
            default: return Single.never();
        }
    }

    @Override
    public Observable<DialogItem> execute(ChatMessageViewModel chatMessage) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<DialogItem> executeSingle(ChatMessageViewModel chatMessage) {
        return getDialogInfo(chatMessage.getCryptoInformationViewModel().getDialogId())
                .map(dialogInfoViewModel -> {
                    // If the current user wrote the message, the from side is returned, otherwise
                    // the to side. For example, a message by user 7 seen by user 7 yields
                    // getFrom(). The comparison uses equals on the client's user id, so a null
                    // client id throws.
                    if (typiClient.getUserId().equals(chatMessage.getUserViewModel().getId())) {
                        return dialogInfoViewModel.getFrom();
                    }
                    return dialogInfoViewModel.getTo();
                });
    }

}
