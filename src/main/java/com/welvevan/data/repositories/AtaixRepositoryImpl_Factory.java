/*
 * Provider that builds a new repository on every get call and fetches the datastore from its own
 * provider each time. It adds no caching or scoping of its own.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.AtaixDatastore;

public final class AtaixRepositoryImpl_Factory
    implements javax.inject.Provider<AtaixRepositoryImpl>
{

   private final javax.inject.Provider<AtaixDatastore> ataixNetworkDatastoreProvider;

   public AtaixRepositoryImpl_Factory(
       javax.inject.Provider<AtaixDatastore> ataixNetworkDatastoreProvider)
   {
      this.ataixNetworkDatastoreProvider = ataixNetworkDatastoreProvider;
   }

   public static AtaixRepositoryImpl_Factory create(
       javax.inject.Provider<AtaixDatastore> ataixNetworkDatastoreProvider)
   {
      return new AtaixRepositoryImpl_Factory(ataixNetworkDatastoreProvider);
   }

   @Override
   public AtaixRepositoryImpl get()
   {
      // The datastore is resolved when get is called, not when the factory is constructed.
      return newAtaixRepositoryImpl(ataixNetworkDatastoreProvider.get());
   }

   /**
    * Static helper for callers that already hold a resolved datastore.
    */
   public static AtaixRepositoryImpl newAtaixRepositoryImpl(
       AtaixDatastore ataixNetworkDatastore)
   {
      return new AtaixRepositoryImpl(ataixNetworkDatastore);
   }
}
