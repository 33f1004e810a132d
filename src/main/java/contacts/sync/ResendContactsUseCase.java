/*
 * Runs a contact resend through the contact repository and saves the users it returns with the
 * friend relation, exposing the work only as a Completable. Callers must use executeCompletable,
 * since execute always throws.
 */
package contacts.sync;

import com.welvevan.common.models.ContactRelation;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.domain.UseCase;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Resends the contacts and stores the returned users as friends.
 */
public class ResendContactsUseCase extends UseCase<Void, Void> {
    private final ContactRepository contactRepository;
    private final UserRepository userRepository;

    public ResendContactsUseCase(ContactRepository contactRepository, UserRepository userRepository) {
        this.contactRepository = contactRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Observable<Void> execute(Void nothing) {
        throw new UnsupportedOperationException("Use executeCompletable");
    }

    @Override
    public Completable executeCompletable(Void nothing) {
        // Each resend result becomes a user update; toList waits for all of them to finish and the
        // list is dropped, so the Completable reports only completion or the first error.
        return contactRepository.resendContacts()
                .toObservable()
                .flatMap(serverMatchedContacts -> userRepository.updateUsers(serverMatchedContacts, ContactRelation.FRIEND).toObservable())
                .toList()
                .toCompletable();
    }
}
