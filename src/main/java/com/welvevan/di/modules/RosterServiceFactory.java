/*
 * Supplies a PresenceRosterHandler that RealtimeModule's provideRosterService builds from a
 * RealtimeService and a DatabaseRosterStore. get() fetches both dependencies from their providers
 * on every call and passes them in that order. The static proxy lets a caller pass its own module
 * and dependencies. Both paths reject a null handler with NullPointerException.
 */
package com.welvevan.di.modules;

import com.welvevan.domain.services.DatabaseRosterStore;
import com.welvevan.realtime.PresenceRosterHandler;
import com.welvevan.realtime.RealtimeService;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RosterServiceFactory implements Provider<PresenceRosterHandler> {
  private final RealtimeModule module;

  private final Provider<RealtimeService> realtimeServiceProvider;

  /**
   * Supplies the DatabaseRosterStore passed as the module's second argument.
   */
  private final Provider<DatabaseRosterStore> rosterStoreProvider;

  public RosterServiceFactory(
      RealtimeModule module,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<DatabaseRosterStore> rosterStoreProvider) {
    this.module = module;
    this.realtimeServiceProvider = realtimeServiceProvider;
    this.rosterStoreProvider = rosterStoreProvider;
  }

  public static RosterServiceFactory create(
      RealtimeModule module,
      Provider<RealtimeService> realtimeServiceProvider,
      Provider<DatabaseRosterStore> rosterStoreProvider) {
    return new RosterServiceFactory(module, realtimeServiceProvider, rosterStoreProvider);
  }

  public static PresenceRosterHandler proxyProvideRosterService(
      RealtimeModule instance, RealtimeService realtimeService, DatabaseRosterStore rosterStore) {
    return Preconditions.checkNotNull(
        instance.provideRosterService(realtimeService, rosterStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PresenceRosterHandler get() {
    // The RealtimeService provider runs before the roster store provider, and neither result is
    // kept between calls.
    return Preconditions.checkNotNull(
        module.provideRosterService(realtimeServiceProvider.get(), rosterStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
