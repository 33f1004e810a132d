package com.welvevan.di.modules;

import views.OtpView;

/**
 * Supplies the OtpView from a EnterOtpModule. get() asks the module again on every call and keeps
 * no result of its own.
 */
public final class EnterOtpViewFactory implements javax.inject.Provider {
  private final EnterOtpModule module;

  public EnterOtpViewFactory(EnterOtpModule module) {
    this.module = module;
  }

  @Override
  public OtpView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterOtpViewFactory create(EnterOtpModule module) {
    return new EnterOtpViewFactory(module);
  }

  /**
   * Static form for callers that already hold the module and need no factory instance.
   */
  public static OtpView proxyProvideView(EnterOtpModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
