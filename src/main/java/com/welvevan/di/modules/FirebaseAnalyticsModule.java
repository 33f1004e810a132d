/*
 * Wraps BaseApplicationModule.provideFirebaseAnalytics so that a Context provider can feed it, and
 * rejects a null FirebaseAnalytics with NullPointerException in both get() and the static proxy.
 */
package com.welvevan.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Supplies FirebaseAnalytics from BaseApplicationModule. A Context is fetched on every get() call and passed
 * straight through.
 */
public final class FirebaseAnalyticsModule implements javax.inject.Provider {
  private final BaseApplicationModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public FirebaseAnalyticsModule(BaseApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The module decides whether one FirebaseAnalytics is reused; this class stores nothing but
    // the module and the Context provider.
    return dagger.internal.Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule create(
      BaseApplicationModule module, javax.inject.Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule(module, contextProvider);
  }

  /**
   * Used when the Context is already in hand, bypassing both the provider and this instance's
   * module field.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(
      BaseApplicationModule instance, Context context) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
