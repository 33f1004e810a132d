package contacts.sync;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;

import el.a_2;

/**
 * Builds a new SyncChangedContactsUseCase on every get call; nothing is cached between calls.
 */
public final class SyncChangedContactsUseCaseFactory implements a_2 {
    private final a_2<AppSession> clientProvider;
    private final a_2<ContactRepository> contactRepositoryProvider;
    private final a_2<UserRepository> userRepositoryProvider;

    public SyncChangedContactsUseCaseFactory(a_2<AppSession> clientProvider, a_2<ContactRepository> contactRepositoryProvider, a_2<UserRepository> userRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static SyncChangedContactsUseCaseFactory create(a_2<AppSession> clientProvider, a_2<ContactRepository> contactRepositoryProvider, a_2<UserRepository> userRepositoryProvider) {
        return new SyncChangedContactsUseCaseFactory(clientProvider, contactRepositoryProvider, userRepositoryProvider);
    }

    @Override
    public SyncChangedContactsUseCase get() {
        // Session and repositories come from their providers at each call, so each instance gets
        // whatever the providers supply at that moment.
        return new SyncChangedContactsUseCase(clientProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
