package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.GroupDetailView;

/**
 * Supplies the GroupDetailView held by CreateGroupNameModule.
 */
public final class CreateGroupNameViewFactory implements Provider<GroupDetailView> {
  private final CreateGroupNameModule module;

  public CreateGroupNameViewFactory(CreateGroupNameModule module) {
    this.module = module;
  }

  public static CreateGroupNameViewFactory create(CreateGroupNameModule module) {
    return new CreateGroupNameViewFactory(module);
  }

  public static GroupDetailView proxyProvideView(CreateGroupNameModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupDetailView get() {
    // A null view stored in the module fails here, at provision time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
