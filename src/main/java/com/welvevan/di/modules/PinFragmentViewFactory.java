/*
 * Supplies the PinCodeView held by a PinFragmentModule, asking the module on each get() call and
 * throwing NullPointerException with the message below if it returns null, as happens when the
 * module was built with a null view.
 */
package com.welvevan.di.modules;

import views.PinCodeView;

public final class PinFragmentViewFactory implements javax.inject.Provider {
  private final PinFragmentModule module;

  public PinFragmentViewFactory(PinFragmentModule module) {
    this.module = module;
  }

  @Override
  public PinCodeView get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PinFragmentViewFactory create(PinFragmentModule module) {
    return new PinFragmentViewFactory(module);
  }

  public static PinCodeView proxyProvideView(PinFragmentModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
