package com.welvevan.data.repositories;

import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.ConversationDataStore;
import com.welvevan.data.repositories.datastore.GroupChatNetworkDatastore;

/**
 * Produces a fresh ConversationRepositoryImpl on each get(); the factory itself keeps no instance.
 */
public final class ConversationRepositoryFactory implements el.a_2<ConversationRepositoryImpl> {
  private final el.a_2<AppSession> clientProvider;

  private final el.a_2<Gson> gsonProvider;

  private final el.a_2<ConversationDataStore> databaseDatastoreProvider;

  private final el.a_2<GroupChatNetworkDatastore> networkDatastoreProvider;

  /**
   * Providers are held lazily; the session, Gson and both datastores are only obtained when get()
   * is invoked.
   */
  public ConversationRepositoryFactory(el.a_2<AppSession> clientProvider,
      el.a_2<Gson> gsonProvider, el.a_2<ConversationDataStore> databaseDatastoreProvider,
      el.a_2<GroupChatNetworkDatastore> networkDatastoreProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.databaseDatastoreProvider = databaseDatastoreProvider;
    this.networkDatastoreProvider = networkDatastoreProvider;
  }

  public static ConversationRepositoryFactory create(el.a_2<AppSession> clientProvider,
      el.a_2<Gson> gsonProvider, el.a_2<ConversationDataStore> databaseDatastoreProvider,
      el.a_2<GroupChatNetworkDatastore> networkDatastoreProvider) {
    return new ConversationRepositoryFactory(clientProvider, gsonProvider, databaseDatastoreProvider, networkDatastoreProvider);
  }

  /**
   * Parameter order mirrors the ConversationRepositoryImpl constructor: session, Gson, database
   * store, then network store.
   */
  public static ConversationRepositoryImpl newConversationRepositoryImpl(AppSession client,
      Gson gson, ConversationDataStore databaseDatastore,
      GroupChatNetworkDatastore networkDatastore) {
    return new ConversationRepositoryImpl(client, gson, databaseDatastore, networkDatastore);
  }

  /**
   * Every call asks all four providers again, so dependency scoping is decided by the providers,
   * not here.
   */
  @Override
  public ConversationRepositoryImpl get() {
    return newConversationRepositoryImpl(clientProvider.get(), gsonProvider.get(), databaseDatastoreProvider.get(), networkDatastoreProvider.get());
  }
}
