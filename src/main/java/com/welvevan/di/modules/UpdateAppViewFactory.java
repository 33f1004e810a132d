/*
 * Supplies the UpdateAppView that UpdateAppModule's provideView returns, calling the module on
 * each get(). A null view throws NullPointerException, and proxyProvideView applies the same check
 * to a module instance the caller passes in.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.UpdateAppView;

public final class UpdateAppViewFactory implements Provider<UpdateAppView> {
  private final UpdateAppModule module;

  public UpdateAppViewFactory(UpdateAppModule module) {
    this.module = module;
  }

  public static UpdateAppViewFactory create(UpdateAppModule module) {
    return new UpdateAppViewFactory(module);
  }

  public static UpdateAppView proxyProvideView(UpdateAppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpdateAppView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
