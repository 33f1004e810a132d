package com.welvevan.di.modules;

import views.ThreadView;

/**
 * Supplies the view held by a ThreadViewStateModule. Every get() yields that module's one stored
 * view.
 */
public final class ThreadViewStateModuleFactory implements el.a_2 {
  private final ThreadViewStateModule module;

  public ThreadViewStateModuleFactory(ThreadViewStateModule module) {
    this.module = module;
  }

  @Override
  public ThreadView get() {
    return li.b_2.b(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThreadViewStateModuleFactory create(ThreadViewStateModule module) {
    return new ThreadViewStateModuleFactory(module);
  }

  public static ThreadView proxyProvideView(ThreadViewStateModule instance) {
    return li.b_2.b(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
