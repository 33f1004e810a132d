/*
 * Builds ConversationRepositoryImpl instances for dependency injection from four javax.inject
 * providers: session, Gson, conversation database datastore and group-chat network datastore. The
 * constructor only stores the providers. Each get() pulls a value from every provider and passes
 * them through the static newConversationRepositoryImpl, which creates a new repository, so
 * nothing is cached here. The static create and newConversationRepositoryImpl let wiring code
 * build the factory or the repository directly.
 */
package com.welvevan.data.repositories;

import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.ConversationDataStore;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastore;

public final class ConversationRepositoryFactory implements javax.inject.Provider<ConversationRepositoryImpl> {
  private final javax.inject.Provider<AppSession> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<ConversationDataStore> databaseDatastoreProvider;

  private final javax.inject.Provider<GroupChatNetworkDatastore> networkDatastoreProvider;

  public ConversationRepositoryFactory(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<ConversationDataStore> databaseDatastoreProvider,
      javax.inject.Provider<GroupChatNetworkDatastore> networkDatastoreProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.databaseDatastoreProvider = databaseDatastoreProvider;
    this.networkDatastoreProvider = networkDatastoreProvider;
  }

  public static ConversationRepositoryFactory create(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<ConversationDataStore> databaseDatastoreProvider,
      javax.inject.Provider<GroupChatNetworkDatastore> networkDatastoreProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new ConversationRepositoryFactory(clientProvider, gsonProvider, databaseDatastoreProvider, networkDatastoreProvider);
  }

  public static ConversationRepositoryImpl newConversationRepositoryImpl(AppSession client,
      Gson gson, ConversationDataStore databaseDatastore,
      GroupChatNetworkDatastore networkDatastore) {
    return new ConversationRepositoryImpl(client, gson, databaseDatastore, networkDatastore);
  }

  @Override
  public ConversationRepositoryImpl get() {
    // Arguments follow the repository constructor's order (session, Gson, database datastore,
    // network datastore), and every call yields a new repository.
    return newConversationRepositoryImpl(clientProvider.get(), gsonProvider.get(), databaseDatastoreProvider.get(), networkDatastoreProvider.get());
  }
}
