package com.welvevan.domain.chat;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.group.GetMembersUseCase;
import javax.inject.Provider;

/**
 * Builds a new GetMembersUseCase (the conversation members use case) on every get(), from the
 * conversation repository the provider returns at that moment.
 */
public final class GetConversationMembersUseCase_Factory implements Provider<GetMembersUseCase> {
  private final Provider<ConversationRepository> conversationRepositoryProvider;

  public GetConversationMembersUseCase_Factory(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    this.conversationRepositoryProvider = conversationRepositoryProvider;
  }

  public static GetConversationMembersUseCase_Factory create(
      Provider<ConversationRepository> conversationRepositoryProvider) {
    return new GetConversationMembersUseCase_Factory(conversationRepositoryProvider);
  }

  @Override
  public GetMembersUseCase get() {
    return new GetMembersUseCase(conversationRepositoryProvider.get());
  }
}
