package com.welvevan.di.modules;

import views.PagesView;

/**
 * Supplies the view held by a HistoryModule. Every get() yields that module's one stored view.
 */
public final class ViewStateModuleFactory implements javax.inject.Provider {
  private final HistoryModule module;

  public ViewStateModuleFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public PagesView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewStateModuleFactory create(HistoryModule module) {
    return new ViewStateModuleFactory(module);
  }

  public static PagesView proxyProvideView(HistoryModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
