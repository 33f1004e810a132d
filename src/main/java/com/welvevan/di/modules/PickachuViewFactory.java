package com.welvevan.di.modules;

import views.PhotoListView;

/**
 * Asks PickachuModule for its PhotoListView on every get, passing it through the null check
 * in proxyProvideView.
 */
public final class PickachuViewFactory implements javax.inject.Provider<PhotoListView> {
  private final PickachuModule module;

  public PickachuViewFactory(PickachuModule module) {
    this.module = module;
  }

  @Override
  public PhotoListView get() {
    return proxyProvideView(module);
  }

  public static PickachuViewFactory create(PickachuModule module) {
    return new PickachuViewFactory(module);
  }

  /** Proxies {@link PickachuModule#provideView()}. */
  public static PhotoListView proxyProvideView(PickachuModule instance) {
    // A null PhotoListView is rejected here with this message, so the module must hold a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
