package com.welvevan.di.modules;

import views.GameTasksView;

/**
 * Asks GameTasksChatModule for its GameTasksView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class GameTasksChatViewFactory implements javax.inject.Provider<GameTasksView> {
  private final GameTasksChatModule module;

  public GameTasksChatViewFactory(GameTasksChatModule module) {
    this.module = module;
  }

  @Override
  public GameTasksView get() {
    return proxyProvideView(module);
  }

  public static GameTasksChatViewFactory create(GameTasksChatModule module) {
    return new GameTasksChatViewFactory(module);
  }

  /** Proxies {@link GameTasksChatModule#provideView()}. */
  public static GameTasksView proxyProvideView(GameTasksChatModule instance) {
    // A null GameTasksView is rejected here, so GameTasksChatModule must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
