package com.welvevan.domain.commands;

import com.welvevan.AppSession;
import com.welvevan.data.models.CommandModel;
import com.welvevan.data.repositories.NotificationRepository;
import com.welvevan.data.repositories.datastore.ContactNetworkDatastore;
import com.welvevan.domain.UseCase;
import errors.ApiException;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Runs a stored invite command for the contact in its object id and stores the invites-left count.
 */
public class InviteInteractor extends UseCase<Void, CommandModel> {

    private final AppSession client;
    private final ContactNetworkDatastore contactNetworkDatastore;
    private final NotificationRepository commandRepository;

    public InviteInteractor(
            AppSession client,
            ContactNetworkDatastore contactNetworkDatastore,
            NotificationRepository commandRepository) {
        this.client = client;
        this.contactNetworkDatastore = contactNetworkDatastore;
        this.commandRepository = commandRepository;
    }

    @Override
    public Observable<Void> execute(CommandModel command) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(CommandModel command) {
        return contactNetworkDatastore.sendInvite(command.getObjectId())
                .flatMapCompletable(response -> {
                    // On success the invites-left count comes from the response.
                    if (response.isOk()) {
                        client.getProvider().setInvitesLeft(response.getInvitesLeft());
                        return Completable.complete();
                    } else if ("013".equals(response.getCode())) {
                        client.getProvider().setInvitesLeft(0);
                        return Completable.complete();
                    } else
                        return Completable.error(new ApiException(response));
                })
                .andThen(this.commandRepository.delete(command.getId()));
    }
}
