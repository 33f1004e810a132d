/*
 * Creates a new QuestionnaireDatastore on each get(). It takes the Context from its provider at
 * that moment, so the datastore holds whichever Context the provider returns.
 */
package com.welvevan.data.repositories.datastore;

import android.content.Context;

import javax.inject.Provider;

public final class QuestionnaireDatastoreProvider implements Provider {
  private final Provider<Context> contextProvider;

  public QuestionnaireDatastoreProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static QuestionnaireDatastoreProvider create(Provider<Context> contextProvider) {
    return new QuestionnaireDatastoreProvider(contextProvider);
  }

  @Override
  public QuestionnaireDatastore get() {
    return new QuestionnaireDatastore(contextProvider.get());
  }
}
