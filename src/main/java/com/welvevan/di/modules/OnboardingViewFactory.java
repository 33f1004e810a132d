package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.GetLocationView;

/**
 * Supplies the GetLocationView held by OnboardingViewModule.
 */
public final class OnboardingViewFactory implements Provider {
  private final OnboardingViewModule module;

  public OnboardingViewFactory(OnboardingViewModule module) {
    this.module = module;
  }

  @Override
  public GetLocationView get() {
    return proxyProvideView(module);
  }

  public static OnboardingViewFactory create(OnboardingViewModule module) {
    return new OnboardingViewFactory(module);
  }

  public static GetLocationView proxyProvideView(OnboardingViewModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
