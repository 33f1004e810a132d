package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.RegisterVerifyByCallView;

/**
 * Supplies the RegisterVerifyByCallView held by RegisterVerifyByCallModule.
 */
public final class RegisterVerifyByCallViewFactory implements Provider {
  private final RegisterVerifyByCallModule module;

  public RegisterVerifyByCallViewFactory(RegisterVerifyByCallModule module) {
    this.module = module;
  }

  @Override
  public RegisterVerifyByCallView get() {
    return proxyProvideView(module);
  }

  public static RegisterVerifyByCallViewFactory create(RegisterVerifyByCallModule module) {
    return new RegisterVerifyByCallViewFactory(module);
  }

  public static RegisterVerifyByCallView proxyProvideView(RegisterVerifyByCallModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
