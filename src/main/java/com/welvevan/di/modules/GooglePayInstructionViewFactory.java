package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.GooglePayInstructionView;

/**
 * Supplies the GooglePayInstructionView held by GooglePayInstructionModule.
 */
public final class GooglePayInstructionViewFactory implements Provider {
  private final GooglePayInstructionModule module;

  public GooglePayInstructionViewFactory(GooglePayInstructionModule module) {
    this.module = module;
  }

  @Override
  public GooglePayInstructionView get() {
    return proxyProvideView(module);
  }

  public static GooglePayInstructionViewFactory create(GooglePayInstructionModule module) {
    return new GooglePayInstructionViewFactory(module);
  }

  public static GooglePayInstructionView proxyProvideView(GooglePayInstructionModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
