package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import javax.inject.Provider;

import api.JwtService;

import dagger.internal.DoubleCheck;

/**
 * Creates a new JwtDatastore per get(); the JwtService is resolved lazily.
 */
public final class JwtDatastoreFactory implements Provider<JwtDatastore> {
  private final Provider<AppSession> clientProvider;

  private final Provider<JwtService> jwtServiceProvider;

  public JwtDatastoreFactory(Provider<AppSession> clientProvider,
      Provider<JwtService> jwtServiceProvider) {
    this.clientProvider = clientProvider;
    this.jwtServiceProvider = jwtServiceProvider;
  }

  public static JwtDatastoreFactory create(Provider<AppSession> clientProvider,
      Provider<JwtService> jwtServiceProvider) {
    return new JwtDatastoreFactory(clientProvider, jwtServiceProvider);
  }

  @Override
  public JwtDatastore get() {
    // DoubleCheck resolves the JwtService at most once per datastore instance.
    return new JwtDatastore(clientProvider.get(), DoubleCheck.lazy(jwtServiceProvider));
  }
}
