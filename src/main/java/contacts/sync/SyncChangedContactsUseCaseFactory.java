/*
 * Supplies SyncChangedContactsUseCase instances for injection, pulling the session and both
 * repositories from its three providers whenever one is requested.
 */
package contacts.sync;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;

import javax.inject.Provider;

public final class SyncChangedContactsUseCaseFactory implements Provider {
    /**
     * Source of the AppSession handed to the use case, which uses it to publish the
     * contacts-synced signal.
     */
    private final Provider<AppSession> clientProvider;
    private final Provider<ContactRepository> contactRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public SyncChangedContactsUseCaseFactory(Provider<AppSession> clientProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.clientProvider = clientProvider;
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static shortcut equal to the constructor; it stores the providers without calling them.
     */
    public static SyncChangedContactsUseCaseFactory create(Provider<AppSession> clientProvider, Provider<ContactRepository> contactRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new SyncChangedContactsUseCaseFactory(clientProvider, contactRepositoryProvider, userRepositoryProvider);
    }

    @Override
    public SyncChangedContactsUseCase get() {
        // Each call makes a fresh use case and calls every provider again.
        return new SyncChangedContactsUseCase(clientProvider.get(), contactRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
