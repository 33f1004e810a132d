/*
 * Builds an XmppServiceStarter from an AppSession and a Context supplied by providers, then sets
 * its client field through the members injector, in the provider shape used by Dagger.
 */
package com.welvevan;

import android.content.Context;

import javax.inject.Provider;

public final class XmppClientFactory implements Provider<XmppServiceStarter> {

    private final Provider<AppSession> clientProvider;

    private final Provider<Context> contextProvider;

    public XmppClientFactory(
            Provider<AppSession> clientProvider, Provider<Context> contextProvider) {

        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public XmppServiceStarter get() {
        XmppServiceStarter instance = newXmppClient(clientProvider.get(), contextProvider.get());
        // Asks the provider again, so the field holds whatever instance the provider returns this
        // time; the constructor has already run with the first one.
        XmppClientMembersInjector.injectClient(instance, clientProvider.get());
        return instance;
    }

    public static XmppClientFactory create(
            Provider<AppSession> clientProvider, Provider<Context> contextProvider) {

        return new XmppClientFactory(clientProvider, contextProvider);
    }

    public static XmppServiceStarter newXmppClient(AppSession client, Context context) {

        return new XmppServiceStarter(client, context);
    }
}
