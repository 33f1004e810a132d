/*
 * Supplies the IncomingCallView returned by IncomingCallModule, asking the module again on every
 * get(). A null from the module throws NullPointerException with the shown message, and
 * proxyProvideView applies the same rule to a module instance the caller supplies.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.IncomingCallView;

public final class IncomingCallViewFactory implements Provider<IncomingCallView> {
  private final IncomingCallModule module;

  public IncomingCallViewFactory(IncomingCallModule module) {
    this.module = module;
  }

  public static IncomingCallViewFactory create(IncomingCallModule module) {
    return new IncomingCallViewFactory(module);
  }

  public static IncomingCallView proxyProvideView(IncomingCallModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IncomingCallView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
