/*
 * Wires a ContactSyncService with its SendContactsPresenter, drawing the session and the contact
 * and user repositories from a DataComponent. Builder collects a SendContactServiceModule and the
 * DataComponent, and build() requires both. initialize() then chains providers: three adapters
 * over the DataComponent feed two use-case factories, and those factories feed the module's
 * presenter provider. That last provider is wrapped in Dagger's DoubleCheck, so one presenter is
 * made on first injection and reused for every service injected through the same component
 * instance.
 */
package com.welvevan.di.components;

import static dagger.internal.Preconditions.checkNotNull;

import com.welvevan.AppSession;
import com.welvevan.data.repositories.ContactRepository;
import com.welvevan.data.repositories.UserRepository;
import com.welvevan.di.modules.ProvideSendContactsInteractorModule;
import com.welvevan.di.modules.SendContactServiceModule;
import com.welvevan.domain.services.ContactSyncService;
import com.welvevan.domain.services.ContactSyncServiceMembersInjector;
import com.welvevan.domain.users.SendContactsPresenter;

import dagger.internal.DoubleCheck;
import contacts.sync.ResendContactsUseCaseFactory;
import contacts.sync.SyncChangedContactsUseCaseFactory;
import javax.inject.Provider;

public final class ContactSyncComponentImpl implements ContactSyncServiceInjector {
    /**
     * Each of the three adapter fields below asks the DataComponent again on every get() and
     * caches nothing itself.
     */
    private TypiClientProvider typiClientProvider;

    private ContactRepositoryProvider contactRepositoryProvider;

    private UserRepositoryProvider userRepositoryProvider;

    private SyncChangedContactsUseCaseFactory sendContactsInteractorProvider;

    private ResendContactsUseCaseFactory resendContactsInteractorProvider;

    /**
     * DoubleCheck-cached: the first get() builds the presenter and later calls return that same
     * object, so all services injected by this component share one presenter.
     */
    private Provider<SendContactsPresenter>
    provideSendContactsInteractorProvider;

    private ContactSyncComponentImpl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each assignment reads fields set before it. Moving a factory above the
     * adapters it takes would hand it null providers.
     */
    private void initialize(final Builder builder) {
        this.typiClientProvider = new TypiClientProvider(builder.dataComponent);
        this.contactRepositoryProvider = new ContactRepositoryProvider(builder.dataComponent);
        this.userRepositoryProvider = new UserRepositoryProvider(builder.dataComponent);
        this.sendContactsInteractorProvider =
                SyncChangedContactsUseCaseFactory.create(
                        typiClientProvider, contactRepositoryProvider, userRepositoryProvider);
        this.resendContactsInteractorProvider =
                ResendContactsUseCaseFactory.create(
                        contactRepositoryProvider, userRepositoryProvider);
        this.provideSendContactsInteractorProvider =
                DoubleCheck.provider(
                        ProvideSendContactsInteractorModule.create(
                                builder.sendContactServiceModule,
                                sendContactsInteractorProvider,
                                resendContactsInteractorProvider));
    }

    /**
     * Sets the presenter on the given service and returns that same instance. Because the
     * presenter comes from the cached provider, a second injected service gets the object the
     * first one got.
     */
    private ContactSyncService injectContactSyncService(ContactSyncService instance) {
        ContactSyncServiceMembersInjector.injectSendContactsPresenter(
                instance, provideSendContactsInteractorProvider.get());
        return instance;
    }

    @Override
    public void inject(ContactSyncService contactSyncService) {
        injectContactSyncService(contactSyncService);
    }

    private static class TypiClientProvider implements Provider<AppSession> {
        private final DataComponent dataComponent;

        TypiClientProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        /**
         * The session is fetched on each call. A null from the DataComponent fails here with a
         * NullPointerException carrying the message, so it never reaches a use case.
         */
        @Override
        public AppSession get() {
            return checkNotNull(
                    dataComponent.typiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ContactRepositoryProvider implements Provider<ContactRepository> {
        private final DataComponent dataComponent;

        ContactRepositoryProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public ContactRepository get() {
            return checkNotNull(
                    dataComponent.contactRepository(), "Cannot return null from a non-@Nullable component method");
        }


    }

    private static class UserRepositoryProvider implements Provider<UserRepository> {
        private final DataComponent dataComponent;

        UserRepositoryProvider(DataComponent dataComponent) {
            this.dataComponent = dataComponent;
        }

        @Override
        public UserRepository get() {
            return checkNotNull(
                    dataComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private SendContactServiceModule sendContactServiceModule;

        private DataComponent dataComponent;

        private Builder() {
        }

        /**
         * Both dependencies are mandatory. If either is missing, the build fails with an
         * IllegalStateException naming its class, before any provider is created.
         */
        public ContactSyncServiceInjector build() {
            if (sendContactServiceModule == null) {
                throw new IllegalStateException(
                        SendContactServiceModule.class.getCanonicalName() + " must be set");
            }
            if (dataComponent == null) {
                throw new IllegalStateException(DataComponent.class.getCanonicalName() + " must be set");
            }
            return new ContactSyncComponentImpl(this);
        }

        /**
         * Null is refused immediately, so build() only ever sees a field that was never set, not
         * one set to null.
         */
        public Builder sendContactServiceModule(SendContactServiceModule sendContactServiceModule) {
            this.sendContactServiceModule = checkNotNull(sendContactServiceModule);
            return this;
        }

        public Builder dataComponent(DataComponent dataComponent) {
            this.dataComponent = checkNotNull(dataComponent);
            return this;
        }
    }
}
