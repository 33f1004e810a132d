/*
 * Supplies a ChatService built by ServiceModule from a Retrofit instance, and turns a null result
 * into NullPointerException. get() and the static proxy differ only in where the Retrofit comes
 * from: the stored provider or the caller.
 */
package com.welvevan.di.modules;

import app.api.ChatService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ChatServiceFactory implements Provider<ChatService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ChatServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ChatServiceFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ChatServiceFactory(module, retrofitProvider);
  }

  public static ChatService proxyProvideChatService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideChatService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChatService get() {
    // Runs the module on every call, so whether callers share one ChatService depends on what
    // provideChatService returns.
    return Preconditions.checkNotNull(
        module.provideChatService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
