/*
 * Provides ContactNetworkDatastore instances: get() fetches the UserSession immediately but hands
 * over the contact service as a Lazy, so that service is resolved only when the datastore first
 * calls get() on it.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

import dagger.Lazy;

import app.UserSession;

import app.api.ContactService;

import dagger.internal.DoubleCheck;

public final class ContactNetworkDatastoreFactory implements Provider<ContactNetworkDatastore> {
    private final Provider<ContactService> contactServiceProvider;
    private final Provider<UserSession> userProvider;

    public ContactNetworkDatastoreFactory(Provider<ContactService> provider, Provider<UserSession> provider2) {
        this.contactServiceProvider = provider;
        this.userProvider = provider2;
    }

    /**
     * Public route to the package-private constructor for callers that already hold a Lazy and a
     * session.
     */
    public static ContactNetworkDatastore newContactNetworkDatastore(Lazy<ContactService> lazy, UserSession userSession) {
        return new ContactNetworkDatastore(lazy, userSession);
    }

    public static ContactNetworkDatastoreFactory create(Provider<ContactService> provider, Provider<UserSession> provider2) {
        return new ContactNetworkDatastoreFactory(provider, provider2);
    }

    @Override
    public ContactNetworkDatastore get() {
        // DoubleCheck.lazy calls the provider once and caches the service, separately for each
        // datastore.
        return new ContactNetworkDatastore(DoubleCheck.lazy(this.contactServiceProvider), this.userProvider.get());
    }
}
