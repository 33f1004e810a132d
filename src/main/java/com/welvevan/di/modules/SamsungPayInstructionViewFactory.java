package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.SamsungPayInstructionView;

/**
 * Supplies the SamsungPayInstructionView held by SamsungPayInstructionModule.
 */
public final class SamsungPayInstructionViewFactory implements Provider {
  private final SamsungPayInstructionModule module;

  public SamsungPayInstructionViewFactory(SamsungPayInstructionModule module) {
    this.module = module;
  }

  @Override
  public SamsungPayInstructionView get() {
    return proxyProvideView(module);
  }

  public static SamsungPayInstructionViewFactory create(SamsungPayInstructionModule module) {
    return new SamsungPayInstructionViewFactory(module);
  }

  public static SamsungPayInstructionView proxyProvideView(SamsungPayInstructionModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
