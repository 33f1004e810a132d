package com.welvevan.di.modules;

import views.AudioCallView;

/**
 * Asks AudioCallModule for its AudioCallView on every get, passing it through the null check in
 * proxyProvideView.
 */
public final class AudioCallViewFactory implements javax.inject.Provider<AudioCallView> {
  private final AudioCallModule module;

  public AudioCallViewFactory(AudioCallModule module) {
    this.module = module;
  }

  @Override
  public AudioCallView get() {
    return proxyProvideView(module);
  }

  public static AudioCallViewFactory create(AudioCallModule module) {
    return new AudioCallViewFactory(module);
  }

  /** Proxies {@link AudioCallModule#provideView()}. */
  public static AudioCallView proxyProvideView(AudioCallModule instance) {
    // A null AudioCallView is rejected here, so AudioCallModule must be built with a non-null
    // view.
    return dagger.internal.Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
