package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.HistoryView;

/**
 * Supplies the HistoryView held by TopInvestorsModule.
 */
public final class TopInvestorsViewFactory implements Provider {
  private final TopInvestorsModule module;

  public TopInvestorsViewFactory(TopInvestorsModule module) {
    this.module = module;
  }

  @Override
  public HistoryView get() {
    return proxyProvideView(module);
  }

  public static TopInvestorsViewFactory create(TopInvestorsModule module) {
    return new TopInvestorsViewFactory(module);
  }

  public static HistoryView proxyProvideView(TopInvestorsModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
