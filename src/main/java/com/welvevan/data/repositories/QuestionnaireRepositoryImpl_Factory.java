/*
 * Provider that constructs a new questionnaire repository on every get call, fetching the
 * datastore from its provider each time.
 */
package com.welvevan.data.repositories;

import com.welvevan.data.repositories.datastore.QuestionnaireDatastore;

public final class QuestionnaireRepositoryImpl_Factory
    implements javax.inject.Provider<QuestionnaireRepositoryImpl>
{

   /**
    * Kept as a provider, so the datastore is resolved at get time.
    */
   private final javax.inject.Provider<QuestionnaireDatastore> fileStoreProvider;

   public QuestionnaireRepositoryImpl_Factory(
       javax.inject.Provider<QuestionnaireDatastore> fileStoreProvider)
   {
      this.fileStoreProvider = fileStoreProvider;
   }

   /**
    * Static entry point with the same effect as the constructor.
    */
   public static QuestionnaireRepositoryImpl_Factory create(
       javax.inject.Provider<QuestionnaireDatastore> fileStoreProvider)
   {
      return new QuestionnaireRepositoryImpl_Factory(fileStoreProvider);
   }

   @Override
   public QuestionnaireRepositoryImpl get()
   {
      return new QuestionnaireRepositoryImpl(fileStoreProvider.get());
   }
}
