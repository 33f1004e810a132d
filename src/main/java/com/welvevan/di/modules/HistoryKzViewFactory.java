package com.welvevan.di.modules;

import views.PagesView;

/**
 * Supplies the view held by a HistoryKzModule. Every get() yields that module's one stored view.
 */
public final class HistoryKzViewFactory implements javax.inject.Provider {
  private final HistoryKzModule module;

  public HistoryKzViewFactory(HistoryKzModule module) {
    this.module = module;
  }

  @Override
  public PagesView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryKzViewFactory create(HistoryKzModule module) {
    return new HistoryKzViewFactory(module);
  }

  public static PagesView proxyProvideView(HistoryKzModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
