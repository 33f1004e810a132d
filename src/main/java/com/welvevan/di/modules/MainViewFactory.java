/*
 * Supplies MainView objects by asking the given MainModule for its view on every get, without
 * caching here.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.MainView;

/**
 * Supplies the MainView held by MainModule.
 */
public final class MainViewFactory implements Provider {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return proxyProvideView(module);
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  public static MainView proxyProvideView(MainModule instance) {
    // Throws NullPointerException with this message if provideView returns null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
