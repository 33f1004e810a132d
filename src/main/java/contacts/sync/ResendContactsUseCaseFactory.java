/*
 * Supplies ResendContactsUseCase instances for injection, building each one from the repositories
 * that its two providers return.
 */
package contacts.sync;

import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;

import javax.inject.Provider;

public final class ResendContactsUseCaseFactory implements Provider {
    private final Provider<ContactRepository> contactRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public ResendContactsUseCaseFactory(Provider<ContactRepository> contactRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Static shortcut equal to calling the constructor; the providers are stored, not called.
     */
    public static ResendContactsUseCaseFactory create(Provider<ContactRepository> contactRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new ResendContactsUseCaseFactory(contactRepositoryProvider, userRepositoryProvider);
    }

    @Override
    public ResendContactsUseCase get() {
        // Each call builds a new use case and asks both providers again, so whether repositories
        // are shared depends on those providers.
        return new ResendContactsUseCase(contactRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
