/*
 * Supplies Gson from NetworkModule.provideGson; every get builds a new Gson with the module's
 * naming policy and ChatMessage deserializer.
 */
package com.welvevan.di.modules;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GsonFactory implements Provider {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGson(module);
  }

  public static GsonFactory create(NetworkModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvideGson(NetworkModule instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
