package com.welvevan.data.repositories.datastore;

import com.welvevan.AppSession;

import el.Provider;

import api.JwtApi;

import li.DoubleCheck;

/**
 * Creates a new JwtDatastore per get(); the JwtApi is resolved lazily.
 */
public final class JwtDatastoreFactory implements Provider<JwtDatastore> {
  private final Provider<AppSession> clientProvider;

  private final Provider<JwtApi> jwtServiceProvider;

  public JwtDatastoreFactory(Provider<AppSession> clientProvider,
      Provider<JwtApi> jwtServiceProvider) {
    this.clientProvider = clientProvider;
    this.jwtServiceProvider = jwtServiceProvider;
  }

  public static JwtDatastoreFactory create(Provider<AppSession> clientProvider,
      Provider<JwtApi> jwtServiceProvider) {
    return new JwtDatastoreFactory(clientProvider, jwtServiceProvider);
  }

  @Override
  public JwtDatastore get() {
    // DoubleCheck resolves the JwtApi at most once per datastore instance.
    return new JwtDatastore(clientProvider.get(), DoubleCheck.a(jwtServiceProvider));
  }
}
