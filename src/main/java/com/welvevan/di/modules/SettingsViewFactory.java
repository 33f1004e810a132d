package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.DialogStatusView;

/**
 * Supplies the DialogStatusView held by ScreenModuleTwentyTwo.
 */
public final class SettingsViewFactory implements Provider {
  private final ScreenModuleTwentyTwo module;

  public SettingsViewFactory(ScreenModuleTwentyTwo module) {
    this.module = module;
  }

  @Override
  public DialogStatusView get() {
    return proxyProvideView(module);
  }

  public static SettingsViewFactory create(ScreenModuleTwentyTwo module) {
    return new SettingsViewFactory(module);
  }

  public static DialogStatusView proxyProvideView(ScreenModuleTwentyTwo instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
