/*
 * Supplies a FileService that ServiceModule builds from an OkHttpClient and a Gson, in the same
 * shape as BusServiceFactory. get() draws both inputs from the stored providers each time, and the
 * static proxy accepts them from the caller. A null result is rejected on both paths.
 */
package com.welvevan.di.modules;

import app.api.FileService;
import com.google.gson.Gson;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class FileServiceFactory implements Provider<FileService> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public FileServiceFactory(
      ServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static FileServiceFactory create(
      ServiceModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new FileServiceFactory(module, clientProvider, gsonProvider);
  }

  public static FileService proxyProvideFileService(
      ServiceModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideFileService(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FileService get() {
    // The client is fetched before the Gson because Java evaluates arguments left to right; a null
    // FileService throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFileService(clientProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
