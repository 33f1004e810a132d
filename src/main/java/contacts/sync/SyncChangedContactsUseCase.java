/*
 * Fetches the contacts that changed, saves the users they yield with the friend relation, and then
 * pushes true onto the session's contacts-synced event stream. Only executeCompletable does work;
 * execute always throws.
 */
package contacts.sync;

import com.welvevan.AppSession;
import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Retrieves changed contacts, stores the returned users as friends and signals that contacts were synced.
 */
public class SyncChangedContactsUseCase  extends UseCase<Void, Void> {
    /**
     * Session whose event stream is told once a sync finishes.
     */
    private final AppSession client;
    private final ContactRepository contactRepository;
    private final UserRepository userRepository;

    public SyncChangedContactsUseCase(AppSession client, ContactRepository contactRepository, UserRepository userRepository) {
        this.client = client;
        this.contactRepository = contactRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(Void nothing) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(Void nothing) {
        // Every emitted change set gets its own update, and the event fires only after all updates
        // complete; if retrieval or any update fails, no true is sent.
        return contactRepository.retrieveChangedContacts()
                    .flatMapCompletable(changes -> userRepository.updateUsers(changes, ContactRelation.FRIEND))
                    .doOnComplete(() -> client.getContactsSyncedEvents().onNext(true));
            }
}
