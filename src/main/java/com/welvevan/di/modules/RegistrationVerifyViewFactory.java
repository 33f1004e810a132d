package com.welvevan.di.modules;

import views.SmsCodeView;

/**
 * Supplies the SmsCodeView held by RegistrationVerifyModule.
 */
public final class RegistrationVerifyViewFactory implements javax.inject.Provider<SmsCodeView> {
  private final RegistrationVerifyModule module;

  public RegistrationVerifyViewFactory(RegistrationVerifyModule module) {
    this.module = module;
  }

  @Override
  public SmsCodeView get() {
    // A null view is rejected here, so RegistrationVerifyModule must be built with a non-null view.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RegistrationVerifyViewFactory create(RegistrationVerifyModule module) {
    return new RegistrationVerifyViewFactory(module);
  }

  public static SmsCodeView proxyProvideView(RegistrationVerifyModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
