/*
 * Supplies a RealtimeService that RealtimeModule builds from an Android Context and an AppSession.
 * get() pulls both from their providers on each call and passes them to provideRealtimeService,
 * while the static proxy takes them from the caller. A null service is rejected with
 * NullPointerException.
 */
package com.welvevan.di.modules;

import android.content.Context;
import com.welvevan.AppSession;
import com.welvevan.realtime.RealtimeService;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RealtimeServiceFactory implements Provider<RealtimeService> {
  private final RealtimeModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this provides the AppSession handed to the module as its second argument.
   */
  private final Provider<AppSession> clientProvider;

  public RealtimeServiceFactory(
      RealtimeModule module,
      Provider<Context> contextProvider,
      Provider<AppSession> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  public static RealtimeServiceFactory create(
      RealtimeModule module,
      Provider<Context> contextProvider,
      Provider<AppSession> clientProvider) {
    return new RealtimeServiceFactory(module, contextProvider, clientProvider);
  }

  public static RealtimeService proxyProvideRealtimeService(
      RealtimeModule instance, Context context, AppSession client) {
    return Preconditions.checkNotNull(
        instance.provideRealtimeService(context, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RealtimeService get() {
    // The Context is fetched before the AppSession, following Java's left-to-right argument order.
    return Preconditions.checkNotNull(
        module.provideRealtimeService(contextProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
