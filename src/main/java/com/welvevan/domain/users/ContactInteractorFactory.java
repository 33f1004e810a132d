/*
 * Creates UnknownContactsUseCase instances from two javax.inject Providers, fetching both
 * repositories each time get() is called. The static create builds the factory itself. The static
 * newGetContactInteractor, to which get delegates, builds a use case straight from repositories
 * that already exist.
 */
package com.welvevan.domain.users;

import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;

import javax.inject.Provider;

public final class ContactInteractorFactory implements Provider<UnknownContactsUseCase> {

    /**
     * Providers are kept instead of instances, so the repositories are fetched on every get();
     * whether those are new or shared objects depends on how the providers are scoped.
     */
    private final Provider<ContactRepository> contactRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public ContactInteractorFactory(Provider<ContactRepository> contactRepositoryProvider,
                                    Provider<UserRepository> userRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UnknownContactsUseCase get() {
        // Nothing is cached here, so each get() constructs a separate UnknownContactsUseCase.
        return newGetContactInteractor(contactRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static ContactInteractorFactory create(Provider<ContactRepository> contactRepositoryProvider,
                                                  Provider<UserRepository> userRepositoryProvider) {

        return new ContactInteractorFactory(contactRepositoryProvider, userRepositoryProvider);
    }

    public static UnknownContactsUseCase newGetContactInteractor(ContactRepository contactRepository,
                                                                 UserRepository userRepository) {

        return new UnknownContactsUseCase(contactRepository, userRepository);
    }
}
