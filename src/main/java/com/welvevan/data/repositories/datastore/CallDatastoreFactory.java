/*
 * Creates a new CallDatastore on each get for dependency injection; DoubleCheck.lazy wraps the
 * CallService provider so the service is requested only when the datastore first uses it, and that
 * instance is then reused.
 */
package com.welvevan.data.repositories.datastore;

import api.CallService;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class CallDatastoreFactory implements Provider {

    private final Provider<CallService> callServiceProvider;

    public CallDatastoreFactory(Provider<CallService> callServiceProvider) {

        this.callServiceProvider = callServiceProvider;
    }

    public static CallDatastoreFactory create(Provider<CallService> callServiceProvider) {

        return new CallDatastoreFactory(callServiceProvider);
    }

    @Override
    public CallDatastore get() {

        return new CallDatastore(DoubleCheck.lazy(callServiceProvider));
    }
}
