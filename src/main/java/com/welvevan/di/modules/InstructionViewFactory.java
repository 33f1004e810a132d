/*
 * Supplies the TopUpPinView held by InstructionModule through the Provider interface. Every get()
 * asks the module again, and the module returns its stored view. A module built with null
 * therefore makes both get() and the static proxy throw NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.TopUpPinView;

public final class InstructionViewFactory implements Provider<TopUpPinView> {
  private final InstructionModule module;

  public InstructionViewFactory(InstructionModule module) {
    this.module = module;
  }

  public static InstructionViewFactory create(InstructionModule module) {
    return new InstructionViewFactory(module);
  }

  public static TopUpPinView proxyProvideView(InstructionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopUpPinView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
