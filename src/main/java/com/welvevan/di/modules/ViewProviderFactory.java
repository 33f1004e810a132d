package com.welvevan.di.modules;

import views.OtpView;

/**
 * Supplies the OtpView from a ViewModuleTenth. get() asks the module again on every call and keeps
 * no result of its own.
 */
public final class ViewProviderFactory implements javax.inject.Provider {
  private final ViewModuleTenth module;

  public ViewProviderFactory(ViewModuleTenth module) {
    this.module = module;
  }

  @Override
  public OtpView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewProviderFactory create(ViewModuleTenth module) {
    return new ViewProviderFactory(module);
  }

  /**
   * Static form for callers that already hold the module and need no factory instance.
   */
  public static OtpView proxyProvideView(ViewModuleTenth instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
