package com.welvevan.di.modules;

import com.welvevan.TypiSession;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the TypiSession returned by AppModule2's provideVenusSession; the names differ but the
 * types match.
 */
public final class TypiSessionFactory implements Provider<TypiSession> {
  private final AppModule2 module;

  public TypiSessionFactory(AppModule2 module) {
    this.module = module;
  }

  public static TypiSessionFactory create(AppModule2 module) {
    return new TypiSessionFactory(module);
  }

  public static TypiSession proxyProvideVenusSession(AppModule2 instance) {
    return Preconditions.checkNotNull(
        instance.provideVenusSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TypiSession get() {
    // A null session fails here rather than at its first use.
    return Preconditions.checkNotNull(
        module.provideVenusSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
