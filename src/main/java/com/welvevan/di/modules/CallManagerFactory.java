/*
 * Builds a CallManager on each get() by fetching an AppSession and a CallProvider from their
 * providers and handing both to the module's provideTypiCallClient. The static proxy makes the
 * same module call with arguments the caller already holds. Both paths refuse a null result.
 */
package com.welvevan.di.modules;

import app.CallProvider;
import com.welvevan.AppSession;
import com.welvevan.CallManager;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a CallManager that BaseApplicationModule builds from an AppSession and a CallProvider.
 */
public final class CallManagerFactory implements Provider<CallManager> {
  private final BaseApplicationModule module;

  /**
   * Despite its name, this supplies the AppSession passed to the module as its first argument.
   */
  private final Provider<AppSession> typiClientProvider;

  private final Provider<CallProvider> callProvider;

  public CallManagerFactory(
      BaseApplicationModule module,
      Provider<AppSession> typiClientProvider,
      Provider<CallProvider> callProvider) {
    this.module = module;
    this.typiClientProvider = typiClientProvider;
    this.callProvider = callProvider;
  }

  public static CallManagerFactory create(
      BaseApplicationModule module,
      Provider<AppSession> typiClientProvider,
      Provider<CallProvider> callProvider) {
    return new CallManagerFactory(module, typiClientProvider, callProvider);
  }

  public static CallManager proxyProvideTypiCallClient(
      BaseApplicationModule instance, AppSession appSession, CallProvider callProvider) {
    return Preconditions.checkNotNull(
        instance.provideTypiCallClient(appSession, callProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CallManager get() {
    // Nothing is cached here: each call fetches fresh inputs and invokes the module again, and a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTypiCallClient(typiClientProvider.get(), callProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
