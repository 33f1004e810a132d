/*
 * Exposes the view stored in AppSyncServiceScreenModule as a javax.inject.Provider; get goes
 * through the static proxy, which reads the module and throws NullPointerException with the fixed
 * message if the module holds null.
 */
package com.welvevan.di.modules;

import views.AppSyncScreenView;

public final class AppSyncServiceScreenViewFactory implements javax.inject.Provider<AppSyncScreenView> {
  private final AppSyncServiceScreenModule module;

  public AppSyncServiceScreenViewFactory(AppSyncServiceScreenModule module) {
    this.module = module;
  }

  @Override
  public AppSyncScreenView get() {
    // Nothing is cached here, but the module's field is final, so every call yields the same view
    // instance.
    return proxyProvideAppSyncServiceScreenView(module);
  }

  public static AppSyncServiceScreenViewFactory create(AppSyncServiceScreenModule module) {
    return new AppSyncServiceScreenViewFactory(module);
  }

  /** Proxies {@link AppSyncServiceScreenModule#provideAppSyncServiceScreenView()}. */
  public static AppSyncScreenView proxyProvideAppSyncServiceScreenView(
      AppSyncServiceScreenModule instance) {
    // A null AppSyncScreenView is rejected through dagger.internal.Preconditions.b with this message before reaching the
    // caller.
    return dagger.internal.Preconditions.checkNotNull(instance.provideAppSyncServiceScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
