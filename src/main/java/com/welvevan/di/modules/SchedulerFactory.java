/*
 * Calls NetworkModule.provideScheduler on every get without caching and throws a
 * NullPointerException if the module returns null.
 */
package com.welvevan.di.modules;

/**
 * Supplies the io.reactivex.Scheduler scheduler from NetworkModule.
 */
public final class SchedulerFactory implements javax.inject.Provider<io.reactivex.Scheduler> {
  private final NetworkModule module;

  public SchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerFactory create(NetworkModule module) {
    return new SchedulerFactory(module);
  }

  /**
   * Static form of get for callers holding the module directly.
   */
  public static io.reactivex.Scheduler proxyProvideScheduler(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
