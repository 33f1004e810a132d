package com.welvevan.di.modules;

import views.GameTasksFinanceView;

/**
 * Asks GameTasksFinanceModule for its GameTasksFinanceView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class GameTasksFinanceViewFactory implements javax.inject.Provider<GameTasksFinanceView> {
  private final GameTasksFinanceModule module;

  public GameTasksFinanceViewFactory(GameTasksFinanceModule module) {
    this.module = module;
  }

  @Override
  public GameTasksFinanceView get() {
    return proxyProvideView(module);
  }

  public static GameTasksFinanceViewFactory create(GameTasksFinanceModule module) {
    return new GameTasksFinanceViewFactory(module);
  }

  /** Proxies {@link GameTasksFinanceModule#provideView()}. */
  public static GameTasksFinanceView proxyProvideView(GameTasksFinanceModule instance) {
    // A null GameTasksFinanceView is rejected here, so GameTasksFinanceModule must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
