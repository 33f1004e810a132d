package com.welvevan.di.modules;

import views.MonthCashbacksView;

/**
 * Supplies the view held by a MonthCashbacksModule. Every get() yields that module's one stored
 * view.
 */
public final class MonthCashbacksModule_ProvideViewFactory implements javax.inject.Provider {
  private final MonthCashbacksModule module;

  public MonthCashbacksModule_ProvideViewFactory(MonthCashbacksModule module) {
    this.module = module;
  }

  @Override
  public MonthCashbacksView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MonthCashbacksModule_ProvideViewFactory create(MonthCashbacksModule module) {
    return new MonthCashbacksModule_ProvideViewFactory(module);
  }

  public static MonthCashbacksView proxyProvideView(MonthCashbacksModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
