package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.MainView;

/**
 * Supplies the MainView held by MainViewModule.
 */
public final class ProfileViewFactory implements Provider {
  private final MainViewModule module;

  public ProfileViewFactory(MainViewModule module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return proxyProvideView(module);
  }

  public static ProfileViewFactory create(MainViewModule module) {
    return new ProfileViewFactory(module);
  }

  public static MainView proxyProvideView(MainViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
