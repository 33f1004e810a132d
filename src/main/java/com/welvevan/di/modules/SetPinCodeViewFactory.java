/*
 * Supplies the PinEntryView held by SetPinCodeModule through the Provider interface. get() asks
 * the module on every call and receives its stored view. A null view, from get() or from the
 * static proxy, throws NullPointerException.
 */
package com.welvevan.di.modules;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import views.PinEntryView;

public final class SetPinCodeViewFactory implements Provider<PinEntryView> {
  private final SetPinCodeModule module;

  public SetPinCodeViewFactory(SetPinCodeModule module) {
    this.module = module;
  }

  public static SetPinCodeViewFactory create(SetPinCodeModule module) {
    return new SetPinCodeViewFactory(module);
  }

  public static PinEntryView proxyProvideView(SetPinCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PinEntryView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
