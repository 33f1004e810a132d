package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.HistoryView;

/**
 * Supplies the HistoryView held by HistoryViewModule.
 */
public final class HistoryViewFactory implements Provider {
  private final HistoryViewModule module;

  public HistoryViewFactory(HistoryViewModule module) {
    this.module = module;
  }

  @Override
  public HistoryView get() {
    return proxyProvideView(module);
  }

  public static HistoryViewFactory create(HistoryViewModule module) {
    return new HistoryViewFactory(module);
  }

  public static HistoryView proxyProvideView(HistoryViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
