/*
 * Supplies MessageRepositoryImpl instances to dependency injection from seven providers: session,
 * Gson, Realm message disk store, realtime store, chat-message network store, the
 * GetMembersUseCase and FirebaseAnalytics. The constructor only stores the providers. Each get()
 * resolves every provider at that moment and hands the values to the static
 * newMessageRepositoryImpl, which builds a new repository. Repeated calls therefore give separate
 * repository instances, sharing dependencies only where a provider itself returns a shared value.
 * The static create and newMessageRepositoryImpl let wiring code build the factory or the
 * repository directly.
 */
package com.welvevan.data.repositories;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.welvevan.AppSession;
import com.welvevan.data.repositories.datastore.ChatMessagesDatastore;
import com.welvevan.data.repositories.datastore.RealtimeMessageDatastore;
import com.welvevan.data.repositories.datastore.RealmMessageDataStore;
import com.welvevan.domain.group.GetMembersUseCase;

public final class MessageRepositoryFactory implements javax.inject.Provider<MessageRepositoryImpl> {
  private final javax.inject.Provider<AppSession> clientProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<RealmMessageDataStore> diskStoreProvider;

  private final javax.inject.Provider<RealtimeMessageDatastore> realtimeStoreProvider;

  private final javax.inject.Provider<ChatMessagesDatastore> messageNetworkStoreProvider;

  /**
   * The repository receives this use case itself, not a datastore, as its sixth constructor
   * argument.
   */
  private final javax.inject.Provider<GetMembersUseCase> loadConversationMembersInteractorProvider;

  private final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public MessageRepositoryFactory(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<RealmMessageDataStore> diskStoreProvider,
      javax.inject.Provider<RealtimeMessageDatastore> realtimeStoreProvider,
      javax.inject.Provider<ChatMessagesDatastore> messageNetworkStoreProvider,
      javax.inject.Provider<GetMembersUseCase> loadConversationMembersInteractorProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.diskStoreProvider = diskStoreProvider;
    this.realtimeStoreProvider = realtimeStoreProvider;
    this.messageNetworkStoreProvider = messageNetworkStoreProvider;
    this.loadConversationMembersInteractorProvider = loadConversationMembersInteractorProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MessageRepositoryFactory create(javax.inject.Provider<AppSession> clientProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<RealmMessageDataStore> diskStoreProvider,
      javax.inject.Provider<RealtimeMessageDatastore> realtimeStoreProvider,
      javax.inject.Provider<ChatMessagesDatastore> messageNetworkStoreProvider,
      javax.inject.Provider<GetMembersUseCase> loadConversationMembersInteractorProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // The seven providers all have different types, so passing them in the wrong order fails to
    // compile rather than wiring the wrong dependency.
    return new MessageRepositoryFactory(clientProvider, gsonProvider, diskStoreProvider, realtimeStoreProvider, messageNetworkStoreProvider, loadConversationMembersInteractorProvider, firebaseAnalyticsProvider);
  }

  public static MessageRepositoryImpl newMessageRepositoryImpl(AppSession client, Gson gson,
      RealmMessageDataStore diskStore, RealtimeMessageDatastore realtimeStore,
      ChatMessagesDatastore messageNetworkStore,
      GetMembersUseCase loadConversationMembersInteractor,
      FirebaseAnalytics firebaseAnalytics) {
    // Order follows the repository constructor: session, Gson, disk store, realtime store, network
    // store, members use case, analytics.
    return new MessageRepositoryImpl(client, gson, diskStore, realtimeStore, messageNetworkStore,
        loadConversationMembersInteractor, firebaseAnalytics);
  }

  @Override
  public MessageRepositoryImpl get() {
    // Java evaluates these arguments left to right, so each provider's get() runs once per call in
    // parameter order. A provider that creates objects therefore produces fresh ones for each
    // repository.
    return newMessageRepositoryImpl(clientProvider.get(), gsonProvider.get(), diskStoreProvider.get(), realtimeStoreProvider.get(), messageNetworkStoreProvider.get(), loadConversationMembersInteractorProvider.get(), firebaseAnalyticsProvider.get());
  }
}
