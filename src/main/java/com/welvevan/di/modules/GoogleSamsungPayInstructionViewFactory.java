package com.welvevan.di.modules;

import views.EnterPinView;

/**
 * Supplies the EnterPinView held by GoogleSamsungPayInstructionModule.
 */
public final class GoogleSamsungPayInstructionViewFactory implements javax.inject.Provider<EnterPinView> {
  private final GoogleSamsungPayInstructionModule module;

  public GoogleSamsungPayInstructionViewFactory(GoogleSamsungPayInstructionModule module) {
    this.module = module;
  }

  @Override
  public EnterPinView get() {
    // A null view is rejected here, so GoogleSamsungPayInstructionModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoogleSamsungPayInstructionViewFactory create(GoogleSamsungPayInstructionModule module) {
    return new GoogleSamsungPayInstructionViewFactory(module);
  }

  public static EnterPinView proxyProvideView(GoogleSamsungPayInstructionModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
