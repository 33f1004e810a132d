/*
 * Supplies UpdateGroupNameUseCase objects built by EditGroupNameModule. get fetches the
 * ConversationRepository eagerly but wraps the GroupService provider in a Lazy, so the service is
 * made only when the use case first asks for it. Each get creates a new Lazy and a new use case.
 */
package com.welvevan.di.modules;

import com.welvevan.data.repositories.ConversationRepository;
import com.welvevan.domain.group.UpdateGroupNameUseCase;

import app.api.GroupService;
import dagger.Lazy;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class EditGroupNameInteractorFactory implements Provider {
  private final EditGroupNameModule module;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<ConversationRepository> repositoryProvider;

  public EditGroupNameInteractorFactory(EditGroupNameModule module,
      Provider<GroupService> groupServiceProvider,
      Provider<ConversationRepository> repositoryProvider) {
    this.module = module;
    this.groupServiceProvider = groupServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateGroupNameUseCase get() {
    // DoubleCheck.lazy calls groupServiceProvider at most once per returned Lazy and caches the
    // result, so one use case reuses a single GroupService.
    return proxyProvideEditGroupNameInteractor(module, DoubleCheck.lazy(groupServiceProvider), repositoryProvider.get());
  }

  public static EditGroupNameInteractorFactory create(EditGroupNameModule module,
      Provider<GroupService> groupServiceProvider,
      Provider<ConversationRepository> repositoryProvider) {
    return new EditGroupNameInteractorFactory(module, groupServiceProvider, repositoryProvider);
  }

  public static UpdateGroupNameUseCase proxyProvideEditGroupNameInteractor(
      EditGroupNameModule instance, Lazy<GroupService> groupService,
      ConversationRepository repository) {
    // A null use case from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEditGroupNameInteractor(groupService, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
