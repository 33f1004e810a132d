package com.welvevan.di.modules;

import views.ChatView2;

/**
 * Supplies the ChatView2 from a ViewModuleEleventh. No value is kept here; each get() asks the
 * module again.
 */
public final class ScreenViewFactory implements el.a_2 {
  private final ViewModuleEleventh module;

  public ScreenViewFactory(ViewModuleEleventh module) {
    this.module = module;
  }

  @Override
  public ChatView2 get() {
    return li.b_2.b(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenViewFactory create(ViewModuleEleventh module) {
    return new ScreenViewFactory(module);
  }

  public static ChatView2 proxyProvideView(ViewModuleEleventh instance) {
    return li.b_2.b(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
