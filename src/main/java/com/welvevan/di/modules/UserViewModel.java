package com.welvevan.di.modules;

import views.MonthCashbacksView;

/**
 * Supplies the view held by a MonthCashbacksModule. Every get() yields that module's one stored
 * view.
 */
public final class UserViewModel implements el.a_2 {
  private final MonthCashbacksModule module;

  public UserViewModel(MonthCashbacksModule module) {
    this.module = module;
  }

  @Override
  public MonthCashbacksView get() {
    return li.b_2.b(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserViewModel create(MonthCashbacksModule module) {
    return new UserViewModel(module);
  }

  public static MonthCashbacksView proxyProvideView(MonthCashbacksModule instance) {
    return li.b_2.b(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
