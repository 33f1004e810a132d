/*
 * Supplies the ThreadView held by a ThreadViewStateModule, querying the module on every get() and
 * turning a null view, as from a module built with null, into NullPointerException with the
 * message below.
 */
package com.welvevan.di.modules;

import views.ThreadView;

public final class ThreadViewStateModuleFactory implements javax.inject.Provider {
  private final ThreadViewStateModule module;

  public ThreadViewStateModuleFactory(ThreadViewStateModule module) {
    this.module = module;
  }

  @Override
  public ThreadView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ThreadViewStateModuleFactory create(ThreadViewStateModule module) {
    return new ThreadViewStateModuleFactory(module);
  }

  /**
   * Takes the module as an argument instead of using the stored one.
   */
  public static ThreadView proxyProvideView(ThreadViewStateModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
