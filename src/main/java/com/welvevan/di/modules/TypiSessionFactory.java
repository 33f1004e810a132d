/*
 * Supplies a TypiSession from BaseApplicationModule on every get(), with no dependencies of its
 * own. The static proxy makes the same call on a module instance the caller provides, and both
 * paths turn a null session into NullPointerException. Whether callers share one session depends
 * on provideVenusSession.
 */
package com.welvevan.di.modules;

import com.welvevan.TypiSession;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the TypiSession returned by BaseApplicationModule's provideVenusSession; the names differ but the
 * types match.
 */
public final class TypiSessionFactory implements Provider<TypiSession> {
  private final BaseApplicationModule module;

  public TypiSessionFactory(BaseApplicationModule module) {
    this.module = module;
  }

  public static TypiSessionFactory create(BaseApplicationModule module) {
    return new TypiSessionFactory(module);
  }

  public static TypiSession proxyProvideVenusSession(BaseApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideVenusSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TypiSession get() {
    return Preconditions.checkNotNull(
        module.provideVenusSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
