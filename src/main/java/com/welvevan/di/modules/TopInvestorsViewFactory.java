/*
 * Supplies TopInvestorsView objects by asking the given TopInvestorsModule for its view each time
 * get is called.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.TopInvestorsView;

/**
 * Supplies the TopInvestorsView held by TopInvestorsModule.
 */
public final class TopInvestorsViewFactory implements Provider {
  private final TopInvestorsModule module;

  public TopInvestorsViewFactory(TopInvestorsModule module) {
    this.module = module;
  }

  @Override
  public TopInvestorsView get() {
    return proxyProvideView(module);
  }

  public static TopInvestorsViewFactory create(TopInvestorsModule module) {
    return new TopInvestorsViewFactory(module);
  }

  public static TopInvestorsView proxyProvideView(TopInvestorsModule instance) {
    // checkNotNull throws NullPointerException with this message when provideView returns null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
