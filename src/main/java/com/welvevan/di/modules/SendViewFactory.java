/*
 * Adapts SendModule to the Provider interface. Whatever SendModule's provideView returns is passed
 * through unchanged unless it is null, in which case get() and the static proxy throw
 * NullPointerException with the shown message.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.SendView;

/**
 * Supplies the SendView held by SendModule; each get() asks the module again.
 */
public final class SendViewFactory implements Provider<SendView> {
  private final SendModule module;

  public SendViewFactory(SendModule module) {
    this.module = module;
  }

  public static SendViewFactory create(SendModule module) {
    return new SendViewFactory(module);
  }

  public static SendView proxyProvideView(SendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SendView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
