package contacts.sync;

import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;

import el.a_2;

/**
 * Builds a new ResendContactsUseCase on every get call, so instances are never shared between
 * callers.
 */
public final class ResendContactsUseCaseFactory implements a_2 {
    private final a_2<ContactRepository> contactRepositoryProvider;
    private final a_2<UserRepository> userRepositoryProvider;

    public ResendContactsUseCaseFactory(a_2<ContactRepository> contactRepositoryProvider, a_2<UserRepository> userRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static ResendContactsUseCaseFactory create(a_2<ContactRepository> contactRepositoryProvider, a_2<UserRepository> userRepositoryProvider) {
        return new ResendContactsUseCaseFactory(contactRepositoryProvider, userRepositoryProvider);
    }

    @Override
    public ResendContactsUseCase get() {
        // Repositories are fetched from their providers at each call, not when the factory is
        // constructed.
        return new ResendContactsUseCase(contactRepositoryProvider.get(), userRepositoryProvider.get());
    }
}
