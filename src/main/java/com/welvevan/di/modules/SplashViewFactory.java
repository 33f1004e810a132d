package com.welvevan.di.modules;

import views.CreateGroupUsersView;

/**
 * Supplies the CreateGroupUsersView held by SplashViewModule.
 */
public final class SplashViewFactory implements javax.inject.Provider<CreateGroupUsersView> {
  private final SplashViewModule module;

  public SplashViewFactory(SplashViewModule module) {
    this.module = module;
  }

  @Override
  public CreateGroupUsersView get() {
    // A null view from the module is rejected here, so the module must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashViewFactory create(SplashViewModule module) {
    return new SplashViewFactory(module);
  }

  public static CreateGroupUsersView proxyProvideView(SplashViewModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
