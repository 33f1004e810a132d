/*
 * Provider that builds a new RosterDatastore on each get(), asking its provider for the
 * PresenceRosterHandler at that moment. Whether datastores share one handler depends on that
 * provider's scope.
 */
package com.welvevan.data.repositories.datastore;

import com.welvevan.realtime.PresenceRosterHandler;

import javax.inject.Provider;

public final class RosterDatastoreFactory implements Provider<RosterDatastore> {
  private final Provider<PresenceRosterHandler> rosterServiceProvider;

  public RosterDatastoreFactory(Provider<PresenceRosterHandler> rosterServiceProvider) {
    this.rosterServiceProvider = rosterServiceProvider;
  }

  public static RosterDatastoreFactory create(
      Provider<PresenceRosterHandler> rosterServiceProvider) {
    return new RosterDatastoreFactory(rosterServiceProvider);
  }

  @Override
  public RosterDatastore get() {
    return new RosterDatastore(rosterServiceProvider.get());
  }
}
