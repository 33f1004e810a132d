/*
 * Supplies GetLocationView objects through GetLocationModule.provideView, so each get returns the
 * view that module was built with.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.GetLocationView;

/**
 * Supplies the GetLocationView held by GetLocationModule.
 */
public final class GetLocationViewFactory implements Provider {
  private final GetLocationModule module;

  public GetLocationViewFactory(GetLocationModule module) {
    this.module = module;
  }

  @Override
  public GetLocationView get() {
    return proxyProvideView(module);
  }

  public static GetLocationViewFactory create(GetLocationModule module) {
    return new GetLocationViewFactory(module);
  }

  public static GetLocationView proxyProvideView(GetLocationModule instance) {
    // A module built with a null view makes this throw NullPointerException rather than return
    // null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
