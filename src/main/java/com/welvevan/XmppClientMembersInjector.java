/*
 * Assigns the AppSession field of an existing XmppServiceStarter, either from a stored provider or
 * from a client passed in directly.
 */
package com.welvevan;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class XmppClientMembersInjector implements MembersInjector<XmppServiceStarter> {
    private final Provider<AppSession> clientProvider;

    public XmppClientMembersInjector(Provider<AppSession> clientProvider) {

        this.clientProvider = clientProvider;
    }

    public static MembersInjector<XmppServiceStarter> create(
            Provider<AppSession> clientProvider) {

        return new XmppClientMembersInjector(clientProvider);
    }

    @Override
    public void injectMembers(XmppServiceStarter instance) {

        injectClient(instance, clientProvider.get());
    }

    public static void injectClient(XmppServiceStarter instance, AppSession client) {

        // Writes the package-visible field directly, with no check, replacing the value set by the
        // constructor.
        instance.client = client;
    }
}
