package com.welvevan.domain.processing;

import com.welvevan.AppSession;
import com.welvevan.data.models.DialogItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.DialogInfo;
import com.welvevan.data.repositories.PaymentRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The other party of a processing transfer shown in a chat message: the dialog of the transfer
 * is loaded and its counterparty side is returned.
 */
public class ProcessingDialogInteractor extends UseCase<DialogItem, ChatMessageViewModel> {

    private final AppSession typiClient;
    private final PaymentRepository processingRepository;

    public ProcessingDialogInteractor(AppSession typiClient,
                                      PaymentRepository processingRepository) {
        this.typiClient = typiClient;
        this.processingRepository = processingRepository;
    }

    @Override
    public Observable<DialogItem> execute(ChatMessageViewModel chatMessage) {
        throw new UnsupportedOperationException("Use executeSingle");
    }

    @Override
    public Single<DialogItem> executeSingle(ChatMessageViewModel chatMessage) {
        return processingRepository.getVenusDialogById(chatMessage.getMcDuckInformationViewModel().getDialogId())
                .map(dialogInfoViewModel -> {
                    // The message's sender gets the from side of the dialog, anyone else the to side.
                    if (typiClient.getUserId().equals(chatMessage.getUserViewModel().getId())) {
                        return dialogInfoViewModel.getFrom();
                    }
                    return dialogInfoViewModel.getTo();
                });
    }
}
