/*
 * Supplies DialogStatusView objects by asking the given DialogStatusModule for its view on each
 * get, with no caching in this class.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.DialogStatusView;

/**
 * Supplies the DialogStatusView held by DialogStatusModule.
 */
public final class DialogStatusViewFactory implements Provider {
  private final DialogStatusModule module;

  public DialogStatusViewFactory(DialogStatusModule module) {
    this.module = module;
  }

  @Override
  public DialogStatusView get() {
    return proxyProvideView(module);
  }

  public static DialogStatusViewFactory create(DialogStatusModule module) {
    return new DialogStatusViewFactory(module);
  }

  public static DialogStatusView proxyProvideView(DialogStatusModule instance) {
    // Throws NullPointerException with this message if provideView returns null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
