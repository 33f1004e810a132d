/*
 * Provides GroupChatNetworkDatastore instances, each holding its own DoubleCheck-cached Lazy
 * wrappers, so neither service is resolved until the datastore first uses it.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

import app.api.ChatService;
import app.api.GroupService;

import dagger.internal.DoubleCheck;

public final class GroupChatNetworkDatastoreFactory implements Provider<GroupChatNetworkDatastore> {
    private final Provider<ChatService> chatServiceProvider;
    private final Provider<GroupService> groupServiceProvider;

    /**
     * Takes the group service provider first and the chat service provider second, the reverse of
     * the field order.
     */
    public GroupChatNetworkDatastoreFactory(Provider<GroupService> provider, Provider<ChatService> provider2) {
        this.groupServiceProvider = provider;
        this.chatServiceProvider = provider2;
    }

    public static GroupChatNetworkDatastoreFactory create(Provider<GroupService> provider, Provider<ChatService> provider2) {
        return new GroupChatNetworkDatastoreFactory(provider, provider2);
    }

    @Override
    public GroupChatNetworkDatastore get() {
        return new GroupChatNetworkDatastore(DoubleCheck.lazy(this.groupServiceProvider), DoubleCheck.lazy(this.chatServiceProvider));
    }
}
