package com.welvevan.di.modules;

import views.PagesView;

/**
 * Supplies the view held by a HistoryModule. Every get() yields that module's one stored view.
 */
public final class ViewStateModuleFactory implements el.a_2 {
  private final HistoryModule module;

  public ViewStateModuleFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public PagesView get() {
    return li.b_2.b(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewStateModuleFactory create(HistoryModule module) {
    return new ViewStateModuleFactory(module);
  }

  public static PagesView proxyProvideView(HistoryModule instance) {
    return li.b_2.b(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
