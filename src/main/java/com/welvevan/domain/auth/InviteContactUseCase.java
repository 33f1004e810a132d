/*
 * Sends an invite for a contact and reports one of three outcomes. A successful API call gives
 * Sent. An ApiException with code 013 gives LimitReached. Any other error queues an INVITE
 * command, lowers the local invite counter, marks the contact as invited and gives OfflineSent.
 */
package com.welvevan.domain.auth;

import com.welvevan.AppSession;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.models.ConversationCommand;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.domain.UseCase;

import errors.ApiException;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * sending invite request to api
 */
public class InviteContactUseCase extends UseCase<InviteContactUseCase.InviteResult, String> {

    public enum InviteResult {
        Sent,
        OfflineSent,
        LimitReached
    }

    private final AppSession client;
    private final ContactRepository contactRepository;
    private final NotificationRepository commandRepository;

    InviteContactUseCase(AppSession client, ContactRepository contactRepository, NotificationRepository commandRepository) {
        this.client = client;
        this.contactRepository = contactRepository;
        this.commandRepository = commandRepository;
    }

    @Override
    public Observable<InviteResult> execute(String contact) {
        throw new UnsupportedOperationException("Use executeSingle instead");
    }

    @Override
    public Single<InviteResult> executeSingle(String contact) {

        // Keeps only digits and dots and prefixes a plus sign, so (555) 123-4567 becomes
        // +5551234567.
        String phone = "+" + contact.replaceAll("[^\\d.]", "");

        return contactRepository.sendInvite(phone)
                .andThen(Single.just(InviteResult.Sent))
                .doOnError(e -> {
                    // doOnError runs before onErrorResumeNext, so the command is saved before the
                    // fallback path starts. The 013 limit case is excluded, so a limit refusal is
                    // never queued.
                    if (!(e instanceof ApiException && "013".equals(((ApiException) e).getCode()))) {
                        commandRepository.save(new CommandModel(ConversationCommand.INVITE, phone));
                    }
                })
                .onErrorResumeNext(err -> {
                    if (err instanceof ApiException && "013".equals(((ApiException) err).getCode())) {
                        return Single.just(InviteResult.LimitReached);
                    }
                    // The counter is decremented only while it is positive, so it never goes below
                    // zero. makeContactAsInvited gets the raw contact string, not the normalized
                    // phone, and if it fails, that failure becomes the stream's error.
                    int availableInvites = client.getProvider().getInvitesLeft();
                    if (availableInvites > 0)
                        client.getProvider().setInvitesLeft(--availableInvites);
                    return contactRepository.makeContactAsInvited(contact)
                            .andThen(Single.just(InviteResult.OfflineSent));
                });
    }

}
