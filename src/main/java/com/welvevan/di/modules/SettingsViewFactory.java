package com.welvevan.di.modules;

import inject.Provider;
import internal.Preconditions;
import views.DialogStatusView;

/**
 * Supplies the DialogStatusView held by DialogStatusViewModule.
 */
public final class SettingsViewFactory implements Provider {
  private final DialogStatusViewModule module;

  public SettingsViewFactory(DialogStatusViewModule module) {
    this.module = module;
  }

  @Override
  public DialogStatusView get() {
    return proxyProvideView(module);
  }

  public static SettingsViewFactory create(DialogStatusViewModule module) {
    return new SettingsViewFactory(module);
  }

  public static DialogStatusView proxyProvideView(DialogStatusViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
