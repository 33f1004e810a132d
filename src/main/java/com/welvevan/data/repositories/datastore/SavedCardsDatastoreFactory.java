/*
 * Provider with no dependencies, so one shared INSTANCE serves every caller; each get() still
 * returns a new SavedCardsDatastore.
 */
package com.welvevan.data.repositories.datastore;

import javax.inject.Provider;

public final class SavedCardsDatastoreFactory implements Provider<SavedCardsDatastore> {
  private static final SavedCardsDatastoreFactory INSTANCE = new SavedCardsDatastoreFactory();

  public static SavedCardsDatastoreFactory create() {
    return INSTANCE;
  }

  @Override
  public SavedCardsDatastore get() {
    return new SavedCardsDatastore();
  }
}
