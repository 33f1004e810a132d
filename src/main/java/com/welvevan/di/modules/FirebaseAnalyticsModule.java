package com.welvevan.di.modules;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Supplies FirebaseAnalytics from AppModule2. A Context is fetched on every get() call and passed
 * straight through.
 */
public final class FirebaseAnalyticsModule implements el.a_2 {
  private final AppModule2 module;

  private final el.a_2<Context> contextProvider;

  public FirebaseAnalyticsModule(AppModule2 module, el.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return li.b_2.b(
        module.provideFirebaseAnalytics(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule create(
      AppModule2 module, el.a_2<Context> contextProvider) {
    return new FirebaseAnalyticsModule(module, contextProvider);
  }

  /**
   * Static form taking the module and Context directly, with no factory instance.
   */
  public static FirebaseAnalytics proxyProvideFirebaseAnalytics(
      AppModule2 instance, Context context) {
    return li.b_2.b(
        instance.provideFirebaseAnalytics(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
