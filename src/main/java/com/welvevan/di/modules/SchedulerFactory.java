package com.welvevan.di.modules;

/**
 * Supplies the vj.t_2 scheduler from NetworkModule.
 */
public final class SchedulerFactory implements el.a_2<vj.t_2> {
  private final NetworkModule module;

  public SchedulerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public vj.t_2 get() {
    // A null scheduler is rejected here; a new call is made on every get.
    return li.b_2.b(
        module.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SchedulerFactory create(NetworkModule module) {
    return new SchedulerFactory(module);
  }

  public static vj.t_2 proxyProvideScheduler(NetworkModule instance) {
    return li.b_2.b(
        instance.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
